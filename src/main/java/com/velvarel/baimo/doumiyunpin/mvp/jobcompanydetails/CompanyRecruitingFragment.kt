/*
 * Shows one tab of a company's job list as a paged list, where the tab is identified by index. The
 * host supplies the data: lazyLoad and load-more call inMainRefresh with lastUpdateTime as the
 * cursor, and the host returns results through refresh. Tapping a row opens its details. Tapping a
 * row's child view checks the daily delivery quota in LgModel.sendCountModel, then either delivers
 * through companyDeliver or shows a dialog. After a delivery, the host calls refreshcompanyDeliver
 * to mark that row as sent.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails


import androidx.recyclerview.widget.LinearLayoutManager

import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.databinding.FragmentComRecruiBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.base.basem.BaseFragment

/**
 * 企业详情 职位列表
 */
class CompanyRecruitingFragment(
    private val index: Int,
    private val inMainRefresh:(Long?,Int)->Unit,
    private val companyDeliver:(LgCompanyDeliver)->Unit
): BaseFragment<FragmentComRecruiBinding>() {

    override fun top(): Int =0

    override fun layoutId(): Int = R.layout.fragment_com_recrui

    private lateinit var jobAdapter:JobAdapter

    /**
     * Paging cursor holding the updateTime of the last loaded item; null means no first page has
     * arrived yet.
     */
    private var lastUpdateTime:Long?=null

    override fun initView() {
        jobAdapter=JobAdapter()

        bind.rv.layoutManager= LinearLayoutManager(context)
        bind.rv.adapter=jobAdapter

        // The loading placeholder stays until refresh replaces the data or swaps in the empty
        // view.
        jobAdapter.setEmptyView(R.layout.layout_loading,bind.rv)
    }

    override fun initData() {

    }
    fun refreshcompanyDeliver(it:LgCompanyDeliver){
        // The position stored in the delivery is reused as the adapter index, so the list must not
        // have been reordered since send.
        jobAdapter.data[it.position].canSend=0
        jobAdapter.data[it.position].status=0
        jobAdapter.notifyItemChanged(it.position)
        showToast("投递成功")
        // Bumping the local count makes the next quota check see this delivery; the !! throws if
        // the model is null.
        LgModel.sendCountModel!!.currentSendCount+=1

    }

    fun refresh(list:List<LgHomeListPositionVo>?){
        bind.srl.finishLoadMore()
        // A null list ends loading with the empty view and leaves the cursor unchanged.
        if(list==null){
            jobAdapter.setEmptyView(R.layout.layout_my_empty,bind.rv)
            return
        }
        val adapter=jobAdapter
        val time=lastUpdateTime
        val rv=bind.rv
        // The first page replaces the data and later pages append. An empty first page shows the
        // empty view, and any empty page stops load-more. For example, with a null cursor and 5
        // items, the data is replaced and the cursor becomes item 5's updateTime.
        when {
            time == null && list.isEmpty() -> {
                adapter.setNewData(list)
                adapter.setEmptyView(R.layout.layout_my_empty,rv)
                bind.srl.finishLoadMoreWithNoMoreData()
            }
            time == null -> {
                adapter.setNewData(list)
                lastUpdateTime=list.last().updateTime
            }
            list.isEmpty() -> {
                bind.srl.finishLoadMoreWithNoMoreData()
            }
            else -> {
                adapter.addData(list)
                lastUpdateTime=list.last().updateTime
            }
        }
    }

    override fun initListener() {
        bind.srl.setOnLoadMoreListener {
            inMainRefresh(lastUpdateTime,index)
        }
        jobAdapter.isFastDoubleClick {_,_,position  ->
            startActivity(JobListDetailsActivity::class.java){
                putExtra("id",jobAdapter.data[position].id)
            }
        }
        // Remaining is baseCount minus currentSendCount. VIP users, or remaining above 3, deliver
        // directly; 1 to 3 remaining shows the count dialog; 0 or less shows the exhausted dialog.
        // For example, base 10 and current 8 gives 2, so the count dialog appears. If there is no
        // model, nothing happens.
        jobAdapter.isChildFastDoubleClick{ _, _, position ->
            LgModel.sendCountModel?.let {
                if (it.isVip==1){
                    send(position)
                    return@isChildFastDoubleClick
                }
                if (it.baseCount-it.currentSendCount>3){
                    send(position)
                    return@isChildFastDoubleClick
                }
                if (it.baseCount-it.currentSendCount>0){
                    deliveryCountTip(position)
                    return@isChildFastDoubleClick
                }
                deliveryTip.show()
            }
        }
    }

    fun send(position: Int){
        // Requires the row's positionAddress to be non-null.
        companyDeliver.invoke(LgCompanyDeliver(
            jobAdapter.data[position].positionAddress!!.id,
            positionId = jobAdapter.data[position].id,
            position = position, index = index
        ))
    }

    /**
     * 投递次数提示
     */
    private fun deliveryCountTip(position: Int) {
        // This local lazy is rebuilt on every call, so the dialog captures the current position
        // and remaining count.
        val deliveryCountTip by lazy {
            CuDialog(context!!)
                .setTitle("温馨提示")
                .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount- LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
                .setCancel("取消")
                .setSure("立即订购")
                .setSureColor(R.color.color_52D6CB.asResColor())
                .setOnCancelListener {
                    // Choosing cancel still goes ahead with the delivery.
                    send(position)
                }
                .setOnSureListener {
                    startActivity(JobVipActivity::class.java)
                }
        }
        deliveryCountTip.show()
    }

    /**
     * A single instance is built on first use and reused for every exhausted-quota tap.
     */
    private val deliveryTip by lazy {
        CuDialog(context!!)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购")
            .setSureColor(R.color.color_52D6CB.asResColor())
            .setOnCancelListener {

            }
            .setOnSureListener {
                startActivity(JobVipActivity::class.java)
            }
    }

    override fun lazyLoad() {
        // Requests the page using the current cursor, which is null before any data.
        if (isLazyLoaded())return
        inMainRefresh(lastUpdateTime,index)
    }

}
