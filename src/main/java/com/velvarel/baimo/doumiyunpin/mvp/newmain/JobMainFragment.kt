/*
 * Runs the home screen: a banner carousel with indicator dots, a horizontal menu strip and a paged
 * job list, all filled from one observed LiveData on an activity-scoped JobMainViewModel. The
 * fragment never loads data itself; it passes its current ListPosition query to the constructor
 * callback `refresh`, and the results come back through that LiveData. Paging is keyed on
 * `position.lastUpdateTime`: null means the next result is a first page, and each non-empty page
 * sets it to the last item's updateTime. Location and reverse-geocode events from LiveEventBus
 * rebuild the query and start a reload. The adapters are created in initView, so initListener and
 * initData rely on it having run first.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.common.JobBannerLoad
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMainBinding
import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.mvp.jobarea.JobAreaActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails.JobCompanyDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobsearch.JobSearchActivity
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.openMenuLink
import com.velvarel.baimo.doumiyunpin.utils.toPx
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import com.velvarel.base.basem.BaseFragment
import com.velvarel.maplibrary.MapConstant
import com.youth.banner.listener.OnBannerListener

//首页
class JobMainFragment(private val refresh:(vo: ListPosition) -> Unit) : BaseFragment<FragmentJobMainBinding>() {
    /**
     * Obtained from the activity's ViewModel store, so the same instance is shared with anything
     * else that requests it from that activity.
     */
    private val viewModel: JobMainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(JobMainViewModel::class.java)
    }
    /**
     * Starting query used until a location event arrives; the observers below replace it
     * wholesale, and its lastUpdateTime field is the paging cursor.
     */
    private var position = ListPosition(null, null, null, null, null, 0.0, 15, 0.0)
    /**
     * One indicator view per banner, rebuilt whenever new banners arrive and re-tinted on every
     * page change.
     */
    private val dotList = ArrayList<ImageView>()
    /**
     * Kept so a banner click can map the clicked page index back to its link.
     */
    private var banners: List<Banner>? = null
    private lateinit var centerAdapter: CenterAdapter
    private lateinit var bottomAdapter: JobAdapter
    /**
     * Binds each menu item to an image only; a null item leaves the row untouched.
     */
    class CenterAdapter : BaseQuickAdapter<MenuVo, BaseViewHolder>(R.layout.layout_image) {
        override fun convert(helper: BaseViewHolder?, item: MenuVo?) {
            item?.let {
                helper!!.getView<ImageView>(R.id.img).glideServerImage(item.imageUrl)
            }
        }
    }

    override fun initListener() {
        centerAdapter.isFastDoubleClick { adapter, view, position ->
            requireActivity().openMenuLink(
                centerAdapter.data[position]
            )
        }
        // The `bt` button builds a delivery request for the row, using 0 when the job has no
        // address. Its index 0 is the value the comReturnLiveData branch checks before updating
        // this list's row.
        bottomAdapter.isChildFastDoubleClick { adapter, view, position ->
            when (view.id) {
                R.id.bt -> {
                    val deliver = LgCompanyDeliver(
                        bottomAdapter.data[position].positionAddress?.id ?: 0,
                        positionId = bottomAdapter.data[position].id,
                        position = position,
                        index = 0
                        )
                    viewModel.showCompany(
                        deliver
                    )
                }
            }
        }
        // Records the job id in LgModel.checkedOut and redraws that row before opening the details
        // screen with type 1.
        bottomAdapter.isFastDoubleClick { adapter, view, position ->
            LgModel.run {
                checkedOut.add(bottomAdapter.data[position].id)
                bottomAdapter.notifyItemChanged(position)
            }
            startActivity(
                JobListDetailsActivity::class.java
            ) {
                putExtra(
                    "id",
                    bottomAdapter.data[position].id
                )
                putExtra("type",1) }
        }
        bind.cityLin.setOnClickListener {
viewModel.showPicker(0)
        }
        bind.tv.setOnClickListener {
            startActivity(JobSearchActivity::class.java)
        }
        bind.srl.setOnRefreshListener {
            // Clearing the cursor makes the next response take the first-page branch, so the list
            // is replaced instead of appended.
            position.lastUpdateTime=null
            refresh(position)
        }
        bind.srl.setOnLoadMoreListener {
            // Load-more keeps the cursor, so the callback receives the lastUpdateTime of the last
            // item already shown.
            refresh(position)
        }
        bind.jcImg.setOnClickListener {
            startActivity(JobAreaActivity::class.java)
        }
        bind.mhImg.setOnClickListener {
            startActivity(
                JobAreaActivity::class.java
            ){ putExtra("type",1) }
        }
    }

    override fun initData() {
        viewModel.liveData.observe(this, Observer {

            // A new banner list clears the old dots and creates a 10x5 dot with a 5 start margin
            // for each banner.
            it.bannerLiveData?.let {
                banners = it
                bind.dotLin.removeAllViews()
                dotList.clear()
                repeat(it.size) { i ->
                    dotList.add(ImageView(context).apply {
                        setImageDrawable(R.drawable.shape_unselect_job_main.asResDrawable())
                    })
                    bind.dotLin.addView(
                        dotList[i],
                        LinearLayout.LayoutParams(
                            10.toPx(context),
                            5.toPx(context)
                        ).apply {
                            marginStart = 5.toPx(context)
                        })
                    // Because these calls sit inside repeat, they run once per banner, and they
                    // don't run at all when the list is empty.
                    bind.banner.setImages(it)
                    bind.banner.start()
                }
                // Highlights the first dot to match the page the carousel opens on.
                if (dotList.isNotEmpty()) {
                    dotList[0].setImageDrawable(R.drawable.shape_select_job_main.asResDrawable())
                }
            }

            // Both refresh and load-more are finished first, so the header or footer stops
            // whatever the result is.
            it.homeListLiveData?.let { homeList ->
                bind.srl.finishRefresh()
                bind.srl.finishLoadMore()
                val lastUpdateTime = position.lastUpdateTime
                val list: List<LgHomeListPositionVo>? = homeList
                // A null list means the request failed, so an error view is shown and the cursor
                // stays unchanged.
                if (list == null) {
                    showToast("获取数据失败")
                    bottomAdapter.setEmptyView(R.layout.layout_error, bind.botRv)
                } else if (lastUpdateTime != null || list.isNotEmpty()) {
                    // Example: cursor null and 10 items gives setNewData, with the cursor set to
                    // the 10th item's updateTime. A later page of 0 items ends paging, and a page
                    // of 5 items is appended and moves the cursor.
                    if (lastUpdateTime == null && list.isNotEmpty()) {
                        // first page
                        bottomAdapter.setNewData(list)
                        position.lastUpdateTime = list.last().updateTime
                    } else if (lastUpdateTime != null && list.isEmpty()) {
                        bind.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        bottomAdapter.addData(list)
                        position.lastUpdateTime = list.last().updateTime
                    }
                } else {
                    bottomAdapter.setNewData(list)
                    bottomAdapter.setEmptyView(R.layout.layout_my_empty, bind.botRv)
                    bind.srl.finishLoadMoreWithNoMoreData()
                }
            }
            it.menuVoLiveData?.let { centerAdapter.setNewData(it) }
            it.comReturnLiveData?.let{
                // Only responses tagged index 0 belong to this list. The row's status is set (0
                // when null) and canSend to 0. The row is addressed by the position stored when
                // the request was made.
                if (it.index==0){
                    bottomAdapter.data[it.position].status=it.status ?: 0
                    bottomAdapter.data[it.position].canSend=0
                    bottomAdapter.notifyItemChanged(it.position)
                }
            }
        })
        bind.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Here `position` is the page index and shadows the query field; only the matching
                // dot gets the selected drawable.
                repeat(dotList.size) {
                    dotList[it].setImageDrawable(
                        if (it == position) {
                            R.drawable.shape_select_job_main.asResDrawable()
                        } else {
                            R.drawable.shape_unselect_job_main.asResDrawable()
                        }
                    )
                }
            }
        })
        bind.banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                banners?.let {
                    val banner = it[position]
                    val linkUrl = banner.linkUrl
                    // A "company@" link carries a numeric company id after the @. For example,
                    // "company@42" opens company details with companyId 42. Other URLs open the
                    // web page with type 2, and any other value is ignored.
                    if (linkUrl.startsWith("company@")) {
                        startActivity(JobCompanyDetailsActivity::class.java) {
                            val split = linkUrl.split("@")
                            putExtra("companyId", split[1].toInt())
                        }
                    } else if (RegexUtils.isURL(linkUrl)) {
                        startActivity(ServiceDetailActivity::class.java) {
                            putExtra("type", 2)
                            putExtra("url", linkUrl)
                        }
                    }
                }
            }

        })
        // A location fix stores the coordinates in LgModel and MapConstant and resets the query to
        // the fix's city code and coordinates. A null cursor means it calls refresh directly as a
        // first page.
        LiveEventBus.get("Maplocation",AMapLocation::class.java).observe(this, Observer {
            if (it==null)return@Observer
            LgModel.run {
                lat=it.latitude
                lng=it.longitude
            }
            bind.cityName.text=it.city?:""
            position=ListPosition(null, it.cityCode, null, null, null, it.latitude, 15, it.longitude)
            MapConstant.run {
                userLat=it.latitude
                userLng=it.longitude
                cityCode=it.cityCode
            }
            refresh(position)
        })

        LiveEventBus.get("MapRegeocodeResult",RegeocodeResult::class.java).observe(this, Observer {
            // Both the address and the original query must be present, or the event is dropped.
            if (it.regeocodeAddress==null|| it.regeocodeQuery==null)return@Observer
            if (LgModel.searchCityIsCity) bind.cityName.text = it.regeocodeAddress.city?:""
            else bind.cityName.text = it.regeocodeAddress.district?:""
            // With searchCityIsCity set, adCode is null, so the query covers the whole city;
            // otherwise it narrows to the district's adCode. Coordinates come from LgModel, which
            // the location observer fills.
            position=ListPosition(
                if (LgModel.searchCityIsCity) null else it.regeocodeAddress.adCode,
                it.regeocodeAddress.cityCode, null, null, null, LgModel.lat, 15, LgModel.lng)
            MapConstant.run {
                cityCode=it.regeocodeAddress.cityCode
                adCode=if (LgModel.searchCityIsCity) null else it.regeocodeAddress.adCode
            }
            // autoRefresh fires the refresh listener, which clears the cursor and calls refresh
            // with the new query.
            bind.srl.autoRefresh()
        })
    }

    override fun initView() {
        bind.banner.setBannerStyle(0)
        bind.banner.setDelayTime(3000)
        bind.banner.setImageLoader(JobBannerLoad())
        bind.cenRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        centerAdapter = CenterAdapter()
        bind.cenRv.adapter = centerAdapter
        bottomAdapter = JobAdapter()
        bind.botRv.layoutManager = LinearLayoutManager(context)
        bind.botRv.adapter = bottomAdapter
        // A loading placeholder stays up until the first homeListLiveData result replaces it.
        bottomAdapter.setEmptyView(R.layout.layout_loading, bind.botRv)
    }

    override fun lazyLoad() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        if (isLazyLoaded()) {

        }
    }

    override fun layoutId() = R.layout.fragment_job_main

    override fun top() = 0

}
