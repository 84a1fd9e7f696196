/*
 * Opens every activity under Robolectric in one test, logged in against a local BackendServer that
 * is started before the test and stopped after it, and checks that each screen shows the expected
 * texts. open builds and sets up an activity, then checks each page pair. Page -1, as made by
 * shows, reads the whole window; any other number finds the first ViewPager, switches to that page
 * and reads that fragment's view. texts collects the strings that are visible, and until polls
 * until they appear. Failures are collected instead of thrown, so one broken screen does not hide
 * the rest. The delivery, evaluation and chat screens use state left by the calls just before
 * them, so their order matters.
 */
package com.velvarel.baimo.doumiyunpin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.valrorio.third_assembly.WXEntryActivity
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo
import com.velvarel.baimo.doumiyunpin.mvp.BootPageActivity
import com.velvarel.baimo.doumiyunpin.mvp.IntroduceActivity
import com.velvarel.baimo.doumiyunpin.mvp.aggreement.AgreementActivity
import com.velvarel.baimo.doumiyunpin.mvp.allworklocations.AllWorkLocationsActivity
import com.velvarel.baimo.doumiyunpin.mvp.credit.CreditActivity
import com.velvarel.baimo.doumiyunpin.mvp.experience.ExperienceActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobarea.JobAreaActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation.JobBaseInformationActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails.JobCompanyDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobevaluate.JobEvaluateActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistreport.JobReportActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmycollection.JobMyCollectionActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryFragment
import com.velvarel.baimo.doumiyunpin.mvp.jobpublisher.JobPublisherActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobsearch.JobSearchActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobsetting.JobSettingActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.baimo.doumiyunpin.mvp.seen.SeenActivity
import com.velvarel.baimo.doumiyunpin.mvp.systemnotif.SystemNotifActivity
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.baimo.doumiyunpin.view.MapActivity
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import com.velvarel.baimo.doumiyunpin.view.h5.TackPayAct
import com.velvarel.baimo.doumiyunpin.wxapi.WXPayEntryActivity
import io.rong.imlib.model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.Backend
import testing.until

