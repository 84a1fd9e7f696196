/*
 * Checks system notices against the seeded, logged-in backend. It reads the red-dot type straight
 * from JobMainApi before and after SystemNotifActivity loads, checks the first row's text, and
 * follows the hand-off from a row to InJobDeliveryActivity. dot() makes a blocking findRedDot
 * call, so it reads the server's state rather than the screen's.
 */
package com.velvarel.baimo.doumiyunpin.mvp.systemnotif

import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainApi
import com.velvarel.base.DataInterface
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
import testing.rows
import android.os.Looper
import java.time.Duration
import testing.tap
import testing.until

/** System notices: the state changes of the user's deliveries, newest first; reading them clears the red dot. */
@RunWith(RobolectricTestRunner::class)
class SystemNotifActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    /**
     * Throws a NullPointerException if the response has no body or no data, instead of returning a
     * default.
     */
    private fun dot() = DataInterface.create(JobMainApi::class.java).findRedDot().blockingFirst().body()!!.data!!.type

    @Test
    fun noticesClearTheDotAndOpenTheirDelivery() {
        // The type is 11 before the screen opens and 0 once the first page of 10 rows is shown, so
        // loading the list is what clears it.
        assertEquals(11, dot())
        val a = Robolectric.buildActivity(SystemNotifActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))   // the first refresh is posted with a delay
        until { a.bind.rv.adapter!!.itemCount == 10 }
        assertEquals("餐厅服务员：企业邀请您参加面试，请及时确认", rows(a.bind.rv, R.id.content)[0].toString())
        assertEquals(0, dot())
        tap(a.bind.rv.getChildAt(0))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InJobDeliveryActivity::class.java.name, next.component!!.className)
        // The started intent is built into a real InJobDeliveryActivity to show that it carries
        // enough to load the tapped delivery, 餐厅服务员.
        val detail = Robolectric.buildActivity(InJobDeliveryActivity::class.java, next).setup().get()
        until { detail.bind.jobDelivery.text.toString() == "餐厅服务员" }
    }
}
