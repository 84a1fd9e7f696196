/*
 * Shows the user's saved job postings in a paged list, with batch deletion and résumé delivery
 * from each row. Pull-to-refresh and load-more call the presenter with `lastTime` as a paging
 * cursor, and `collectAlls` replaces or appends adapter data depending on whether that cursor was
 * null. In edit mode, the checkbox state of each item is copied into `mPositionList` (ids) and
 * `posList` (items) by `initImgDelete`, and that list feeds the delete request. Delivery goes
 * through a quota check, then the bottom sheet, then `mPresenter.companyDeliver`, and the
 * `companyDeliver` callback updates the row and the shared send counter.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmycollection

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.base.basem.BaseActivity
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.BatchDeletionQuickAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMyCollectionBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.maplibrary.MapConstant
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import unnamed.BottomSheetCancelListener
import unnamed.NumSizeWatcher
import unnamed.contentView

/**
 * @desc 我的收藏界面
 */
class JobMyCollectionActivity : BaseActivity<ActivityJobMyCollectionBinding, JobMyCollectionPresenter,
        JobMyCollectionPresenter.JobMyCollectionView>(),
        JobMyCollectionPresenter.JobMyCollectionView {

    /**
     * Right title-bar button whose label also acts as the mode flag: "编辑" means browsing and "删除"
     * means edit mode, as checked in its click listener.
     */
    private var rightBtn: Button? = null

    //纬度
    private var lat = 0.0

    //经度
    private var lng = 0.0

    //时间戳
    private var lastTime: Long? = null

    /**
     * Pending delivery built by `send()` and read later by the bottom sheet's submit button, so it
     * always describes the row last chosen for delivery.
     */
    var deliver: LgCompanyDeliver? = null
    /**
     * Text view inside the bottom sheet, looked up on the first `send()` and reused after that.
     */
    private var tv: TextView? = null

    /**
     * Its `type` is set to 0 on entering edit mode and back to 1 after a deletion completes.
     */
    var mBatchAdapter: BatchDeletionQuickAdapter = BatchDeletionQuickAdapter()

    //临时存储需要删除的职位
    @SuppressLint("UseSparseArrays")
    private val mPositionList: ArrayList<Int> = ArrayList()

    //已选中的职位
    private val posList: ArrayList<LgHomeListPositionVo> = ArrayList()

    override fun layoutId(): Int = R.layout.activity_job_my_collection
    override fun top(): Int = R.id.top

    @SuppressLint("ResourceType")
    override fun initView() {
        bind.top.run {
            addLeftBackImageButton().setOnClickListener { finish() }
            setTitle("我的收藏")
            // Creates the right button under the id `R.id.rightEditText`, starting in browsing
            // mode with the "编辑" label.
            this@JobMyCollectionActivity.rightBtn = addRightTextButton("编辑", R.id.rightEditText)
            this@JobMyCollectionActivity.rightBtn?.setTextColor(asResColor(R.color.color_5ED6E2))
        }

        bind.rv.run {
            layoutManager = LinearLayoutManager(this@JobMyCollectionActivity)
            adapter = mBatchAdapter
        }
    }

    override fun initData() {
        // Starts a refresh, which runs the refresh listener registered in `initListener`.
        bind.srl.autoRefresh()
        lat = MapConstant.userLat
        lng = MapConstant.userLng
    }

    override fun initListener() {
        bind.srl.run {
            setOnRefreshListener {
                // Resetting the cursor to null makes `collectAlls` treat the response as a first
                // page, replacing data instead of appending.
                lastTime = null
                mPresenter.myAlls(1, lastTime, lat, lng)
            }
            setOnLoadMoreListener {
                // Load-more sends request type 2 with the `updateTime` of the last item already
                // loaded.
                mPresenter.myAlls(2, lastTime, lat, lng)
            }
        }

        // Select-all checkbox: its state after the click is pushed onto every item, then
        // `initImgDelete(1)` rebuilds the selection lists and recomputes the checkbox and button
        // without deleting anything.
        bind.imgDelete.isFastDoubleClick {
            if (bind.imgDelete.isChecked) {
                mBatchAdapter.data.forEach { item ->
                    if (!item.isChecked) {
                        item.isChecked = true
                    }
                }
                rightBtn?.setTextColor(asResColor(R.color.color_5ED6E2))
            } else {
                mBatchAdapter.data.forEach { item ->
                    if (item.isChecked) {
                        item.isChecked = false
                    }
                }
                rightBtn?.setTextColor(asResColor(R.color.Color_999999))
            }
            mBatchAdapter.notifyDataSetChanged()
            initImgDelete(1)
        }

        //条目点击
        mBatchAdapter.isFastDoubleClick { _, _, position ->
            startActivity(this, JobListDetailsActivity::class.java) {
                // Opens the details screen for the tapped row, passing the row's id under the key
                // "id".
                putExtra("id", mBatchAdapter.data[position].id)
            }
        }

        mBatchAdapter.isChildFastDoubleClick { _, view, position ->
            when (view.id) {
                R.id.check_delete -> {
                    // Flips one row's selection, redraws only that row, then re-syncs the
                    // selection lists and select-all state.
                    mBatchAdapter.data[position].isChecked = !mBatchAdapter.data[position].isChecked
                    mBatchAdapter.notifyItemChanged(position)
                    this.initImgDelete(1)
                }

                R.id.bt -> {
                    // Remaining quota is `baseCount - currentSendCount`. For example, with base 10
                    // and 6 used, 4 remain and the send goes ahead; with 8 used, 2 remain and a
                    // warning is shown first; with 10 used, the exhausted dialog appears. VIP
                    // users skip the count. If `sendCountModel` is null, nothing happens.
                    LgModel.sendCountModel?.run {
                        when {
                            isVip == 1 -> {
                                send(position)
                            }
                            this.baseCount - this.currentSendCount > 3 -> {
                                //还有超过3次
                                send(position)
                            }
                            this.baseCount - this.currentSendCount > 0 -> {
                                // 当剩余次数<=3且大于0时，提示还剩余xx次，提示用户开通vip
                                deliveryCountTip(position)
                            }
                            else -> {
                                //用完了
                                deliveryTip.show()
                            }
                        }
                    }
                }
            }
        }


        //右侧文字
        rightBtn?.setOnClickListener {
            // The first tap enters edit mode and turns off refresh and load-more, so the list
            // can't change while items are being selected. A later tap with a non-empty selection
            // asks for confirmation.
            if (rightBtn?.text == "编辑") {
                rightBtn?.text = "删除"
                rightBtn?.setTextColor(
                    asResColor(
                        R.color.Color_999999
                    )
                )
                bind.deleteLinear.visibility = View.VISIBLE
                mBatchAdapter.type = 0
                mBatchAdapter.notifyDataSetChanged()

                bind.srl.setEnableRefresh(false)
                bind.srl.setEnableLoadMore(false)
            } else if (rightBtn?.text == "删除" && posList.isNotEmpty()) {
                mDeleteCollectDialog.show()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun send(position: Int) {
        // The adapter position is passed into the delivery object and read back as `it.position`
        // in `companyDeliver` to redraw the row.
        deliver =
            LgCompanyDeliver(
                mBatchAdapter.data[position].positionAddress?.id ?: 0,
                null,
                mBatchAdapter.data[position].id,
                null,
                null,
                position,
                0
            )
        val bottomSheetTvView = bottomSheet.contentView
        tv = tv ?: bottomSheetTvView.findViewById(R.id.tv)
        // Displays the résumé completeness from the cached profile, so the user sees it before
        // submitting.
        tv?.text = "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
        bottomSheet.show()
    }


    /**
     * Built on first use. Submit closes the sheet, attaches the typed message only when it is
     * non-empty, and sends `deliver` to the presenter. `editBt` opens the résumé screen with
     * request code 1, which `onActivityResult` checks.
     */
    private val bottomSheet: QMUIBottomSheet by lazy {
        QMUIBottomSheet(this@JobMyCollectionActivity).run {
            addContentView(R.layout.layout_bottom_job_main)
            val view = contentView
            view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }

            val text = view.findViewById<EditText>(R.id.edit)
            val numSizeView = view.findViewById<TextView>(R.id.numSize)
            text.addTextChangedListener(NumSizeWatcher(numSizeView))

            view.findViewById<View>(R.id.bt).setOnClickListener {
                dismiss()
                val txt = text.getTxt()
                if (txt.isNotEmpty()) {
                    deliver?.deliverMessage = txt
                }
                mPresenter.companyDeliver(deliver)
            }

            view.findViewById<View>(R.id.editBt).setOnClickListener {
                dismiss()
                startActivityForResult(this@JobMyCollectionActivity, CVActivity::class.java, 1)
            }

            setOnCancelListener(BottomSheetCancelListener(text))
            this
        }
    }

    /**
     * Shown when no deliveries remain. Confirming opens the VIP screen.
     */
    private val deliveryTip by lazy {
        CuDialog(this@JobMyCollectionActivity)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消").setSure("立即订购").setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener { }
            .setOnSureListener { ActivityManager.startActivity(JobVipActivity::class.java) }
    }


    /**
     * Confirming calls `initImgDelete(2)`, which re-syncs the selection before sending the ids, so
     * the request matches the current checkboxes.
     */
    private val mDeleteCollectDialog by lazy {
        CuDialog(this@JobMyCollectionActivity)
            .setMsg("确认删除已选中的收藏职位吗?")
            .setCancel("取消").setSure("确定").setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener { }
            .setOnSureListener {
                initImgDelete(2)  //确认删除
            }.setCanceledOutside(false)
    }

    //处理删除内容
    fun initImgDelete(type: Int) {
        // `checkedFlag` becomes 1 if any item is checked and `uncheckedFlag` becomes 2 if any is
        // unchecked. For example, 3 items with 2 checked gives 1 and 2, so select-all stays off
        // and the right button stays enabled. The `contains` checks keep both lists free of
        // duplicates.
        var checkedFlag = 0
        var uncheckedFlag = 0
        for (i in 0 until mBatchAdapter.data.size) {
            val item = mBatchAdapter.data[i]
            if (item.isChecked) {
                if (!mPositionList.contains(item.id)) {
                    mPositionList.addAll(listOf(item.id))
                }
                if (!posList.contains(item)) {
                    posList.add(item)
                }
                checkedFlag = 1
            } else {
                posList.remove(item)
                mPositionList.remove(item.id)
                uncheckedFlag = 2
            }
        }
        // Select-all is shown as on only when every item is checked. With no items, `checkedFlag`
        // stays 0, so it is off.
        bind.imgDelete.isChecked = checkedFlag == 1 && uncheckedFlag == 0
        // The right button can be clicked only while at least one item is selected.
        rightBtn?.run {
            if (checkedFlag == 1) {
                setTextColor(asResColor(R.color.color_5ED6E2))
                isClickable = true
            } else {
                setTextColor(asResColor(R.color.Color_999999))
                isClickable = false
            }
        }
        // Only type 2 (confirmed deletion) sends the request. Type 1 just refreshes the selection
        // state.
        if (type == 2) {
            mPresenter.deleteCollect(mPositionList)
        }
    }


    /******************************************************* 数据回调 ****************************************/
    //收藏职位
    override fun collectAlls(type: Int, list: ArrayList<LgHomeListPositionVo>?) {
        // Both indicators are stopped, since this callback serves both refresh and load-more.
        bind.srl.finishRefresh()
        bind.srl.finishLoadMore()
        // The cursor is read before any branch changes it, so "first page" means the request was
        // sent with a null cursor.
        val time = lastTime
        val rv = bind.rv

        when {
            // A null list is treated as a failed request and shows the error layout.
            list == null -> {
                showToast("获取数据失败")
                mBatchAdapter.setEmptyView(R.layout.layout_error, rv)
            }
            time == null && list.isEmpty() -> {
                mBatchAdapter.setNewData(list)
                mBatchAdapter.setEmptyView(R.layout.layout_my_empty, rv)
                bind.srl.finishRefreshWithNoMoreData()
            }
            time == null && list.isNotEmpty() -> {
                mBatchAdapter.setNewData(list)
                lastTime = list.last().updateTime
            }
            // Non-empty later page: appended, and the cursor moves to its last item.
            list.isNotEmpty() -> {
                mBatchAdapter.addData(list)
                lastTime = list.last().updateTime
            }
            else -> {
                // Empty later page: paging is marked finished.
                bind.srl.finishRefreshWithNoMoreData()
            }
        }
    }

    //删除收藏
    override fun deleteCollect(it: Any?) {
        // Removes the deleted items from the adapter by matching them against `posList`, clears
        // both selection lists, and returns to browsing mode with paging re-enabled.
        showToast("取消收藏成功")
        bind.deleteLinear.visibility = View.GONE
        rightBtn?.text = "编辑"
        rightBtn?.setTextColor(asResColor(R.color.color_5ED6E2))
        posList.forEach {
            mBatchAdapter.data.remove(it)
        }
        posList.clear()
        mPositionList.clear()

        bind.srl.setEnableRefresh(true)
        bind.srl.setEnableLoadMore(true)
        mBatchAdapter.type = 1
        mBatchAdapter.notifyDataSetChanged()
        // Sets the empty layout in case the deletion emptied the list.
        mBatchAdapter.setEmptyView(R.layout.layout_my_empty, bind.rv)
    }


    override fun companyDeliver(position: Int, it: LgCompanyDeliver) {
        showToast("投递成功")
        // Marks the row as already delivered by setting `canSend` to 0.
        mBatchAdapter.data[position]?.let { item ->
            item.canSend = 0
        }
        mBatchAdapter.notifyItemChanged(it.position)
        LgModel.sendCountModel!!.run {
            // Raising the shared counter lowers the remaining quota for the next delivery check in
            // the `R.id.bt` branch.
            this.currentSendCount += 1
        }
    }

    override fun createPresenter(): JobMyCollectionPresenter = JobMyCollectionPresenter()


    /**
     * Builds a new warning dialog on each call, showing the remaining count. Cancelling still
     * sends, so the user can continue after the warning; confirming opens the VIP screen.
     */
    private fun deliveryCountTip(position: Int) =
        CuDialog(this)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
            .setCancel("取消").setSure("立即订购").setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener { send(position) }
            .setOnSureListener { ActivityManager.startActivity(JobVipActivity::class.java) }
            .show()


    //从简历页返回后发送 notifSelf 事件
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 1 used by the bottom sheet's résumé button. When the résumé
        // screen returns result code 1, a "notifSelf" event is posted.
        if (requestCode == 1 && resultCode == 1) {
            LiveEventBus.get<Any>("notifSelf").post(1)
        }
    }

    override fun onDestroy() {
        // Drops the cached view references before the base class tears down the activity.
        this.tv = null
        this.rightBtn = null
        super.onDestroy()
    }
}
