/*
 * Shows the job seeker's profile page: the header with name, avatar, VIP badge, UID and resume
 * completion, the credit score, unread counts on the delivery-status shortcuts, and a list of
 * links to other screens. All data comes from a JobMainViewModel shared with the host activity,
 * through two LiveData observers set up in initData. The click handlers open other activities.
 * Screens started with request code 1 post 1 on the "notifSelf" LiveEventBus channel when they
 * return result code 1. completePercent is written by the observer but only drawn in lazyLoad, and
 * detailTv links the list row built in initView to the observer.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.setDrawablesRelativeBounds
import com.callenia.utils.utils.setGone
import com.callenia.utils.utils.vis
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.PublicSetting
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMineBinding
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.credit.CreditActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmycollection.JobMyCollectionActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobsetting.JobSettingActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.baimo.doumiyunpin.mvp.seen.SeenActivity
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.base.basem.BaseFragment
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView

class JobMineFragment : BaseFragment<FragmentJobMineBinding>() {

    /**
     * Latest completion percentage from the self data. It stays 0 until the observer fires and
     * reaches the progress bar only in lazyLoad.
     */
    private var completePercent = 0

    override fun initListener() {
        bind.go.isFastDoubleClick {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(CVActivity::class.java, 1)
        }
        bind.myDelivery.isFastDoubleClick {
            startActivity(JobMyDeliveryActivity::class.java) { putExtra("index", 0) }
        }
        bind.textView19.isFastDoubleClick {
            startActivity(JobMyDeliveryActivity::class.java) { putExtra("index", 1) }
        }
        bind.textView18.isFastDoubleClick {
            startActivity(JobMyDeliveryActivity::class.java) { putExtra("index", 2) }
        }
        bind.textView20.isFastDoubleClick {
            startActivity(JobMyDeliveryActivity::class.java) { putExtra("index", 3) }
        }
        bind.textView21.isFastDoubleClick {
            // This shortcut opens index 5, while its badge tv21red is filled by record type 4 in
            // initData, so tab index and badge type do not match one to one here.
            startActivity(JobMyDeliveryActivity::class.java) { putExtra("index", 5) }
        }

        bind.clCredit.isFastDoubleClick {
            startActivity(CreditActivity::class.java)
        }

        bind.vipButton.isFastDoubleClick {
            startActivityForResult(JobVipActivity::class.java, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.liveData.observe(this, Observer { data ->

            data.selfLiveData?.run {
                completePercent = complete
                bind.nickname.text = name
                bind.vipIcon.vis(isVip == 1)
                bind.completeTv.text = "$complete%"
                bind.uid.text = "UID：${uid}"
                bind.headerIv.glideServerImage(headIcon)
                // Show the red dot on "who viewed my resume" when there are unseen views
                if (nonViewCount > 0) {
                    detailTv?.gon(true)
                }
            }

            // A non-null list, even an empty one, first hides all four badges so states missing
            // from this update drop their old counts; a null list leaves the badges as they were.
            if (data.stateRecordVo != null) {
                setGone(
                    bind.tv19red, bind.tv18red,
                    bind.tv20red, bind.tv21red
                )
            }

            data.stateRecordVo?.forEach {

                // Counts above 99 are capped in text: 99 shows "99", 150 shows "99+". Record types
                // other than 1 to 4 fall through the when and change nothing.
                val count = if (it.count <= 99) "${it.count}" else "99+"
                when (it.type) {
                    1 -> {
                        bind.tv19red.text = count
                        bind.tv19red.visibility = View.VISIBLE
                    }
                    2 -> {
                        bind.tv18red.text = count
                        bind.tv18red.visibility = View.VISIBLE
                    }
                    3 -> {
                        bind.tv20red.text = count
                        bind.tv20red.visibility = View.VISIBLE
                    }
                    4 -> {
                        bind.tv21red.text = count
                        bind.tv21red.visibility = View.VISIBLE
                    }
                }
            }
        })
        viewModel.jobUserInfoLive.observe(this, Observer {
            // A null user info leaves the previous credit label in place.
            it?.run {
                bind.tvCreditPoint.text = "信用分：$creditPoint"
            }
        })
    }


    /**
     * Scoped to requireActivity() so this fragment reads the same instance as its host. Being
     * lazy, it is first created when initData touches it.
     */
    private val viewModel: JobMainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(JobMainViewModel::class.java)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible while Cache holds no self data posts on notifSelf. Once the cache is
        // filled, visibility changes post nothing.
        if (isVisibleToUser && Cache.mySelfVo == null) {
            LiveEventBus.get<Any>("notifSelf").post(1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only launches that used request code 1 (CV, VIP and resume-viewers screens) and returned
        // result code 1 post on notifSelf; other results are ignored.
        if (requestCode == 1 && resultCode == 1) {
            LiveEventBus.get<Any>("notifSelf").post(1)
        }
    }


    /**
     * Detail text view of the "who viewed my resume" row, kept so the observer can act on its red
     * dot; cleared in onDestroy.
     */
    private var detailTv: TextView? = null


    override fun initView() {

        // Alpha 0 makes the top bar background fully transparent.
        bind.top.setBackgroundAlpha(0)

        val mBottomImageButton = bind.top.addRightImageButton(
            R.drawable.job_mine_kefu, R.id.rightButton
        )
        mBottomImageButton.isFastDoubleClick {
            PublicSetting.kefu(Utils.app)
        }

        val groupListView = QMUIGroupListView.newSection(context)
        groupListView.addItemView(
            bind.groupListView.createItemView("我的收藏").apply {
                accessoryType =
                    QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
            }
        ) {
            startActivity(JobMyCollectionActivity::class.java)
        }.addItemView(
            bind.groupListView.createItemView("谁看过我的简历").apply {
                accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
                // Saves the row's detail view and puts the red-dot drawable at its end side, where
                // initData later acts on it.
                detailTv = detailTextView
                detailTv?.setDrawablesRelativeBounds(
                    null, null,
                    R.drawable.red_dot_icon.asResDrawable(), null
                )
            }
        ) {
            startActivityForResult(SeenActivity::class.java, 1)
        }.addItemView(
            bind.groupListView.createItemView("设置").apply {
                accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
            }
        ) {
            startActivity(JobSettingActivity::class.java)
        }.addTo(bind.groupListView)


        // Badges start hidden until a stateRecordVo list arrives.
        setGone(
            bind.tv19red, bind.tv18red,
            bind.tv20red, bind.tv21red
        )
    }


    override fun top(): Int {
        return R.id.top
    }

    override fun layoutId(): Int {
        return R.layout.fragment_job_mine
    }

    override fun lazyLoad() {
        // Uses whatever percentage the observer stored last. A value that arrives after this call
        // does not move the bar until the next lazyLoad.
        bind.progressBar.setAnimProgress(completePercent)

        // Requests dark status-bar text and icons each time the page lazy-loads.
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            init()
        }
        if (isLazyLoaded) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view reference when the fragment is destroyed.
        detailTv = null
    }
}
