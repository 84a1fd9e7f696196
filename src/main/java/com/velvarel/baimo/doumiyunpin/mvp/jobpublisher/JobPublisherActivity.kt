/*
 * Shows a job publisher's profile header and a paged list of that publisher's positions, and lets
 * the user deliver a resume to one of them. initData asks the presenter for the profile and the
 * first page, and the presenter answers through getPublisherInfo and getPublisherPositions.
 * lastUpdateTime is the paging cursor that those replies advance and that load-more sends back.
 * Delivery runs from a child click through a quota check on LgModel.sendCountModel, then send, the
 * bottom sheet, presenter.companyDeliver, and finally the companyDeliver callback that updates the
 * row and the counter.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobpublisher

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgPublisherBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomePublisherInfoVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails.JobCompanyDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapConstant
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import unnamed.BottomSheetCancelListener
import unnamed.CountTextWatcher
import unnamed.contentView

class JobPublisherActivity : BaseActivity<ActivityLgPublisherBinding,JobPublisherPresenter, JobPublisherPresenter.LgPublisherView>()
    , JobPublisherPresenter.LgPublisherView {

    override fun createPresenter(): JobPublisherPresenter {
        return JobPublisherPresenter()
    }

    /**
     * companyId and companyUserId come from the intent in initData and stay 0 when the extras are
     * missing; positionId is never assigned here, so the details screen always receives 0.
     */
    private var companyId:Int = 0
    private var companyUserId = 0
    private var positionId = 0
    /**
     * null means no page has been applied yet, which getPublisherPositions treats as the first
     * page; otherwise it holds the updateTime of the last item loaded.
     */
    private var lastUpdateTime: Long? = null
    private lateinit var bottomAdapter: JobAdapter


    override fun initListener() {
        bind.lgDetailsToRight.isFastDoubleClick {
            startActivity(this, JobCompanyDetailsActivity::class.java) {
                putExtra("companyId",companyId)
                putExtra("positionId",positionId)
            }
        }

        // Child clicks are gated by the remaining daily quota unless isVip is 1; with baseCount
        // 10, currentSendCount 6 leaves 4 and sends at once, 8 leaves 2 and shows the count
        // warning, and 10 leaves 0 and shows the VIP prompt. If sendCountModel is null, apply is
        // skipped and the click does nothing.
        bottomAdapter.isChildFastDoubleClick { adapter, view, position ->
            LgModel.sendCountModel?.apply {
                if (isVip==1) {
                    send(position)
                }
                else
                {
                    if (baseCount - currentSendCount > 3) {
                        send(position)
                    }
                    else if (baseCount - currentSendCount > 0)
                    {
                        deliveryCountTip(position)
                    }
                    else
                    {
                        deliveryTip.show()
                    }
                }
            }
        }

        bottomAdapter.isFastDoubleClick { adapter, view, position ->
            startActivity(this, JobListDetailsActivity::class.java){
                putExtra("id",bottomAdapter.data[position].id)
            }
        }

        bind.srl.setOnLoadMoreListener {
            // The same query as initData is reused, with the current lastUpdateTime as cursor so
            // the next page follows the last loaded item.
            mPresenter.getPublishPostion(companyId.toString(),companyUserId.toString(),lastUpdateTime,MapConstant.userLat,15, MapConstant.userLng)
        }
    }
    private var deliver:LgCompanyDeliver? = null
    private var tv:TextView? = null

    @SuppressLint("SetTextI18n")
    fun send(position: Int)
    {
        // Stores the list index alongside the ids, so the companyDeliver callback knows which row
        // to mark. positionAddress must be non-null or this throws.
        deliver = LgCompanyDeliver(bottomAdapter.data[position].positionAddress!!.id, null,
            bottomAdapter.data[position].id, null, null, position, 0)
        // The TextView is looked up once and cached for later calls.
        tv = tv?:bottomSheet.contentView.findViewById<TextView>(R.id.tv)
        tv?.text = "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
        bottomSheet.show()
    }

    /**
     * Built lazily on the first send and then reused, so its listeners read whatever deliver is
     * current at click time.
     */
    private val bottomSheet:QMUIBottomSheet by lazy {
        QMUIBottomSheet(this).apply {
            addContentView(R.layout.layout_bottom_job_main)
            val contentView = this.contentView
            contentView.findViewById<View>(R.id.cancel).setOnClickListener {
                dismiss()
            }

            val text = contentView.findViewById<EditText>(R.id.edit)
            text.addTextChangedListener(CountTextWatcher(contentView.findViewById<TextView>(R.id.numSize)))

            contentView.findViewById<View>(R.id.bt).setOnClickListener {
                dismiss()
                val txt = text.getTxt()
                // An empty message is not written, so deliverMessage keeps the null it was built
                // with in send.
                if (txt.isNotEmpty()) {
                    deliver?.deliverMessage = txt
                }
                // deliver is set in send before the sheet is shown, so it holds the position
                // chosen last.
                mPresenter.companyDeliver(deliver)
            }

            contentView.findViewById<View>(R.id.editBt).setOnClickListener {
                dismiss()
                startActivity(this@JobPublisherActivity, CVActivity::class.java)
            }

            this.setOnCancelListener(BottomSheetCancelListener(text))
        }

    }

    /**
     * Shown when no sends remain; the sure button opens the VIP screen and the cancel listener
     * does nothing.
     */
    private val deliveryTip:CuDialog by lazy {
        CuDialog(this)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购")
            .setSureColor(R.color.color_52D6CB.asResColor())
            .setOnCancelListener {  }
            .setOnSureListener {
                startActivity(this@JobPublisherActivity, JobVipActivity::class.java)
            }
    }

    override fun companyDeliver(it: LgCompanyDeliver) {
        // Uses the index stored in deliver when send was called, disabling further sends for that
        // row and redrawing only that item.
        bottomAdapter.data[it.position].canSend = 0
        bottomAdapter.notifyItemChanged(it.position)
        showToast("投递成功")
        // Incrementing locally makes the next quota check in the child click see this delivery
        // without a refetch.
        LgModel.sendCountModel!!.apply {
            currentSendCount++
        }
    }

    override fun initData() {
        companyId = intent.getIntExtra("companyId",0);
        companyUserId = intent.getIntExtra("companyUserId",0);
        mPresenter.getPublisher(companyId,companyUserId)
        mPresenter.getPublishPostion(companyId.toString(),companyUserId.toString(),lastUpdateTime,MapConstant.userLat,15, MapConstant.userLng)
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().isFastDoubleClick {
            finish()
        }
        bind.top.setTitle("发布人")

        // initListener dereferences bottomAdapter, so it must run after this assignment or the
        // lateinit access throws.
        bottomAdapter = JobAdapter()
        bind.lgPublishRecy.layoutManager = LinearLayoutManager(this)
        bind.lgPublishRecy.adapter = bottomAdapter
    }


    override fun layoutId(): Int {
        return R.layout.activity_lg_publisher
    }

    override fun top(): Int {
        return R.id.top
    }

    override fun getPublisherPositions(list: List<LgHomeListPositionVo>?) {
        // Load-more is finished for every reply, including null, so the refresh layout never stays
        // in its loading state.
        bind.srl.finishLoadMore()
        // A null reply shows the empty view and leaves lastUpdateTime and any loaded data
        // unchanged.
        if (list == null) {
            bottomAdapter.setEmptyView(R.layout.layout_my_empty, bind.lgPublishRecy)
            return
        }

        bottomAdapter.apply {
            // Four cases: an empty first page clears the list and stops paging; a non-empty first
            // page replaces the data and sets the cursor; an empty later page stops paging; a
            // non-empty later page appends and advances the cursor.
            if (lastUpdateTime == null && list.isEmpty()) {
                setNewData(list)
                setEmptyView(R.layout.layout_my_empty, bind.lgPublishRecy)
                bind.srl.finishLoadMoreWithNoMoreData()
            }
            else if (lastUpdateTime == null && list.isNotEmpty())
            {
                setNewData(list)
                lastUpdateTime = list.last().updateTime
            }
            else if (lastUpdateTime != null && list.isEmpty())
            {
                bind.srl.finishLoadMoreWithNoMoreData()
            }
            else
            {
                addData(list)
                lastUpdateTime = list.last().updateTime
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getPublisherInfo(lgHomePublisherInfoVo: LgHomePublisherInfoVo?) {
        // Also finishes load-more, since this reply may arrive while a load-more is pending.
        bind.srl.finishLoadMore()
        if (lgHomePublisherInfoVo == null) {
            return
        }
        bind.apply {
            lgDetailsHeadImg.glideServerImage(lgHomePublisherInfoVo.headIcon)
            lgDetailsNameText.text = "${lgHomePublisherInfoVo.userName} | ${lgHomePublisherInfoVo.office}"
            lgDetailsStausText.text = lgHomePublisherInfoVo.activeStatus
            lgDetailsPercentageText.text = lgHomePublisherInfoVo.responseRate
            // A missing company shows an empty name instead of leaving the previous text.
            if (lgHomePublisherInfoVo.company == null)
            {
                lgDetailsCompanyName.text = ""
            }
            else
            {
                lgDetailsCompanyName.text = lgHomePublisherInfoVo.company?.companyName
            }
            lgDetailsJobName.text = "TA发布的职位(${lgHomePublisherInfoVo.publishNum})"
        }
    }

    private fun deliveryCountTip(position: Int)
    {
        // The local lazy is created anew on each call, so the dialog text always shows the current
        // remaining count, for example 2 for baseCount 10 and currentSendCount 8. Cancel continues
        // the delivery by calling send, while sure opens the VIP screen.
        val deliveryCountTip: CuDialog by lazy {
            CuDialog(this)
                .setTitle("温馨提示")
                .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
                .setCancel("取消")
                .setSure("立即订购")
                .setSureColor(R.color.color_52D6CB.asResColor())
                .setOnCancelListener { send(position) }
                .setOnSureListener {  startActivity(this@JobPublisherActivity, JobVipActivity::class.java)  }
        }
        deliveryCountTip.show()
    }


}
