/*
 * Sends push broadcasts to the app's receivers while JobMainActivity runs. A JPush message raises
 * the third tab's badge, and a click or a vendor broadcast starts the matching screen. setUp logs
 * in and waits for the badge to read 11, so later counts start from a known value. started drains
 * the queue of started activities, so each test calls it once to discard earlier starts before the
 * broadcast it checks. The Xiaomi and vivo broadcasts carry no payload; the screen they start
 * follows the JPush message sent just before them.
 */
package com.velvarel.baimo.doumiyunpin.jpush

import android.Manifest
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import io.rong.imkit.RongIM
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmycollection.JobMyCollectionApi
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryApi
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.velvarel.baimo.doumiyunpin.mvp.systemnotif.SystemNotifActivity
import com.velvarel.base.DataInterface
import okhttp3.MediaType
import okhttp3.RequestBody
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
import server.BackendServer
import testing.Backend
import testing.until

/** Pushes as broadcasts: a JPush message refreshes the badge; a click (JPush, Xiaomi, vivo) opens the delivery or the notices. */
@RunWith(RobolectricTestRunner::class)
class PushReceiversTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: JobMainActivity

    @Before fun setUp() {
        server = Backend.start()
        Backend.login()
        RongIM.unreadCount = 0   // chat unread left by an earlier test adds to the badge
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main = Robolectric.buildActivity(JobMainActivity::class.java).setup().get()
        // Waits until the initial load has set the badge, before any push is sent.
        until { main.redDot[2].text.toString() == "11" }
    }

    @After fun tearDown() = server.stop()

    /**
     * Addresses PushMessageReceiver by class name, with the JSON payload under JPush's EXTRA_EXTRA
     * key, so only that receiver gets it.
     */
    private fun jpush(action: String, extra: String) = app.sendBroadcast(Intent(action)
        .setClassName(app, PushMessageReceiver::class.java.name).putExtra(JPushInterface.EXTRA_EXTRA, extra))

    /** The activities started since the last call, by class name. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className to it }.toList()

    @Test
    fun jpushMessageThenItsClick() {
        // an apply makes a new notice on the replacement; its push arrives
        DataInterface.create(JobMyCollectionApi::class.java).companyDeliver(
            RequestBody.create(MediaType.parse("application/json"), "{\"positionId\":2,\"branchId\":0}")).blockingFirst()
        val id = DataInterface.create(JobMyDeliveryApi::class.java).getUserCompanyDeliverList(
            RequestBody.create(MediaType.parse("application/json"), "{\"type\":0}")).blockingFirst().body()!!.data!![0].id
        // Discards the starts so far, so that single() below sees only the start caused by the
        // click.
        started()
        jpush(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":101,\"id\":$id}")
        // One new notice, so the badge goes from 11 to 12.
        until { main.redDot[2].text.toString() == "12" }
        jpush(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":101,\"id\":$id}")
        until { shadowOf(app).peekNextStartedActivity() != null }
        val open = started().single { it.first == InJobDeliveryActivity::class.java.name }.second
        assertEquals(id, open.getIntExtra("userPositionId", 0))
    }

    @Test
    fun xiaomiVivoAndImClicks() {
        jpush(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":200,\"id\":0}")
        started()
        app.sendBroadcast(Intent("com.xiaomi.mipush.RECEIVE_MESSAGE"))
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(started().any { it.first == SystemNotifActivity::class.java.name })
        jpush(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":104,\"id\":7}")
        app.sendBroadcast(Intent("com.vivo.pushclient.action.RECEIVE"))
        until { shadowOf(app).peekNextStartedActivity() != null }
        // The vivo click opens the delivery named by the type-104 message sent just before it,
        // with id 7.
        assertEquals(7, started().single { it.first == InJobDeliveryActivity::class.java.name }.second.getIntExtra("userPositionId", 0))
        app.sendBroadcast(Intent("io.rong.push.intent.MESSAGE_CLICKED"))   // IM push: the app is brought up
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(FlashScreenActivity::class.java.name, started().last().first)
    }
}
