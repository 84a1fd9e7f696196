/*
 * Drives JobMainActivity while a private chat message arrives and the messages tab opens, and
 * checks the third tab's badge at each step. Setup starts the backend, logs in, grants fine
 * location, and empties RongIM's messages and unread count so nothing from an earlier test adds to
 * the badge. Teardown stops the server. The one test depends on order: the badge must settle
 * before the message arrives, and the conversation list must have a view before its first row is
 * read.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.mvp.systemnotif.SystemNotifActivity
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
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
import testing.tap
import testing.until

/** Messages tab: a recruiter's message counts on the tab badge and lists its conversation under the recruiter's name; "系统通知" clears the notices' part of the badge, not the chat's. */
@RunWith(RobolectricTestRunner::class)
class JobMsgFragmentTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = Backend.start()
        Backend.login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        RongIM.messages.clear()
        RongIM.unreadCount = 0
    }

    @After fun tearDown() = server.stop()

    @Test
    fun aMessageCountsAndListsThenTheNoticeEntry() {
        val a = Robolectric.buildActivity(JobMainActivity::class.java).setup().get()
        // Waits for a connected RongIM user and for the count 11 on the third tab's badge; a
        // message received before this would leave no baseline to compare against.
        until { RongIM.currentUserId != null && a.redDot[2].text.toString() == "11" }
        RongIM.receive(Message.obtain("201", Conversation.ConversationType.PRIVATE, MessageContent()))
        // One private message from user 201 raises the badge by one, from 11 to 12. The test also
        // waits for 201's user info so that the first list row has a name to compare.
        until { a.redDot[2].text.toString() == "12" && RongIM.userInfoCache["201"] != null }
        a.bind.tab.getTabAt(2)!!.select()
        val msg = a.supportFragmentManager.fragments.filterIsInstance<JobMsgFragment>().single()
        until { msg.childFragmentManager.fragments.any { it is ConversationListFragment && it.view != null } }
        val list = msg.childFragmentManager.fragments.filterIsInstance<ConversationListFragment>().single().view as ViewGroup
        assertEquals(RongIM.userInfoCache["201"]!!.name, (list.getChildAt(0) as TextView).text.toString())
        tap(msg.bind.sysNotif)
        // Tapping the notice entry takes 12 down to 1: the 11 from notices is cleared, but the
        // received chat message still counts, so the dot stays visible.
        assertEquals(View.VISIBLE to "1", a.redDot[2].visibility to a.redDot[2].text.toString())
        assertEquals(SystemNotifActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
