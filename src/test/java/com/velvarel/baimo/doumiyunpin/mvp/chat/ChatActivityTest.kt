/*
 * Opens ChatActivity from the intent that RongIM.startPrivateChat leaves on the application, then
 * checks the input-bar plugins and what the conversation does. The first test expects only the
 * app's image and location plugins, and clicks each of them twice. The second test clears the
 * cached user info, so the peer must be fetched through the app's provider. It then sends two
 * messages and waits for the backend to record the first-message report. Last, it posts the head
 * event and expects the publisher screen for company user 201.
 */
package com.velvarel.baimo.doumiyunpin.mvp.chat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.mvp.jobpublisher.JobPublisherActivity
import com.valrorio.imlibrary.AMapLocationPlugin
import com.valrorio.imlibrary.MyImagePlugin
import com.velvarel.baimo.doumiyunpin.R
import io.rong.imkit.RongExtension
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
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

/** A private conversation opened through the IM stand-in's intent, hosted by ChatActivity. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    private fun open(): ChatActivity {
        val app = RuntimeEnvironment.getApplication()
        // startPrivateChat only queues an intent; open builds the activity from that intent.
        RongIM.getInstance().startPrivateChat(app, "201", "")
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun ownPluginsTakeTheInputBarPlaces() {
        val chat = open()
        val plugins = RongExtensionManager.getInstance().extensionModules.flatMap { it.getPluginModules(Conversation.ConversationType.PRIVATE) }
        assertEquals(listOf(MyImagePlugin::class.java, AMapLocationPlugin::class.java), plugins.map { it.javaClass })
        val conversation = chat.supportFragmentManager.findFragmentById(R.id.conversation)!!
        val bar = RongExtension(chat).apply { setFragment(conversation) }
        // Each plugin is clicked twice. The image plugin counts one click, and across the four
        // clicks the bar collects three permission requests.
        plugins.forEach { it.onClick(conversation, bar); it.onClick(conversation, bar) }
        assertEquals(1, (plugins[0] as MyImagePlugin).clicks)
        assertEquals(3, bar.requestedPermissions.size)
    }

    @Test
    fun conversationLoadsThePeerReportsTheFirstMessageAndOpensThePublisher() {
        // With the cache empty, the peer's name can only come from a fresh lookup.
        RongIM.userInfoCache.clear()
        RongIM.setUserInfoProvider(null, true)
        val chat = open()
        until { RongIM.userInfoCache["201"] != null }
        assertEquals("李经理", RongIM.userInfoCache["201"]!!.name)
        // The first-message report uses these current ids, so they are set before anything is
        // sent.
        LgModel.currentCompanyId = 1; LgModel.currentJobId = 1
        RongIM.getInstance().sendMessage(Message.obtain("201", Conversation.ConversationType.PRIVATE, null))
        RongIM.getInstance().sendMessage(Message.obtain("201", Conversation.ConversationType.PRIVATE, null))
        // Two sends but one expected record, made for this peer.
        until { server.userField(Backend.PHONE, "firstMesg") == "201/1" }
        // Posting the peer id on this key makes ChatActivity start JobPublisherActivity with that
        // id as companyUserId.
        LiveEventBus.get("IMheadListener", String::class.java).post("201")
        until { shadowOf(chat).peekNextStartedActivity() != null }
        val publisher = shadowOf(chat).nextStartedActivity
        assertEquals(JobPublisherActivity::class.java.name, publisher.component!!.className)
        assertEquals(201, publisher.getIntExtra("companyUserId", 0))
    }
}
