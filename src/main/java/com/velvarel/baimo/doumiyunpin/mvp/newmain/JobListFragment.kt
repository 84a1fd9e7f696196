/*
 * Shows a paged list of jobs that one shared ListPosition query drives. The filter dialog, the
 * location observers and the refresh and load-more callbacks all change that object in place and
 * then hand it to the host's search callback. Results come back through the activity-scoped
 * JobMainViewModel's liveData. Its observer replaces or appends adapter data depending on whether
 * lastUpdateTime is null, and uses the last item's updateTime as the paging cursor. The filter
 * dialog cannot open until its option lists exist, so the first tap asks the host for them through
 * getListMulti, and the observer opens the wanted tab when they arrive.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.view.Gravity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.DeviceUtils
import com.callenia.utils.utils.LocationUtils
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.logE
import com.callenia.utils.utils.removeLast
import com.callenia.utils.utils.showToast
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobListBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.mvp.jobsearch.JobSearchActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.utils.toPx
import com.velvarel.baimo.doumiyunpin.weight.SelectScreenDialog
import com.velvarel.base.basem.BaseFragment

/**
 * getListMulti asks the host to load the dialog's option lists, and search runs a query with the
 * current position; both answers are read from the view model's liveData, not returned here.
 */
class JobListFragment(
    private val getListMulti: () -> Unit,
    private val search:(position: ListPosition) -> Unit
) :
    BaseFragment<FragmentJobListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_job_list
    /**
     * Scoped to the activity, so this fragment and its host share one JobMainViewModel and its
     * liveData.
     */
    private val viewModel: JobMainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(JobMainViewModel::class.java)
    }
    private val popJobType: SelectScreenDialog by lazy {
        // The callback gets the picked job types, the picked condition items and the wage bounds,
        // and rebuilds the filter fields from them.
        SelectScreenDialog(requireActivity()) { list, conList, max, min ->
            position.apply {
                // Cleared first so that a condition the user has unselected does not stay in the
                // query.
                sexRequire = null
                eduState = null
                settlementCycle = null
                eduRequire = null
                positionTypes = null
            }
            bind.typeJobList.isChecked = list.isNotEmpty()
            bind.selectJobList.isChecked = conList.isNotEmpty()
            if (list.isNotEmpty()) {
                // Ids are joined comma-terminated, for example "3,7,", before going through
                // removeLast.
                var str = ""
                list.forEach {
                    str += "${it.id},"
                }
                position.positionTypes = str.removeLast()
            }

            // Several picks in one group overwrite each other, so the last one in conList wins.
            conList.forEach {
                when (it.id) {
                    // Ids 0 to 2 are stored as the sex requirement unchanged.
                    0, 1, 2 -> {
                        position.sexRequire = it.id
                    }
                    3, 4, 5 -> {
                        // Ids 3 to 5 map to eduState 0 to 2, so id 4 gives 1.
                        position.eduState = it.id - 3
                    }
                    6, 7, 8, 9, 10 -> {
                        // Ids 6 to 10 map to 0 to 4, but 0 (id 6) is stored as null, so no
                        // settlement filter is sent; id 8 gives 2.
                        position.settlementCycle =
                            if (it.id - 6 == 0) null else it.id - 6
                    }
                    else -> {
                        // Every id of 11 or more maps to id minus 11, so id 12 gives 1.
                        position.eduRequire = it.id - 11
                    }
                }
            }
            // A null bound stays null, leaving that side of the wage range open.
            position.maxWages = max?.toDouble()
            position.minWages = min?.toDouble()
            logE(position)
            // autoRefresh fires the refresh listener, which clears the cursor and searches from
            // the first page.
            bind.srl.autoRefresh()
        }
    }

    /**
     * The one query object for this list; lastUpdateTime is the paging cursor, and null means the
     * next search fetches the first page.
     */
    internal val position = ListPosition(null, null, null, null, null, 0.0, 15, 0.0)
    override fun initListener() {
        popJobType.setOnDismissListener {
            bind.typeJobList.text = "职位类型 ▼"
            bind.selectJobList.text = "筛选 ▼"
        }
        bind.typeJobList.setOnClickListener {
            // With no option lists loaded yet, isFirst records which tab to open (false means tab
            // 0) and the host is asked to load them; the liveData observer opens the dialog later.
            if (popJobType.listMulti == null) {
                isFirst = false
                getListMulti.invoke()
            } else {
                popJobType.showIndex(0)
            }
            // This toggle is only visual; the dialog callback later sets the state from what was
            // actually picked.
            bind.typeJobList.isChecked = !bind.typeJobList.isChecked
        }
        bind.selectJobList.setOnClickListener {
            if (popJobType.listMulti == null) {
                isFirst = true
                getListMulti.invoke()
            } else {
                popJobType.showIndex(1)
            }

            bind.selectJobList.isChecked = !bind.selectJobList.isChecked

        }
        // Adds the job id to LgModel.checkedOut and redraws the row before opening the details
        // screen with type 1.
        jobAdapter.isFastDoubleClick { adapter, view, position ->
            jobAdapter.data[position].id?.let {
                LgModel.checkedOut.add(it)
            }
            jobAdapter.notifyItemChanged(position)
            startActivity<JobListDetailsActivity>(this) {
                putExtra("id", jobAdapter.data[position]?.id)
                putExtra("type", 1)
            }
        }
        jobAdapter.isChildFastDoubleClick { adapter, view, position ->
            if (view.id == R.id.bt) {
                // Index 1 tags the request, so the reply in comReturnLiveData can be matched to
                // this list and row.
                viewModel.showCompany(
                    LgCompanyDeliver(
                        jobAdapter.data[position].positionAddress?.id ?: 0,
                        positionId =
                        jobAdapter.data[position].id,
                        position = position,
                        index = 1
                    )
                )
            }

        }
        bind.srl.setOnRefreshListener {
            // Clearing the cursor makes search return the first page; load-more keeps it, so the
            // next page follows the last loaded item.
            position.lastUpdateTime = null
            search(position)
        }
        bind.srl.setOnLoadMoreListener {
            search(position)
        }
        // button is set in initView, so this listener is only attached if initView has already
        // run.
        button?.setOnClickListener {
            viewModel.showPicker(0)
        }
    }

    /**
     * Created in initData; the click handlers and the observer index into its data by row
     * position.
     */
    internal lateinit var jobAdapter: JobAdapter


    override fun initData() {
        jobAdapter = JobAdapter()
        bind.rv.layoutManager = LinearLayoutManager(context)
        bind.rv.adapter = jobAdapter

        viewModel.liveData.observe(this, Observer {
            // Once the option lists arrive they are given to the dialog, which opens on the tab
            // that isFirst chose.
            if (it.multiListLiveData != null) {
                popJobType.listMulti = it.multiListLiveData
                popJobType.showIndex(if (isFirst) 1 else 0)
            }
            // Both indicators are finished on every emission, whichever request it answers.
            bind.srl.finishRefresh(500)
            bind.srl.finishLoadMore(500)
            if (it.listListLiveData != null) {
                jobAdapter.apply {
                    it.listListLiveData.run {
                        if (this == null) {
                            showToast("获取数据失败")
                            setEmptyView(R.layout.layout_error, bind.rv)
                        } else if (position.lastUpdateTime == null && this.isEmpty()) {
                            setNewData(this)
                            setEmptyView(R.layout.layout_my_empty, bind.rv)
                            bind.srl.finishLoadMoreWithNoMoreData()
                        } else if (position.lastUpdateTime == null && this.isNotEmpty()) {
                            setNewData(this)
                            position.lastUpdateTime = this.last().updateTime
                        } else if (position.lastUpdateTime != null && this.isEmpty()) {
                            bind.srl.finishLoadMoreWithNoMoreData()
                        } else {
                            addData(this)
                            position.lastUpdateTime = this.last().updateTime
                        }
                    }
                }
            }
            // Only replies tagged with index 1 belong to this list; the row takes the returned
            // status (0 if null) and its canSend is set to 0.
            it.comReturnLiveData?.let { postion ->
                if (postion.index == 1) {
                    jobAdapter.data[postion.position].status =
                        postion.status ?: 0
                    jobAdapter.data[postion.position].canSend = 0
                    jobAdapter.notifyItemChanged(postion.position)
                }

            }
        })
    }

    private var button: Button? = null
    override fun initView() {
        bind.top.setBackgroundColor(asResColor(R.color.color_52D6CB))
        val params =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                35.toPx(context)
            )
        // The left button shows the current city or district and opens the picker through the view
        // model.
        val btlocation = bind.top.addLeftTextButton("", R.id.leftView)
        btlocation.setTextColor(asResColor(R.color.color_333333))
        btlocation.setCompoundDrawablesWithIntrinsicBounds(
            asResDrawable(R.drawable.location_white),
            null,
            null,
            null
        )
        btlocation.compoundDrawablePadding = 8.toPx(btlocation.context)
        // The search box sits right of the location button, 35dp tall, vertically centred, with
        // 8dp and 24dp side margins.
        params.addRule(RelativeLayout.RIGHT_OF, btlocation.id)
        button = btlocation
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.leftMargin = 8.toPx(context)
        params.rightMargin = 24.toPx(context)
        val et = TextView(context)
        et.gravity = Gravity.CENTER_VERTICAL
        et.setPadding(22.toPx(context), 0, 0, 0)
        et.setCompoundDrawablesWithIntrinsicBounds(
            asResDrawable(R.drawable.search_white),
            null,
            null,
            null
        )
        et.compoundDrawablePadding = 6.toPx(context)
        et.hint = "搜索职位"
        et.setHintTextColor(asResColor(android.R.color.white))
        et.setTextColor(asResColor(R.color.Color_999999))
        et.background = asResDrawable(R.drawable.shape_job_list_seach)
        bind.top.addLeftView(et, R.id.leftButton, params)
        // The search box is a plain TextView, so tapping it opens JobSearchActivity instead of
        // taking input.
        et.setOnClickListener {
            startActivity<JobSearchActivity>(this)
        }

    }

    /**
     * Chooses the dialog tab to open once the option lists load: true opens tab 1, false opens tab
     * 0.
     */
    private var isFirst = false

    override fun lazyLoad() {
        // Status-bar styling is applied on every lazyLoad, but the guard below lets the
        // subscriptions and first search happen only once.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
        if (isLazyLoaded()) return
        // On an emulator a search runs at once with the default position.
        if (DeviceUtils.isEmulator())
            search(position)
        // Sticky, so the last known location is delivered on subscribe; each fix sets city,
        // coordinates and citycode, resets the cursor and refreshes.
        LiveEventBus.get("Maplocation", AMapLocation::class.java).observeSticky(this, Observer {
            if (it == null) return@Observer
            button?.text = it.city ?: ""
            position.citycode = it.cityCode
            position.lat = it.latitude
            position.lng = it.longitude
            position.lastUpdateTime = null
            bind.srl.autoRefresh()
        })
        LiveEventBus.get("MapRegeocodeResult", RegeocodeResult::class.java)
            .observeSticky(this, Observer {
            // The label shows the city or the district, depending on LgModel.searchCityIsCity.
            if (it.regeocodeAddress == null || it.regeocodeQuery == null) return@Observer
            if (LgModel.searchCityIsCity) {
                button?.text = it.regeocodeAddress.city ?: ""
            } else {
                button?.text = it.regeocodeAddress.district ?: ""
            }
            position.lat = it.regeocodeQuery.point.latitude
            position.lng = it.regeocodeQuery.point.longitude
            // In city mode adcode is cleared so results cover the whole city. In district mode the
            // district's adcode is used. The citycode is the new city's in both.
            position.adcode = if (LgModel.searchCityIsCity) null else it.regeocodeAddress.adCode
            position.citycode = it.regeocodeAddress.cityCode

            bind.srl.autoRefresh()
        })
        // When GPS or location services are off, the list refreshes right away instead of waiting
        // for a location event.
        if (!LocationUtils.isGpsEnabled()) {
            bind.srl.autoRefresh()
        } else if (!LocationUtils.isLocationEnabled()) {
            bind.srl.autoRefresh()
        }
    }

    override fun top(): Int = R.id.top

    override fun onDestroy() {
        super.onDestroy()
        // Clears the top bar's right views and drops the reference to the location button.
        bind.top.removeAllRightViews()
        button = null

    }
}
