/*
 * Tests the main screen after a login against the local backend that each test starts. Location
 * permission is granted, and the cached send count and AMap position are cleared so that no test
 * starts from another's state. open builds JobMainActivity, home picks its single JobMainFragment,
 * and names and places read one text per row of a list. listTabInNanshan stores a recent pick,
 * opens the list tab, waits for its first refresh to end, then chooses that pick in the city
 * picker and waits until every row lies in that district. The tests cover counts, badges, banners
 * and the menu, recreation, district and city picks, type filtering, and paging without GPS.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.callenia.utils.utils.SPUtil
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import com.velvarel.baimo.doumiyunpin.weight.SelectCityDialog
import com.velvarel.baimo.doumiyunpin.weight.SelectScreenDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.Backend
import testing.rows
import testing.tap
import testing.until

/** The main screen after a login: counts and badges, home feed, menu, city picker, list tab filters. */
@RunWith(RobolectricTestRunner::class)
class JobMainActivityTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both values are static and are reset before every test.
        LgModel.sendCountModel = null
        AMapLocationClient.position = null
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): JobMainActivity = Robolectric.buildActivity(JobMainActivity::class.java).setup().get()

    private fun home(a: JobMainActivity) = a.supportFragmentManager.fragments.filterIsInstance<JobMainFragment>().single()

    private fun names(rv: RecyclerView) = rows(rv, R.id.workName).map { it.toString() }

    /**
     * A set ignores order and repeats, so checks compare only which places appear.
     */
    private fun places(rv: RecyclerView) = rows(rv, R.id.info).map { it.toString() }.toSet()

    /** The list tab, moved to the recent pick 南山区 through the city picker, its refresh done so a new one can start. */
    private fun listTabInNanshan(): JobListFragment {
        // Stored as district then city; the picker's button2 later chooses this pick.
        SPUtil.put("cityName", arrayListOf("南山区", "深圳市"))
        val a = open()
        // The home tab must finish, with its badge shown and 11 feed rows, before switching tabs.
        until { a.redDot[3].visibility == View.VISIBLE && home(a).bind.botRv.adapter!!.itemCount == 11 }
        a.bind.tab.getTabAt(1)!!.select()
        val l = a.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().single()
        // Waiting for RefreshState.None keeps the city pick's refresh from overlapping the first
        // one.
        until { l.jobAdapter.itemCount > 0 && l.bind.srl.state == RefreshState.None }
        l.bind.top.findViewById<View>(R.id.leftView).tap()
        until { ShadowDialog.getLatestDialog() is SelectCityDialog && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button2).tap()
        until { places(l.bind.rv) == setOf("深圳市/南山区") && l.bind.srl.state == RefreshState.None }
        return l
    }

    @Test
    fun startShowsCountsBadgesBannerMenuAndTheNearbyFeed() {
        val a = open()
        val h = home(a)
        // All four conditions are waited for together, since counts, feed, menu and badge arrive
        // in separate answers.
        until { LgModel.sendCountModel != null && h.bind.botRv.adapter!!.itemCount > 1 && h.bind.cenRv.adapter!!.itemCount > 0 && a.redDot[3].visibility == View.VISIBLE }
        assertEquals(10, LgModel.sendCountModel!!.baseCount)
        assertEquals("11", a.redDot[2].text.toString())      // the seeded deliveries' unread notices
        assertEquals("上海市", h.bind.cityName.text.toString()) // where the location stand-in starts
        assertEquals(2, h.bind.dotLin.childCount)              // two banners, two dots
        assertEquals(11, h.bind.botRv.adapter!!.itemCount)
        assertEquals(setOf("上海市/闵行区", "上海市/浦东新区"), places(h.bind.botRv))
        // the menu's partner-portal entry opens the web page, which asks for its parameter
        rows(h.bind.cenRv, R.id.img)
        // The preceding rows call lays the menu out, so its first child exists to click.
        h.bind.cenRv.getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ServiceDetailActivity::class.java.name, next.component!!.className)
        // The intent for this menu entry carries type 4.
        assertEquals(4, next.getIntExtra("type", 0))
        val web = Robolectric.buildActivity(ServiceDetailActivity::class.java, next).setup().get()
        until { shadowOf(web.findViewById<android.webkit.WebView>(R.id.web)).lastLoadedUrl != null }
        // The loaded URL must carry the param query.
        assertTrue(shadowOf(web.findViewById<android.webkit.WebView>(R.id.web)).lastLoadedUrl.contains("portal?param="))
    }

    @Test
    fun aRecreatedScreenRestoresTheHomeTabWithItsFeed() {
        val c = Robolectric.buildActivity(JobMainActivity::class.java).setup()
        until { home(c.get()).bind.botRv.adapter!!.itemCount == 11 }
        c.recreate()                                      // e.g. after a configuration change
        val h = home(c.get())
        // A manual refresh on the recreated fragment must refill the feed with the same 11 rows
        // and then end.
        h.bind.srl.autoRefresh()
        until { h.bind.botRv.adapter!!.itemCount == 11 && h.bind.srl.state == RefreshState.None }
    }

    @Test
    fun pickingARecentDistrictRequeriesTheFeedThere() {
        SPUtil.put("cityName", arrayListOf("南山区", "深圳市"))
        val a = open()
        val h = home(a)
        until { h.bind.botRv.adapter!!.itemCount == 11 }
        h.bind.cityLin.performClick()
        until { ShadowDialog.getLatestDialog() is SelectCityDialog && ShadowDialog.getLatestDialog().isShowing }
        // button2 chooses the stored recent district.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button2).performClick()
        until { h.bind.cityName.text.toString() == "南山区" && places(h.bind.botRv) == setOf("深圳市/南山区") }
        // Compared after sorting, since only which jobs appear matters and not their order.
        assertEquals(listOf("夜班理货员", "便利店收银员", "午市兼职服务员", "周末传菜员", "餐厅服务员").sorted(), names(h.bind.botRv).sorted())
    }

    @Test
    fun anAreaUnderTheFirstOfTwoOpenCitiesIsPickedWithItsOwnCity() {
        val h = home(open())
        until { h.bind.botRv.adapter!!.itemCount > 1 }
        h.bind.cityLin.performClick()
        until { ShadowDialog.getLatestDialog() is SelectCityDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        picker.itemAnimator = null
        // Each tap moves one level down, from province to city to district; the index is read from
        // the current names again before every tap.
        for (name in listOf("广东省", "广州市", "深圳市", "荔湾区"))
            picker.getChildAt(rows(picker, R.id.name).map { it.toString() }.indexOf(name)).findViewById<View>(R.id.lin).tap()
        val recent = SPUtil.getString("cityName")   // the pick kept first: area, then its city
        // The stored JSON must begin with the district followed by its own city, 广州市.
        assertTrue(recent, recent.startsWith("[\"荔湾区\",\"广州市\""))
    }

    @Test
    fun listTabShowsTheChosenTypeInThePickedDistrict() {
        val l = listTabInNanshan()
        // Five jobs in 南山区 before any type filter is applied.
        assertEquals(5, l.jobAdapter.itemCount)
        l.bind.typeJobList.tap()
        until { ShadowDialog.getLatestDialog() is SelectScreenDialog && ShadowDialog.getLatestDialog().isShowing }
        val d = ShadowDialog.getLatestDialog().window!!.decorView
        val grid = d.findViewById<RecyclerView>(R.id.recycler_view)
        // The type grid lists three types in this order.
        assertEquals(listOf("服务员", "传菜员", "后厨帮工"), rows(grid, R.id.checkBox).map { it.toString() })
        // Choosing the first type and confirming narrows the list to two jobs.
        tap(grid.getChildAt(0).findViewById(R.id.checkBox))
        tap(d.findViewById(R.id.sure))
        until { l.jobAdapter.itemCount == 2 }
        assertEquals(listOf("午市兼职服务员", "餐厅服务员"), names(l.bind.rv).sorted())
    }

    @Test
    fun listTabWholeCityAfterADistrictListsThatCitysJobs() {
        val l = listTabInNanshan()
        l.bind.top.findViewById<View>(R.id.leftView).tap()
        until { ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        picker.itemAnimator = null   // no leaving rows among the children
        for (name in listOf("上海市", "上海市", "全市"))   // province, city, whole city
            // lastIndexOf takes the later of several rows with the same name, since the same name
            // is tapped on two successive levels.
            picker.getChildAt(rows(picker, R.id.name).map { it.toString() }.lastIndexOf(name)).findViewById<View>(R.id.lin).tap()
        until { places(l.bind.rv) == setOf("上海市/闵行区", "上海市/浦东新区") }
    }

    @Test
    fun withoutGpsTheHomeFeedPagesThroughEveryCityAndStops() {
        // With the GPS provider off, the feed expects 15 rows at first and 19 after one load-more.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val h = home(open())
        until { h.bind.botRv.adapter!!.itemCount == 15 }
        h.bind.srl.autoLoadMore()
        until { h.bind.botRv.adapter!!.itemCount == 19 }
        // As many distinct names as rows shows that no job repeats across the two pages.
        assertEquals(19, names(h.bind.botRv).toSet().size)   // no row twice across pages
    }
}
