/*
 * Hosts a four-tab job-seeker main screen: a ViewPager of home, list, message and mine fragments,
 * switched by a bottom TabLayout with Lottie icons and red-dot badges. The presenter fetches data
 * and calls back into this view, which mostly forwards results into JobMainViewModel. The activity
 * observes that view model's liveData and several LiveEventBus channels to react to city-picker
 * requests, résumé delivery requests, notification clicks and unread counts. Delivery is gated by
 * the send count kept in LgModel. The initial loads start only after the location permission
 * request in initData is granted.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valrorio.imlibrary.Rong
import com.valrorio.widget.CuDialog
import com.valrorio.widget.toPx
import com.callenia.utils.entity.Area
import com.callenia.utils.entity.Province
import com.callenia.utils.utils.LocationUtils
import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.txt
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.showLongToast
import com.callenia.utils.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.FragmentAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMainBinding
import com.velvarel.baimo.doumiyunpin.entity.Banner
import com.velvarel.baimo.doumiyunpin.entity.DotType
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.ListPosition
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.StateRecordVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.baimo.doumiyunpin.weight.SelectCityDialog
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapData
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.google.android.material.tabs.TabLayout
import com.taobao.sophix.SophixManager
import com.umeng.socialize.utils.DeviceConfigInternal
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.pushperm.ResultCallback
import io.rong.pushperm.RongPushPremissionsCheckHelper
import kotlinx.android.synthetic.main.layout_bottom_job_main.view.*
import kotlinx.android.synthetic.main.layout_main_bottom.view.*
import me.leolin.shortcutbadger.ShortcutBadger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import unnamed.BottomSheetCancelListener
import unnamed.NumSizeWatcher
import unnamed.contentView

/**
 * Acts both as the host screen and as the JobMainView that JobMainPresenter reports results to.
 */
