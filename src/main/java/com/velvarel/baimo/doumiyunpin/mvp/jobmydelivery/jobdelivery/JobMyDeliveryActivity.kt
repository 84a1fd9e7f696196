/*
 * Shows the user's job deliveries as six pager tabs, each a JobMyDeliveryFragment. Each fragment
 * gets two callbacks, one to load its list and one to submit a handle action, and both go through
 * JobMyDeliveryPresenter. The presenter answers through the view methods below, which use the tab
 * index carried with each request to pick the fragment. The request fields are shared by all tabs
 * and overwritten before each call.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery

import android.view.View
import com.callenia.utils.utils.isFastDoubleClick
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.FragmentAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMyDeliveryBinding
import com.velvarel.baimo.doumiyunpin.entity.CompanyDeliverVo
import com.velvarel.baimo.doumiyunpin.entity.CompanyHandleModel
import com.velvarel.baimo.doumiyunpin.entity.DelieryVo
import com.velvarel.baimo.doumiyunpin.entity.DeliveryTittleModel
import com.velvarel.base.basem.BaseActivity

class JobMyDeliveryActivity : BaseActivity<ActivityJobMyDeliveryBinding, JobMyDeliveryPresenter, JobMyDeliveryPresenter.JobMyDeliveryView>(), JobMyDeliveryPresenter.JobMyDeliveryView {
    private var type: Int = 0
    private val frgs = ArrayList<JobMyDeliveryFragment>()

    private var companyDeliverVo = CompanyDeliverVo()
    private var companyHandleModel = CompanyHandleModel()

    override fun createPresenter() = JobMyDeliveryPresenter()

    override fun layoutId() = R.layout.activity_job_my_delivery

    override fun top() = R.id.top

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().isFastDoubleClick { finish() }
        bind.top.setTitle("我的投递")
        val list = arrayListOf(DeliveryTittleModel("全部", 0),
                DeliveryTittleModel("被查看", 1),
                DeliveryTittleModel("待面试", 2),
                DeliveryTittleModel("已录取", 3),
                DeliveryTittleModel("被拒绝", 4),
                DeliveryTittleModel("待评价", 5))

        // The fragment's index equals its position in frgs and in the pager, so results routed
        // back by index reach the tab that asked.
        list.forEachIndexed { index ,_->
            frgs.add(JobMyDeliveryFragment(index, {
                // 被查看、待面试、已录取、待评价按类型查询，“待评价”对应类型 4
                if (index == 1 || index == 2 || index == 3||index == 5) {
                    // Tab 5 sends type "4" and tabs 1 to 3 send their own index, e.g. tab 2 sends
                    // "2".
                    if(index == 5){
                        type = 4
                    }else{
                        type = index
                    }

                    mPresenter.getPositionStateRecordByType(index, type.toString())
                } else {
                    // Only tabs 0 and 4 reach this branch, so the posted type is the status 0 or
                    // 4.
                    companyDeliverVo.type = list[index].status
                    mPresenter.getUserCompanyDeliverList(index, companyDeliverVo)
                }

            }, { view, subIndex,position ,handleStatus,userPositionId->
                companyHandleModel.handleMessage = ""
                // The shared handle model was just blanked, so no status or message from an
                // earlier action carries over.
                companyHandleModel.handleStatus = handleStatus
                companyHandleModel.userPositionId = userPositionId
                mPresenter.setUserCompanyhandle(view, subIndex, position,companyHandleModel)

            }))
        }

        // With six pages, a limit of five on each side keeps every tab's fragment alive once
        // created.
        bind.vp.offscreenPageLimit = 5
        bind.vp.adapter = FragmentAdapter(supportFragmentManager, frgs, list)
        bind.tab.setViewPager(bind.vp)
        // An "index" extra opens that tab directly, with no animation, and defaults to the first
        // tab.
        bind.vp.setCurrentItem(intent.getIntExtra("index", 0), false)
    }

    override fun getUserCompanyDeliverList(index: Int, list: MutableList<DelieryVo>?) {
        // A null list here means the request failed.
        frgs[index].refresh(list)
    }

    override fun setUserCompanyhandle(view: View, index: Int, position: Int) {
        frgs[index].setCompanyHandle(view, position)
    }
}