/**
 * Every screen opens as the app starts it, logged in against the backend replacement: it inflates,
 * binds and shows the texts named here (pager pages: the page's texts after switching to it).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var server: BackendServer
    /**
     * Messages gathered by open. JUnit 4 makes a new test instance for each test method, so they
     * never carry over between tests.
     */
    private val failures = mutableListOf<String>()

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    /**
     * Walks the tree depth-first and collects the text of each shown TextView and QMUIQQFaceView,
     * in layout order, into one shared list. isShown is false for a hidden view and for all its
     * descendants, so a hidden subtree adds nothing.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView) out += v.text.toString()
        if (v is QMUIQQFaceView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Opens [cls] with [extras] (or [intent]) and checks each of [pages] (pager page to texts); returns it. */
    private fun open(cls: Class<out Activity>, extras: Intent.() -> Unit = {}, vararg pages: Pair<Int, List<String>>,
                     intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)): Activity? = try {
        // setup() runs create, start, postCreate, resume and visible, so the views are inflated
        // and bound before any text is read.
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        for ((page, want) in pages) {
            // For a page other than -1, the page is selected and the fragment from getItem(page)
            // is read. For example, 2 to listOf(...) on JobMainActivity sets currentItem = 2 and
            // reads only that fragment's view. If there is no pager, or requireView throws, the
            // outer catch records the whole screen as failed.
            val root = if (page < 0) a.window.decorView else pager(a.window.decorView)!!.run {
                currentItem = page; (adapter as FragmentPagerAdapter).getItem(page).requireView() }
            // An IllegalStateException from until is recorded together with the texts the page
            // actually shows, and the loop goes on to the next page. Any other throwable escapes
            // to the outer catch.
            try { until { texts(root).containsAll(want) } }
            catch (e: IllegalStateException) { failures += "${cls.simpleName}[$page]: wanted $want, shows ${texts(root)}" }
        }
        a
    } catch (e: Throwable) {
        // Records the class and error, including a crash while building the activity, and returns
        // null. Callers that chain on the result, such as the deliveries step, then get null
        // instead of throwing.
        failures += "${cls.simpleName}: $e".also { e.printStackTrace() }; null
    }

    /**
     * Returns the first ViewPager found depth-first, or null if the tree has none. The !! in open
     * turns that null into a caught failure.
     */
    private fun pager(v: View): ViewPager? = v as? ViewPager
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }

    /**
     * Pairs page -1, which open treats as "check the whole window", with the wanted texts.
     */
    private fun shows(vararg t: String) = -1 to t.toList()

    @Test
    fun everyScreenOpens() {
        open(FlashScreenActivity::class.java)
        open(BootPageActivity::class.java, {}, shows("抗击疫情"))
        open(JobLoginActivity::class.java, {}, shows("欢迎登录抖米云聘"))
        // Granted just before the main screen opens. It stays granted for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // One pair for each pager page of the main screen, pages 0 to 3, each checked after
        // switching to it.
        open(JobMainActivity::class.java, {}, 0 to listOf("搜索职位", "快递分拣员"), 1 to listOf("职位类型 ▼", "快递分拣员"), 2 to listOf("系统消息"), 3 to listOf("张小明"))
        open(JobListDetailsActivity::class.java, { putExtra("id", 1); putExtra("type", 1) }, shows("餐厅服务员"))
        open(JobCompanyDetailsActivity::class.java, { putExtra("companyId", 1) },
            shows("深圳鲜味餐饮管理有限公司"), 0 to listOf("连锁中式快餐品牌，门店遍布深圳各区。"), 1 to listOf("餐厅服务员"), 2 to listOf("工作环境不错，结算及时。"))
        open(JobPublisherActivity::class.java, { putExtra("companyId", 1); putExtra("companyUserId", 201); putExtra("positionId", 1) },
            shows("发布人", "李经理 | 店长"))
        open(AllWorkLocationsActivity::class.java, { putExtra("positionId", 1) }, shows("全部工作地点", "科技园南区科苑路8号"))
        open(MapActivity::class.java, { putExtra("lat", 22.5405); putExtra("lng", 113.953); putExtra("addressWhere", "科技园南区科苑路8号")
            putExtra("city", "深圳市"); putExtra("distance", "2km") }, shows("工作地点", "科技园南区科苑路8号", "2km | 深圳市"))
        open(JobReportActivity::class.java, { putExtra("positionId", 1) }, shows("投诉举报"))
        open(JobSearchActivity::class.java, {}, shows("取消"))
        open(JobAreaActivity::class.java, { putExtra("type", 0) }, shows("江川专区"))
        open(JobMyCollectionActivity::class.java, {}, shows("我的收藏"))
        open(CVActivity::class.java, {}, shows("我的简历", "张小明"))
        open(JobBaseInformationActivity::class.java, { putExtra("info", UserInfoTo().apply { name = "张小明" }) }, shows("基本信息"))
        open(ExperienceActivity::class.java, { putExtra("title", "工作经历") }, shows("工作经历"))
        open(IntroduceActivity::class.java, { putExtra("presentation", "吃苦耐劳") }, shows("个人介绍", "吃苦耐劳"))
        open(CreditActivity::class.java, {}, shows("信用分"))
        open(JobVipActivity::class.java, {}, shows("订购会员"))
        open(SeenActivity::class.java, {}, shows("谁看过我"))
        open(SystemNotifActivity::class.java, {}, shows("系统消息"))
        open(JobSettingActivity::class.java, {}, shows("设置"))
        open(JobSettingActivity::class.java, { putExtra("title", "账号设置") }, shows("账号设置"))
        open(AgreementActivity::class.java, {}, shows("用户协议"))
        open(ServiceDetailActivity::class.java, { putExtra("type", 0) }, shows("隐私协议"))
        open(TackPayAct::class.java, { putExtra("orderId", "1") }, shows("付款"))
        open(WXPayEntryActivity::class.java)
        open(WXEntryActivity::class.java)
        // My deliveries, then one delivery and its evaluation, as the list hands them on.
        val deliveries = open(JobMyDeliveryActivity::class.java, { putExtra("index", 0) }, shows("我的投递", "餐厅服务员"))
        // Takes the row with the matching positionName from the list fragment's adapter. If
        // anything on the way is null (the screen failed or there is no such row), vo is null and
        // the next screen gets id 0.
        val vo = (deliveries as? JobMyDeliveryActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<JobMyDeliveryFragment>()?.first()?.mAdapter?.data?.firstOrNull { it.positionName == "餐厅服务员" }
        open(InJobDeliveryActivity::class.java, { putExtra("userPositionId", vo?.id ?: 0) }, shows("餐厅服务员"))
        // The delivery goes to the evaluation screen through the "evaluate" bus key, not through
        // an intent extra, so it is posted before that screen opens with no extras.
        LiveEventBus.get<Any>("evaluate").post(vo)
        open(JobEvaluateActivity::class.java, {}, shows("匿名评价", "餐厅服务员"))
        // A chat with a company user, through the app's chat listener.
        LgModel.chatListener!!.startChat(RuntimeEnvironment.getApplication(), UserInfo("201", "李经理", Uri.parse("http://img.example/a.png")))
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val host = RuntimeEnvironment.getApplication().packageManager.resolveActivity(chat, 0)!!.activityInfo.name
        open(Class.forName(host).asSubclass(Activity::class.java), {}, shows("李经理"), intent = chat)
        // Joining an empty list gives an empty string, so this passes only when no failure was
        // recorded. Otherwise it prints every message at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