class JobMainActivity : BaseActivity<ActivityJobMainBinding, JobMainPresenter, JobMainPresenter.JobMainView>(),
    JobMainPresenter.JobMainView {
    /**
     * Assigned in initView; because it is lateinit, it must be set before initData observes its
     * liveData.
     */
    private lateinit var viewModel: JobMainViewModel
    /**
     * The delivery waiting in the bottom sheet; send stores it and the sheet's submit button hands
     * it to companyDeliver.
     */
    internal var deliver: LgCompanyDeliver? = null

    /**
     * Built on the first location-permission denial and reused on later denials.
     */
    internal var dialog: CuDialog? = null
    /**
     * Built the first time the send count is used up, then shown again on later attempts.
     */
    internal var deliveryTip: CuDialog? = null
    /**
     * Unviewed count from the last selfInfo; getPositionStateRecords adds the record counts to it
     * to decide the mine tab's dot.
     */
    private var nonViewCount = 0
    /**
     * Completeness label inside the delivery sheet, looked up once by send and cached here.
     */
    private var tv: TextView? = null
    /**
     * Built on the first send. Cancel only closes it. Submit closes it, copies any typed message
     * into deliverMessage and delivers. The edit button opens CVActivity with request code 1,
     * which onActivityResult handles.
     */
    private val bottomSheet by lazy {
        val sheet = QMUIBottomSheet(this)
        sheet.addContentView(R.layout.layout_bottom_job_main)
        val sheetView = sheet.contentView

        sheetView.cancel.setOnClickListener { sheet.dismiss() }

        val edit = sheetView.edit
        val textView = sheetView.numSize
        edit.addTextChangedListener(NumSizeWatcher(textView))

        sheetView.bt.setOnClickListener {
            sheet.dismiss()
            val txt = edit.txt
            // An empty message leaves whatever deliverMessage the delivery already had.
            if (txt.isNotEmpty()) {
                deliver?.apply {
                    deliverMessage = txt
                }
            }
            mPresenter.companyDeliver(deliver)
        }
        sheetView.editBt.setOnClickListener {
            sheet.dismiss()
            startActivityForResult(this@JobMainActivity, CVActivity::class.java, 1)
        }
        sheet.setOnCancelListener(BottomSheetCancelListener(edit))

        sheet
    }
    /**
     * While true, back moves the app to the home screen instead of finishing; opening the city
     * picker clears it so the next back goes to super, which sets it true again.
     */
    private var isCanBack = true
    /**
     * Created once, after province data has been parsed, then reused for every later picker
     * request.
     */
    internal var picker: SelectCityDialog? = null
    /**
     * Latest located city from the Maplocation channel, copied into the picker each time it is
     * shown.
     */
    internal var locationText = ""
    override fun createPresenter() = JobMainPresenter()
    override fun initData() {
        SophixManager.getInstance().queryAndLoadNewPatch()
        checkLocationPermission()
        // Stores the IM unread count and shows it on the badge together with dotNum, e.g. 3 chats
        // and 2 notices show 5.
        LiveEventBus.get<Int>("IMchat_num", Int::class.java).observe(this, Observer<Int> {
            if (it == null) return@Observer
            LgModel.chatNum = it
            setDot(it.plus(LgModel.dotNum))
        })
        // Loads LgModel.sendCountModel; until it arrives, delivery requests in the observer below
        // do nothing.
        mPresenter.getSendCount()
        viewModel.liveData.observe(this, Observer {
            // A picker request reuses the existing picker, or parses province.json off the main
            // thread behind a waiting tip and builds it the first time.
            it.pickerLiveData?.let { _ ->
                // Each city's area list starts with a whole-city entry
                val hasTotal = true
                if (picker != null) {
                    picker?.apply { locationText = this@JobMainActivity.locationText }
                    picker?.show()
                } else {
                    showTipDialog("请稍等")
                    Utils.doAsync {
                        val json = ResourceUtils.readAssets2String("province.json")
                        val type = object : TypeToken<ArrayList<Province>>() {}.type
                        val fromJson =
                            Gson().fromJson<ArrayList<Province>>(json, type)
                        // Each province gets its cities as sub-items and each city gets its areas,
                        // led by the whole-city entry, e.g. areas [A, B] become entries
                        // [whole-city, A, B].
                        fromJson.forEach { province ->
                            province.city.forEach { city ->
                                province.addSubItem(city)
                                // areaItems may come out of Gson as null, so it is created before
                                // items are added.
                                city.areaItems = city.areaItems ?: ArrayList()
                                if (hasTotal) {
                                    city.area.add(0, "全市")
                                }
                                city.area.forEach { area ->
                                    val item = Area(area)
                                    city.areaItems!!.add(item)
                                    city.addSubItem(item)
                                }
                            }
                        }
                        uiThread {
                            hideTipDialog()
                            provinces.addAll(fromJson)
                            // Choosing the whole-city entry searches by the city name for both
                            // arguments and marks the search as city-wide; any other area searches
                            // that area within its city.
                            picker = SelectCityDialog(this@JobMainActivity, provinces) { city, area ->
                                if (area == "全市") {
                                    LgModel.searchCityIsCity = true
                                    MapData.searchCity(city, city)
                                    picker?.locText = city
                                } else {
                                    LgModel.searchCityIsCity = false
                                    MapData.searchCity(area, city)
                                    picker?.locText = area
                                }
                            }
                            picker?.apply { locationText = this@JobMainActivity.locationText }
                            picker?.show()
                        }
                    }
                }

                // Lets the next back press go to super instead of leaving the app.
                isCanBack = false
            }
            // Picks the delivery path from the count. With baseCount 10: VIP always sends;
            // currentSendCount 6 leaves 4 (> 3) and sends; 8 leaves 2 and warns first; 10 leaves 0
            // and offers VIP.
            it.companyLiveData?.let { deliver ->
                LgModel.sendCountModel?.let { count ->

                    when {
                        count.isVip == 1 -> {
                            send(deliver)
                        }
                        count.baseCount - count.currentSendCount > 3 -> {
                            send(deliver)
                        }
                        count.baseCount - count.currentSendCount > 0 -> {
                            deliveryCountTip(deliver)
                        }
                        else -> {
                            // Uses DeviceConfigInternal's context, not this activity; once built,
                            // the dialog keeps its listeners for later reuse.
                            deliveryTip = deliveryTip ?: CuDialog(DeviceConfigInternal.context!!)
                                .setTitle("温馨提示").setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
                                .setCancel("取消")
                                .setSure("立即订购")
                                .setSureColor(asResColor(R.color.color_52D6CB))
                                .setOnCancelListener { }
                                .setOnSureListener {
                                    startActivity(this@JobMainActivity, JobVipActivity::class.java)
                                }
                            deliveryTip?.show()
                        }
                    }
                }
            }
            // Opening a notification clears the notice count, so the badge falls back to the chat
            // count alone.
            it.clickNotif?.let {
                LgModel.dotNum = 0
                setDot(LgModel.dotNum.plus(LgModel.chatNum))
            }
            // This branch only shows the mine tab's dot and never hides it.
            it.selfLiveData?.let {
                if (it.nonViewCount > 0) {
                    gon(redDot[3], true)
                }
            }
        })
        // When an incoming message's content carries no user info, asks the presenter for the
        // sender's info by targetId.
        LiveEventBus.get<Message>("IMreceiveMsg", Message::class.java).observe(this, Observer<Message> {
            if (it == null) return@Observer
            with(it.content) {
                when {
                    this.userInfo == null -> mPresenter.getInfo(it.targetId)
                }

            }
        })
        // Any value reloads both the profile and the job user info.
        LiveEventBus.get<Int>("notifSelf", Int::class.java).observe(this, Observer {
            if (it == null) return@Observer
            mPresenter.getSelf()
            mPresenter.getJobUserInfo()
        })
        LiveEventBus.get<AMapLocation>("Maplocation", AMapLocation::class.java).observe(this, Observer {
            if (it == null) return@Observer
            locationText = it.city
        })

        // Asks for the notice count, which returns through findRedDot(dot).
        LiveEventBus.get<Int>("dotNotif", Int::class.java).observe(this, Observer {
            if (it == null) return@Observer
            mPresenter.findRedDot()
        })
        // Unlike the other channels, a null value also triggers the reload.
        LiveEventBus.get<String>("redRefresh", String::class.java).observe(this, Observer {
            mPresenter.getRedDot()
        })
    }

    /**
     * Fills the sheet's completeness line from Cache.mySelfVo before showing it, so the percentage
     * reflects the cached profile at that moment.
     */
    @SuppressLint("SetTextI18n")
    internal fun send(deliver: LgCompanyDeliver) {
        this.deliver = deliver
        tv = tv ?: bottomSheet.contentView.tv
        tv?.text = "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
        bottomSheet.show()
    }

    /**
     * Shows remaining sends as baseCount minus currentSendCount, e.g. 10 and 8 show 2; cancelling
     * still proceeds to the delivery sheet, confirming opens the VIP screen.
     */
    internal fun deliveryCountTip(deliver: LgCompanyDeliver) {
        CuDialog(DeviceConfigInternal.context!!).setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购")
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener { send(deliver) }
            .setOnSureListener {
                startActivity(this, JobVipActivity::class.java)
            }
            .show()
    }

    override fun banner(banners: List<Banner>?) {
        viewModel.setBanner(banners)
    }

    override fun menu(menus: List<MenuVo>?) {
        viewModel.setMenuVo(menus)
    }

    /**
     * Index 0 answers the home tab's homeListPosition(..., 0) request; any other index answers the
     * list tab's listPosition(..., 1).
     */
    override fun jobList(positions: List<LgHomeListPositionVo>?, index: Int) {
        if (index == 0)
            viewModel.setHomeList(positions)
        else
            viewModel.setListList(positions)
    }

    override fun listMulti(items: List<SelectMultiListVo>?) {
        viewModel.setMultiList(items)
    }

    /**
     * Marks the position as delivered and raises the local send count, so the next delivery
     * decision uses the new count without a refetch.
     */
    override fun companyDeliver(delivery: LgCompanyDeliver) {
        showToast("投递成功")
        LgModel.checkedOut.add(delivery.positionId)
        viewModel.setCompany(delivery)
        LgModel.sendCountModel!!.currentSendCount += 1
    }

    /**
     * Pushes the refreshed name and head icon to the IM library under the user's rongId; null
     * input is ignored.
     */
    override fun refreshUserInfo(userInfo: LgMySelfVo?) {
        userInfo?.apply {
            Rong.updateUserInfo(
                UserInfo(rongId, name, Uri.parse("http://images.example/" + headIcon))
            )
        }
    }

    /**
     * Stores the notice count and shows it on the badge added to the chat count.
     */
    override fun findRedDot(dot: DotType?) {
        dot?.let {
            LgModel.dotNum = dot.type
            setDot(dot.type.plus(LgModel.chatNum))
        }
    }

    /**
     * Sets the launcher badge and the message tab's dot (index 2); counts above 99 show "99+", and
     * zero or less hides the dot and removes the badge.
     */
    internal fun setDot(num: Int) {
        if (num > 0) {
            ShortcutBadger.applyCount(App.app, num)
            redDot[2].visibility = View.VISIBLE
            redDot[2].text = if (num > 99) "99+" else num.toString()

        } else {
            ShortcutBadger.removeCount(App.app)
            redDot[2].visibility = View.GONE
        }
    }

    /**
     * Besides updating the view model, caches nonViewCount (0 when self is null) and connects the
     * IM client; the connect callback's id becomes the current IM user.
     */
    override fun selfInfo(self: LgMySelfVo?) {
        viewModel.setSelf(self)
        mPresenter.getRedDot()
        nonViewCount = self?.nonViewCount ?: 0
        Rong.connect(Cache.rong) {
            val userInfo =
                UserInfo(it, self?.name, Uri.parse("http://images.example/" + self?.headIcon))
            Rong.setUserInfo(userInfo)
        }
    }

    override fun refreshJobUserInfo(jobUserInfo: JobUserInfo?) {
        jobUserInfo?.let { viewModel.setJobUserInfo(it) }
    }

    /**
     * A null result keeps the previously loaded count.
     */
    override fun getSendCount(count: LgRmainingSendCountVo?) {
        count?.let { LgModel.sendCountModel = it }
    }

    /**
     * Sums the unviewed count with every record count, e.g. 1 plus counts 0 and 2 gives 3, and
     * passes whether the total is positive to gon for the mine tab's dot.
     */
    override fun getPositionStateRecords(records: ArrayList<StateRecordVo>?) {
        viewModel.setPositionStateRecords(records)
        var num = nonViewCount
        records?.forEach { num += it.count }
        gon(redDot[3], num > 0)
    }

    override fun top() = 0
    override fun layoutId() = R.layout.activity_job_main
    override fun initListener() {
    }

    /**
     * When the query has no lastUpdateTime, also reloads banner, profile and job user info; every
     * call then requests home list page data with index 0.
     */
    private val mainFragment by lazy {
        JobMainFragment {
            if (it.lastUpdateTime == null) {
                with(mPresenter) {
                    getBanner()
                    getSelf()
                    getJobUserInfo()
                }
            }
            mPresenter.homeListPosition(it, 0)
        }
    }
    /**
     * The first callback loads the multi-select filter lists; the second loads list results with
     * index 1.
     */
    private val listFragment by lazy {
        JobListFragment({
            mPresenter.listMulti()
        }, {
            mPresenter.listPosition(it, 1)
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The home and list tabs take this activity's callbacks, so a restored state gets these
        // instances instead of ones built without them.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                JobMainFragment::class.java.name -> mainFragment
                JobListFragment::class.java.name -> listFragment
                else -> super.instantiate(classLoader, className)
            }
        }
        // The factory is set before this call because fragment restoration happens inside
        // super.onCreate.
        super.onCreate(savedInstanceState)
    }
    private val msgFragment by lazy { JobMsgFragment() }
    private val mineFragment by lazy { JobMineFragment() }
    /**
     * Page list, icon names, views and labels below are all parallel by tab index 0 to 3;
     * redDot[2] is the message tab and redDot[3] the mine tab.
     */
    private val list = ArrayList<Fragment>()
    private val menuLottie = arrayListOf("menu1.json", "menu2.json", "menu3.json", "menu4.json")
    private val bottomTabs = ArrayList<LottieAnimationView>()
    internal val redDot = ArrayList<TextView>()
    private val bottomTv = ArrayList<TextView>()
    private val bottomText = arrayListOf("首页", "列表", "消息", "我的")
    override fun initView() {
        viewModel = ViewModelProviders.of(this).get(JobMainViewModel::class.java)
        list.add(mainFragment)
        list.add(listFragment)
        list.add(msgFragment)
        list.add(mineFragment)
        bind.vp.adapter = FragmentAdapter(supportFragmentManager, list, null)
        // A limit of 3 keeps all four pages alive while switching tabs.
        bind.vp.offscreenPageLimit = 3
        bind.tab.setupWithViewPager(bind.vp)

        // Replaces each tab with a custom view; the first tab starts fully animated because it
        // starts selected, and the message tab's dot gets a wider minimum width for its count
        // text.
        for (i in 0 until bind.tab.tabCount) {
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.layout_main_bottom, bind.tab, false)
            val text = inflate.text
            val red = inflate.red

            val animV = inflate.animV
            red.visibility = View.GONE
            animV.setAnimation(menuLottie[i])
            if (i == 0) animV.progress = 1f
            if (i == 2) red.minWidth = toPx(15, this)
            else red.minWidth = toPx(10, this)
            bottomTv.add(text)
            redDot.add(red)
            bottomTabs.add(animV)
            text.text = bottomText[i]
            bind.tab.getTabAt(i)?.customView = inflate

        }
        bind.vp.setAnim(false)

        // Extends the ViewPager listener so super still moves the pager; the chosen tab plays its
        // animation and turns accented, the others pause, reset to frame 0 and turn grey.
        bind.tab.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(bind.vp) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                bottomTabs.forEachIndexed { index, lottieAnimationView ->
                    if (index == tab.position) {
                        lottieAnimationView.playAnimation()
                        bottomTv[index].setTextColor(asResColor(R.color.color_52D6CB))
                    } else {
                        if (lottieAnimationView.isAnimating)
                            lottieAnimationView.pauseAnimation()
                        bottomTv[index].setTextColor(asResColor(R.color.Color_999999))
                        lottieAnimationView.progress = 0f
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        if (isCanBack) ActivityUtils.startHomeActivity()
        else {
            super.onBackPressed()
            isCanBack = true
        }
    }

    /**
     * Dismisses every dialog that may be showing and disconnects the IM client before the activity
     * is torn down.
     */
    override fun onDestroy() {
        bottomTabs.clear()
        // tv is set once the delivery sheet has been built.
        tv?.let { bottomSheet.dismiss() }
        tv = null
        picker?.dismiss()
        dialog?.dismiss()
        dialog = null
        deliveryTip?.dismiss()
        deliveryTip = null
        Rong.disconnect()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from the sheet's edit button; a result of 1 reloads the profile.
        if (1 == requestCode) {
            if (resultCode == 1) {
                mPresenter.getSelf()
            }
        }
    }

    /**
     * Filled once, when the first picker request parses province.json.
     */
    internal val provinces = ArrayList<Province>()
    /**
     * For the "notifination" item, onBeforeShowDialog returns false so no dialog appears, and a
     * failure on it shows a toast instead.
     */
    internal fun openPermission() {
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(
            this,
            object : ResultCallback {
                override fun onGoToSetting(value: String?) {
                }

                override fun onFailed(value: String?, type: ResultCallback.FailedType?) {
                    when (value) {
                        "notifination" -> showToast("通知权限未获取，请手动开启")
                    }


                }


                override fun onBeforeShowDialog(value: String?): Boolean {
                    return value != "notifination"
                }

                override fun onAreadlyOpened(value: String?) {
                }
            }
        )
    }

    /**
     * On grant, GPS or location services being off shows a toast and loads the home list with an
     * empty ListPosition; otherwise location starts. The remaining loads run in every granted
     * case.
     */
    internal fun checkLocationPermission() {
        PermissionUtils.permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .callback(object : PermissionUtils.SimpleCallback {

                override fun onGranted() {
                    if (!LocationUtils.isGpsEnabled()) {
                        showLongToast( "请开启gps")
                        mPresenter.homeListPosition(ListPosition(), 0)
                    } else if (!LocationUtils.isLocationEnabled()) {
                        showLongToast( "定位无法使用，请开始位置服务")
                        mPresenter.homeListPosition(ListPosition(), 0)
                    } else {
                        MapData.startLocation()
                    }
                    openPermission()
                    mPresenter.findRedDot()
                    mPresenter.getBanner()
                    mPresenter.getMenu()
                    mPresenter.getSelf()
                    mPresenter.simpleInfo()
                    mPresenter.getJobUserInfo()
                }

                // Cancelling asks for the permission again; confirming opens this app's system
                // settings page.
                override fun onDenied() {
                    dialog = dialog ?: CuDialog(this@JobMainActivity)
                        .setTitle("温馨提示")
                        .setMsg("拒绝权限将无法使用本App")
                        .setCancel("取消")
                        .setSure("前往设置")
                        .setSureColor(asResColor(R.color.color_52D6CB))
                        .setOnCancelListener {
                            checkLocationPermission()
                        }
                        .setOnSureListener {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    dialog?.show()
                }
            }).request()
    }
}
