/*
 * Shows a paged, filterable job list for one of two fixed districts, chosen by the "type" intent
 * extra, with a slide-down town picker and a bottom sheet for sending a resume. Every filter
 * source (location events, the geocode result, the filter dialog and the town picker) writes into
 * the single shared `position` query and then calls autoRefresh. The refresh and load-more
 * listeners pass that query to the presenter, and results come back through jobList, which uses
 * lastUpdateTime as the paging cursor. Sending starts at the row button, passes a quota check on
 * LgModel.sendCountModel, then goes through send and presenter.companyDeliver, and finishes in
 * companyDeliver, which updates the row and the local send count.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobarea

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.services.geocoder.RegeocodeResult
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.removeLast
import com.callenia.utils.utils.setDrawablesRelativeBounds
import com.callenia.utils.utils.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.AreaAdapter
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobAreaBinding
import com.velvarel.baimo.doumiyunpin.databinding.JobAreaHeaderLayoutBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.jobsearch.JobSearchActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.baimo.doumiyunpin.weight.SelectScreenDialog
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapData
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.io.Serializable

import unnamed.BottomSheetCancelListener
import unnamed.SheetTextWatcher
import unnamed.contentView

class JobAreaActivity : BaseActivity<ActivityJobAreaBinding, JobAreaPresenter,
        JobAreaPresenter.JobAreaView>(),
        JobAreaPresenter.JobAreaView {


    /**
     * Records which dialog tab the user asked for when the options were not loaded yet; listMulti
     * reads it once they arrive (false gives tab 0, true gives tab 1).
     */
    private var isFirst = false

    /**
     * One query object mutated in place and sent on every listPosition call, so each request
     * carries all filters, location and cursor set so far.
     */
    internal val position = ListPosition(null, null, null, null, null, 0.0, 15, 0.0)

    private val popJobType by lazy {
        // Clears all five filter fields first so that deselected options do not survive from an
        // earlier pick, then rebuilds them from the dialog's current selection.
        SelectScreenDialog(this) { jobList, conList, max, min ->
            position.sexRequire = null
            position.eduState = null
            position.settlementCycle = null
            position.eduRequire = null
            position.positionTypes = null
            bind.typeJobList.isChecked = jobList.isNotEmpty()
            bind.selectJobList.isChecked = conList.isNotEmpty()
            if (jobList.isNotEmpty()) {
                // Joins job type ids with commas and hands the result to removeLast; ids 3 and 7
                // build "3,7," before that call.
                var str = ""
                jobList.forEach {
                    str += "${it.id},"
                }
                position.positionTypes = str.removeLast()
            }
            //筛选条件按 id 区间分组
            conList.forEach {
                // Maps option ids onto filters by range: 0..2 keep the id as sexRequire, 3..5 give
                // eduState 0..2, 6..10 give settlementCycle with id 6 mapped to null (no filter)
                // and id 8 to 2, and any other id gives eduRequire id-11 (id 11 gives 0); a later
                // option in the same range overwrites an earlier one.
                when (it.id) {
                    in 0..2 -> {
                        position.sexRequire = it.id
                    }
                    in 3..5 -> {
                        position.eduState = it.id - 3
                    }
                    in 6..10 -> {
                        position.settlementCycle = if (it.id - 6 == 0) null else it.id - 6
                    }
                    else -> {
                        position.eduRequire = it.id - 11
                    }
                }
            }
            // A null bound from the dialog clears that wage limit rather than keeping the old one.
            position.maxWages = max?.toDouble()
            position.minWages = min?.toDouble()
            // autoRefresh fires onRefresh, which resets the cursor, so new filters always start
            // from the first page.
            bind.srl.autoRefresh()
        }
    }

    /**
     * Shown only when no sends remain today; the confirm button opens the VIP page and cancel does
     * nothing.
     */
    private val deliveryTip by lazy {
        CuDialog(this).setTitle("温馨提示")
                .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
                .setCancel("取消").setSure("立即订购")
                .setSureColor(asResColor(R.color.color_52D6CB))
                .setOnCancelListener { }
                .setOnSureListener { startActivity(JobVipActivity::class.java) }
    }

    /**
     * it.position is the adapter row index that send put into the request; the row is marked as
     * sent, and the local count is raised so the next quota check needs no reload.
     */
    override fun companyDeliver(it: LgCompanyDeliver) {
        showToast("投递成功")
        LgModel.checkedOut.add(it.positionId)
        jobAdapter.data[it.position].status = it.status ?: 0
        jobAdapter.data[it.position].canSend = 0
        jobAdapter.notifyItemChanged(it.position)
        LgModel.sendCountModel!!.currentSendCount += 1
    }

    /**
     * Reached only after a filter tab click found no options loaded; isFirst picks the tab that
     * was clicked.
     */
    override fun listMulti(it: List<SelectMultiListVo>?) {
        popJobType.listMulti = it
        popJobType.showIndex(if (isFirst) 1 else 0)
    }

    override fun createPresenter(): JobAreaPresenter = JobAreaPresenter()


    /**
     * Requested only while the picker adapter is empty, so this fills the list once and opens it.
     */
    override fun townByDistrict(it: List<String>?) {
        areaAdapter.setNewData(it)
        openMenu()
    }

    internal val jobAdapter by lazy { JobAdapter() }

    /**
     * Serves both refresh and load-more, so both indicators are stopped; a null lastUpdateTime
     * means the first page is being loaded.
     */
    override fun jobList(it: List<LgHomeListPositionVo>?) {
        bind.srl.finishRefresh()
        bind.srl.finishLoadMore()
        val lastUpdateTime = position.lastUpdateTime
        if (it == null) {
            showToast("获取数据失败")
            jobAdapter.setEmptyView(R.layout.layout_error, bind.jobRv)
            return
        }
        when {
            // A later page with no items ends paging but keeps the rows already shown.
            lastUpdateTime != null && it.isEmpty() -> bind.srl.finishRefreshWithNoMoreData()
            lastUpdateTime != null && it.isNotEmpty() -> {
                jobAdapter.addData(it)
                // Moves the cursor to the last item's updateTime so the next load-more continues
                // after it.
                position.lastUpdateTime = it.last().updateTime
            }
            // An empty first page clears old rows and shows the empty layout.
            lastUpdateTime == null && it.isEmpty() -> {
                jobAdapter.setNewData(it)
                jobAdapter.setEmptyView(R.layout.layout_my_empty, bind.jobRv)
                bind.srl.finishRefreshWithNoMoreData()
            }
            lastUpdateTime == null && it.isNotEmpty() -> {
                jobAdapter.setNewData(it)
                position.lastUpdateTime = it.last().updateTime
            }
        }
    }

    override fun initData() {
        // Sticky, so a location posted before this screen opened is still delivered and fills lat
        // and lng.
        LiveEventBus.get("Maplocation", AMapLocation::class.java)
                .observeSticky(this, object : Observer<AMapLocation> {
                    override fun onChanged(it: AMapLocation?) {
                        position.lat = it!!.latitude
                        position.lng = it.longitude
                    }
                })
        // Registered before searchCity is called below, so the geocode answer for this district is
        // caught; it supplies citycode and adcode and starts the first load.
        LiveEventBus.get("coumMap", RegeocodeResult::class.java)
                .observe(this, object : Observer<RegeocodeResult> {
                    override fun onChanged(it: RegeocodeResult?) {
                        position.citycode = it!!.regeocodeAddress.cityCode
                        position.adcode = it.regeocodeAddress.adCode
                        // Pull-to-refresh is switched off for type 1 until this point, so no list
                        // request goes out before adcode is known.
                        bind.srl.setEnableRefresh(true)
                        if (type == 0) {
                            // Type 0 is always pinned to its one fixed town, and the town is set
                            // again on each geocode result.
                            position.town = "江川街道"
                        }
                        bind.srl.autoRefresh()
                    }
                })
        type = intent.getIntExtra("type", 0)
        bind.top.addLeftImageButton(R.drawable.return_video, R.id.leftButton)
                .setOnClickListener { finish() }
        // Type 0 hides the town picker button; type 1 shows it and waits for the geocode result
        // before allowing refresh.
        if (type == 0) {
            MapData.searchCity("江川街道", "上海市", "coumMap")
            bind.top.setTitle("江川专区")
                    .setTextColor(Color.parseColor("#ffffff"))
            bind.area.gon(false)
        } else {
            MapData.searchCity("闵行区", "上海市", "coumMap")
            bind.top.setTitle("闵行专区")
                    .setTextColor(Color.parseColor("#ffffff"))
            bind.area.gon(  true)
            bind.srl.setEnableRefresh(false)
        }
    }

    //0 江川专区  1 闵行专区
    private var type: Int = 0

    override fun initView() {
        bind.top.setBackgroundColor(Color.parseColor("#7ACBCE"))
        bind.jobRv.layoutManager = LinearLayoutManager(this)
        bind.areaRv.layoutManager = LinearLayoutManager(this)
        bind.jobRv.adapter = jobAdapter
        bind.areaRv.adapter = areaAdapter
        areaAdapter.addHeaderView(header.root)
        // The list height is 0 before layout, so it is read after the first layout pass; shifting
        // the list up by its own height hides it and gives the open and close animations their
        // distance.
        bind.areaRv.post(object : Runnable {
            override fun run() {
                areaRvHeight = bind.areaRv.height.toFloat()
                bind.areaRv.translationY = -areaRvHeight
            }
        })
    }

    override fun initListener() {
        // Marks the job as viewed in LgModel.checkedOut and redraws the row before opening details
        // with type 1.
        jobAdapter.isFastDoubleClick { _, _, position ->
            LgModel.checkedOut.add(jobAdapter.data[position].id)
            jobAdapter.notifyItemChanged(position)
            startActivity(JobListDetailsActivity::class.java) {
                this.putExtra("id", jobAdapter.data[position]?.id as Serializable?)
                    .putExtra("type", 1)
            }
        }
        jobAdapter.isChildFastDoubleClick { _, view, position ->
            when (view.id) {
                R.id.bt -> {
                    // VIP users always send. Otherwise the remaining count is baseCount -
                    // currentSendCount: above 3 sends at once, 1..3 shows a warning whose cancel
                    // still sends, and 0 or less blocks. For example, base 10 and current 8 leave
                    // 2, so the warning is shown. Nothing happens if sendCountModel is null.
                    LgModel.sendCountModel?.apply {
                        if (this.isVip == 1) {
                            send(position)
                        } else {
                            when {
                                this.baseCount - this.currentSendCount > 3 -> send(position)
                                this.baseCount - this.currentSendCount > 0 -> deliveryCountTip(position)
                                else -> deliveryTip.show()
                            }
                        }
                    }
                }
            }
        }
        bind.srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh clears the cursor to fetch the first page; load-more below keeps it so
                // the presenter continues after the last item.
                position.lastUpdateTime = null
                mPresenter.listPosition(position)
            }
        })
        bind.srl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mPresenter.listPosition(position)
            }
        })
        // Closing the filter dialog restores both tab labels.
        popJobType.setOnDismissListener {
            bind.typeJobList.text = "职位类型 ▼"
            bind.selectJobList.text = "筛选 ▼"
        }
        bind.typeJobList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Options are fetched only once; until they arrive the dialog is opened from
                // listMulti instead of here.
                if (popJobType.listMulti == null) {
                    isFirst = false
                    mPresenter.listMulti()
                } else
                    popJobType.showIndex(0)
                bind.typeJobList.isChecked = !bind.typeJobList.isChecked
            }
        })
        bind.selectJobList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (popJobType.listMulti == null) {
                    isFirst = true
                    mPresenter.listMulti()
                } else
                    popJobType.showIndex(1)
                bind.selectJobList.isChecked = !bind.selectJobList.isChecked
            }
        })
        bind.area.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Loads the towns on first tap using adcode, or the fixed fallback code if the
                // geocode result has not come in yet; later taps toggle the picker.
                if (areaAdapter.data.isNullOrEmpty()) mPresenter.townByDistrict(position.adcode
                        ?: "310112")
                else if (isShow) closeMenu()
                else openMenu()
            }
        })
        bind.linEdit.isFastDoubleClick {
            startToJobSearch()
        }
        bind.linEditImg.isFastDoubleClick {
            startToJobSearch()
        }
        bind.linEditTv.isFastDoubleClick {
            startToJobSearch()
        }
        // The header row means the whole district: -1 puts the check on the header, and clearing
        // town removes the town filter.
        header.headerLin.isFastDoubleClick {
            change(-1)
            position.town = null
            bind.area.text = "闵行区"
            bind.srl.autoRefresh()
        }
        // p indexes the data, while checkPosition is stored as an adapter position that counts the
        // header; with one header, p=2 stores 3.
        areaAdapter.isFastDoubleClick { _, _, p ->
            change(areaAdapter.headerLayoutCount + p)
            position.town = areaAdapter.data[p]
            bind.area.text = areaAdapter.data[p]
            bind.srl.autoRefresh()
        }
    }

    /**
     * Passes the current adcode on, and for type 0 also its fixed town, so the search stays in the
     * same area.
     */
    private fun startToJobSearch() {
        startActivity(JobSearchActivity::class.java) {
            this.putExtra("adcode", position.adcode)
            if (this@JobAreaActivity.type == 0) {
                this.putExtra("town", "江川街道")
            }
        }
    }

    /**
     * The local lazy is created anew on each call, so each warning is a new dialog and the
     * remaining count is worked out when it is shown; cancelling still sends.
     */
    private fun deliveryCountTip(position: Int) {
        val deliveryCountTip by lazy {
            CuDialog(this).setTitle("温馨提示")
                    .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
                    .setCancel("取消").setSure("立即订购")
                    .setSureColor(asResColor(R.color.color_52D6CB))
                    .setOnCancelListener { send(position) }
                    .setOnSureListener { startActivity(JobVipActivity::class.java) }
        }
        deliveryCountTip.show()
    }

    /**
     * Holds the pending request between send and the sheet's confirm button; each send call
     * replaces it.
     */
    internal var deliver: LgCompanyDeliver? = null

    @SuppressLint("SetTextI18n")
    internal fun send(position: Int) {
        // Builds the request from the tapped row, using 0 when the row has no address, and stores
        // the row index so companyDeliver can find the row again.
        deliver = LgCompanyDeliver(jobAdapter.data[position].positionAddress?.id
                ?: 0, null, jobAdapter.data[position].id, null, null, position, 0)
        // The sheet is built once and reused; its listeners read the `deliver` field when clicked,
        // so they always act on the latest row.
        if (bottomSheet == null) {
            bottomSheet = QMUIBottomSheet(this@JobAreaActivity)
            bottomSheet!!.addContentView(R.layout.layout_bottom_job_main)
            val contentView = bottomSheet!!.contentView
            contentView.findViewById<View>(R.id.cancel).setOnClickListener(
                    object : android.view.View.OnClickListener {
                        override fun onClick(p0: android.view.View?) {
                            bottomSheet!!.dismiss()
                        }
                    })
            val sheetEdit = contentView.findViewById<EditText>(R.id.edit)
            val numText = contentView.findViewById<TextView>(R.id.numSize)
            sheetEdit.addTextChangedListener(SheetTextWatcher(numText))
            contentView.findViewById<View>(R.id.bt)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            bottomSheet!!.dismiss()
                            val message = sheetEdit.getTxt()
                            // An empty message leaves deliverMessage unset instead of sending an
                            // empty string.
                            if (message.isNotEmpty()) deliver?.deliverMessage = message
                            mPresenter.companyDeliver(deliver)
                        }
                    })
            contentView.findViewById<View>(R.id.editBt).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    bottomSheet!!.dismiss()
                    startActivityForResult(CVActivity::class.java, 1)
                }
            })
            bottomSheet!!.setOnCancelListener(BottomSheetCancelListener(sheetEdit))
        }
        // The resume completeness text is refreshed on every show because the user may edit the CV
        // between sends.
        bottomSheet?.contentView?.findViewById<TextView>(R.id.tv)?.text = "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
        bottomSheet?.show()
    }

    private val areaAdapter by lazy { AreaAdapter() }

    private val header by lazy { DataBindingUtil.inflate<JobAreaHeaderLayoutBinding>(LayoutInflater.from(this), R.layout.job_area_header_layout, bind.areaRv, false) }

    /**
     * The header icon is shown only for -1; a full redraw moves the check mark between rows, and
     * then the picker closes.
     */
    private fun change(checkPosition: Int) {
        header.headerTv.setDrawablesRelativeBounds(right = if (checkPosition == -1) R.drawable.area_check_icon.asResDrawable() else null)
        areaAdapter.checkPosition = checkPosition
        areaAdapter.notifyDataSetChanged()
        closeMenu()
    }

    override fun layoutId(): Int = R.layout.activity_job_area

    override fun top(): Int = R.id.top

    private fun closeMenu() {
        // Taps are ignored while an animation runs, so open and close never overlap.
        if (isAnimPlayer) return
        val animatorSet = AnimatorSet()
        val slide = ObjectAnimator.ofFloat(bind.areaRv, "translationY", 0f, -areaRvHeight)
        val fade = ObjectAnimator.ofFloat(bind.areaRv, "alpha", 1f, 0f)
        animatorSet.playTogether(slide, fade)
        animatorSet.duration = 300L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // The list is hidden and isShow is cleared only when the slide ends, so a back
                // press during the animation still counts as open.
                bind.areaRv.visibility = View.GONE
                isAnimPlayer = false
                isShow = false
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
                isAnimPlayer = true
            }

        })
        animatorSet.start()
    }

    //区域列表的高度
    private var areaRvHeight = 0f

    private fun openMenu() {
        if (isAnimPlayer) return
        // The list is made visible before animating so that the slide and fade can be seen.
        bind.areaRv.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val slide = ObjectAnimator.ofFloat(bind.areaRv, "translationY", -areaRvHeight, 0f)
        val fade = ObjectAnimator.ofFloat(bind.areaRv, "alpha", 0f, 1f)
        animatorSet.playTogether(slide, fade)
        animatorSet.duration = 300L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                isAnimPlayer = false
                isShow = true
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
                isAnimPlayer = true
            }

        })
        animatorSet.start()
    }

    private var bottomSheet: QMUIBottomSheet? = null

    override fun onDestroy() {
        // A showing sheet is dismissed before the activity is destroyed so that its window does
        // not outlive it.
        if (bottomSheet != null && bottomSheet!!.isShowing)
            bottomSheet?.dismiss()
        super.onDestroy()
    }

    //是否动画的执行中
    private var isAnimPlayer = false


    /**
     * While the town picker is open, back closes the picker instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (isShow) closeMenu()
        else super.onBackPressed()
    }


    private var isShow = false
}
