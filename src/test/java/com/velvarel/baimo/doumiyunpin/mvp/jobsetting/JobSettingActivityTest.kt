/*
 * Drives the settings screens, the password change and logout under Robolectric against the local
 * backend that each test starts and logs into. A forever observer counts every event posted on the
 * notifLgSettingIn LiveEventBus channel. answered runs an action and then waits for that count to
 * rise, so each check follows its own answer. open builds a JobSettingActivity and records its
 * controller for destruction in tearDown, and sub reaches a sub-screen as the app does, by tapping
 * a home row and building the intent it started. View helpers walk the whole view tree to find
 * list rows, switches and dialog buttons by type and text.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.callenia.utils.utils.SPUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.suke.widget.SwitchButton
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.entity.LgUserSettingVo
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.base.DataInterface
import com.valrorio.imlibrary.Rong
import io.rong.imkit.RongIM
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.until

/** Settings, change password and logout against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class JobSettingActivityTest {
    private lateinit var server: BackendServer

    /**
     * The channel is shared, so the counter below and any open settings screen receive the same
     * events.
     */
    private val settings = LiveEventBus.get("notifLgSettingIn", LgUserSettingVo::class.java)
    /**
     * Only ever grows; answered compares it with its value from before the action.
     */
    private var answers = 0
    private val counted = Observer<LgUserSettingVo> { answers++ }

    /**
     * The counter is registered before any screen opens, so no answer slips past it.
     */
    @Before fun setUp() { server = Backend.start(); Backend.login(); settings.observeForever(counted) }
    /**
     * Holds the controller of every screen built through open, so tearDown can destroy them all.
     */
    private val opened = mutableListOf<ActivityController<JobSettingActivity>>()

    /** Screens left open would keep observing the shared settings and answer the next test's. */
    @After fun tearDown() { opened.forEach { it.destroy() }; settings.removeObserver(counted); server.stop() }

    /** Waits for the settings answer that [act] asks for, so that no older answer reaches a screen after a later tap. */
    private fun answered(act: () -> Unit) { val before = answers; act(); until { answers > before } }

    /**
     * The controller is recorded before get returns the resumed activity.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(JobSettingActivity::class.java, intent).setup().also { opened += it }.get()
    /**
     * A null title opens the settings home, while a title such as 更改密码 opens that sub-screen
     * directly.
     */
    private fun open(title: String? = null) = open(Intent(RuntimeEnvironment.getApplication(), JobSettingActivity::class.java).putExtra("title", title))

    /**
     * Depth-first from v: returns v, if it is an instance of c, followed by matching descendants
     * in child order; a view that is not a ViewGroup ends the recursion.
     */
    private fun <T : View> all(v: View, c: Class<T>): List<T> =
        (if (c.isInstance(v)) listOf(c.cast(v)!!) else listOf()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), c) } } ?: listOf())

    /**
     * Throws NoSuchElementException if no row shows exactly this text.
     */
    private fun Activity.row(text: String) = all(window.decorView, QMUICommonListItemView::class.java).first { it.text == text }
    private fun Activity.switches() = all(window.decorView, SwitchButton::class.java)
    /**
     * Searches the latest dialog's window, so a dialog must already have been shown.
     */
    private fun tapDialog(text: String) = all(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).first { it.text == text }.performClick()

    /** From the settings home, the way the app opens a sub-screen: after lg/setting/notice has answered. */
    private fun sub(title: String): Activity {
        // lateinit because home is assigned inside the answered lambda.
        lateinit var home: Activity
        answered { home = open() }
        home.row(title).performClick()
        // Robolectric records the started intent without launching it, so it is built into a real
        // screen here.
        return open(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun noticeAndPrivacySwitchesAreKeptAndShownAgain() {
        val notif = sub("通知与提醒")
        // Waits for the server's stored state to check the first switch before turning it off.
        until { notif.switches()[0].isChecked }
        // Turning the switch off sends a save, and answered waits for that answer.
        answered { notif.switches()[0].toggle(false) }
        val privacy = sub("隐私设置")
        until { privacy.switches().isNotEmpty() }
        assertFalse(privacy.switches()[0].isChecked)
        privacy.switches()[0].toggle(false)
        // The privacy save happens only after 确定 in the dialog, so answered wraps the dialog tap
        // rather than the toggle.
        answered { tapDialog("确定") }
        // Checks the server itself: educationType reads 1 once the privacy change is stored.
        until { DataInterface.create(JobSettingApi::class.java).notice().blockingFirst().body()!!.data!!.educationType == 1 }
        // Freshly opened sub-screens must show the saved values: the second notice switch on, the
        // first off, and the privacy switch on.
        val again = sub("通知与提醒")
        until { again.switches()[1].isChecked }
        assertFalse(again.switches()[0].isChecked)
        val privacyAgain = sub("隐私设置")
        until { privacyAgain.switches()[0].isChecked }
    }

    @Test
    fun clearCacheAndCheckForUpdates() {
        val home = open()
        home.row("清除图片缓存").performClick()
        // The cache clear shows its toast at once, with no wait.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        home.row("版本号").performClick()
        // After the check, the version row's detail text starts with v.
        assertTrue(home.row("版本号").detailText.startsWith("v"))
    }

    @Test
    fun newPasswordThenLogsIn() {
        // Two steps, account settings and then its change-password row, each built from the intent
        // the previous screen started.
        val screen = sub("账号设置").let { it.row("修改密码").performClick(); open(shadowOf(it).nextStartedActivity) }
        // Destructuring needs at least two EditText views; the first two are the new password and
        // its repeat.
        val (first, second) = all(screen.window.decorView, android.widget.EditText::class.java)
        first.setText("newpass88"); second.setText("newpass88")
        screen.findViewById<View>(com.velvarel.baimo.doumiyunpin.R.id.bt).performClick()
        // The screen finishes only after the server accepts the change.
        until { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Logging in with the new password shows that the server stored it.
        Backend.login(Backend.PHONE, "newpass88")
    }

    @Test
    fun passwordEntriesAreCheckedBeforeAnyCall() {
        val screen = open("更改密码")
        val (first, second) = all(screen.window.decorView, android.widget.EditText::class.java)
        val bt = screen.findViewById<View>(com.velvarel.baimo.doumiyunpin.R.id.bt)
        // Different entries are refused on the device with a toast.
        first.setText("newpass88"); second.setText("newpass89"); bt.performClick()
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast())
        first.setText("12345678"); second.setText("12345678"); bt.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("至少含数字"))
        // The screen stays open after both refusals.
        assertFalse(screen.isFinishing)
        Backend.login()
    }

    @Test
    fun logoutRemovesTheLoginDisconnectsImAndLeadsToLogin() {
        // Saved so that the pre-logout token can be sent again after logout.
        val token = Constant.token
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The IM is disconnected first, so the main screen's own connect is what sets
        // currentUserId.
        Rong.disconnect()
        val main = Robolectric.buildActivity(JobMainActivity::class.java).setup()
        until { RongIM.currentUserId != null }          // the main screen connects the IM
        val home = open()
        home.findViewById<View>(com.velvarel.baimo.doumiyunpin.R.id.exit).performClick()
        tapDialog("确定")
        // Logout empties Constant.token once the server answers.
        until { Constant.token.isEmpty() }
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        // Both the settings screen and the main screen underneath are finishing.
        assertTrue(home.isFinishing && main.get().isFinishing)
        main.destroy()                                  // as the system does with a finished activity
        assertNull(RongIM.currentUserId)
        DataInterface.token = token
        // Resending the old token gets 401, so the server ended that login as well.
        assertEquals(401, DataInterface.create(JobSettingApi::class.java).notice().blockingFirst().body()!!.code)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(FlashScreenActivity::class.java.name, next.component!!.className)
        // The current app version code is stored under isFirstOpen before the flash screen starts,
        // and the flash screen is then expected to start JobLoginActivity.
        SPUtil.put("isFirstOpen", AppUtils.getAppVersionCode())
        val flash = Robolectric.buildActivity(FlashScreenActivity::class.java, next).setup().get()
        assertEquals(JobLoginActivity::class.java.name, shadowOf(flash).nextStartedActivity.component!!.className)
    }
}
