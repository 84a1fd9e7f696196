/*
 * Covers each mode of JobLoginActivity, chosen by the "title" extra: SMS code login, the code
 * screen, new-user password setup, password login and forgot password. It also covers the
 * agreement links and the splash screen's choice between main and login. setUp clears the stored
 * login and starts a new backend, so each test begins logged out. Screens are chained the way the
 * app chains them: started() takes the intent the app launched, and open(intent) builds it.
 * Results are read from toasts, from Constant and SPUtil, and from the backend's own records such
 * as lastSmsCode and userField.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobloginby

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.callenia.utils.utils.SPUtil
import com.callenia.utils.utils.clickTime
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.Backend.PASSWORD
import testing.Backend.PHONE
import testing.until
import java.time.Duration

/** The login screen in each of its modes, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class JobLoginActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        // Clears the saved user info before each test, so no earlier login carries over.
        App.app.deleteInfo()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(intent: Intent) = Robolectric.buildActivity(JobLoginActivity::class.java, intent).setup().get()

    /**
     * A null title gives the first screen, where the phone is entered.
     */
    private fun open(title: String? = null) =
        open(Intent(RuntimeEnvironment.getApplication(), JobLoginActivity::class.java).putExtra("title", title))

    private fun tap(v: View) {
        // Zeroing clickTime before each click keeps the click guard from dropping a tap that
        // follows another within the same test.
        clickTime = 0
        v.performClick()
    }

    /** The next screen the app starts, once the backend has answered. */
    private fun started(): Intent {
        var i: Intent? = null
        // Each nextStartedActivity call removes the intent it returns, so successive calls to
        // started() see launches in order.
        until { i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; i != null }
        return i!!
    }

    private fun toastAfter(action: () -> Unit): String {
        // Reset first, so a toast from an earlier step can't satisfy the wait.
        ShadowToast.reset()
        action()
        until { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Phone on the first screen → "获取验证码" → the code screen, as the app opens it. */
    private fun codeScreen(phone: String): JobLoginActivity {
        val first = open()
        first.bind.admin.setText(phone)
        tap(first.bind.bt)
        val next = started()
        // The app opens the code screen with this title, and the test builds that screen from the
        // same intent.
        assertEquals("输入6位验证码", next.getStringExtra("title"))
        return open(next)
    }

    @Test
    fun smsLoginOpensMainAndClearsLoginScreens() {
        val code = codeScreen(PHONE)
        assertEquals("已发送到：$PHONE", code.bind.phoneTv.text.toString())
        // Entering the code is enough: no button is tapped before the main screen starts.
        code.bind.vCode.setText(server.lastSmsCode(PHONE))
        assertEquals(JobMainActivity::class.java.name, started().component!!.className)
        assertTrue(code.isFinishing)
        assertEquals(1, Constant.status)
        assertEquals("10001", Constant.userId)
        // The stored ronyun value begins with rc- and the user id.
        assertTrue(SPUtil.getString("ronyun").startsWith("rc-10001-"))
        assertEquals("local-jpush-id", server.userField(PHONE, "jpushId"))
    }

    @Test
    fun resendOnTheCodeScreenWaitsForANewCountdown() {
        val code = codeScreen(PHONE)
        // Sixty-one seconds on the main looper runs out the countdown that disabled the button
        // after the first send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(code.bind.bt.isEnabled)
        assertEquals("验证码发送成功", toastAfter { tap(code.bind.bt) })
        // The button goes disabled again once the resend starts a new countdown.
        until { !code.bind.bt.isEnabled }
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val code = codeScreen(PHONE)
        // Chooses whichever of the two codes differs from the one actually sent, so the entered
        // code is always wrong.
        val wrong = if (server.lastSmsCode(PHONE) == "000000") "111111" else "000000"
        assertEquals("验证码错误", toastAfter { code.bind.vCode.setText(wrong) })
        // The failed code leaves no token and starts no screen.
        assertEquals("", Constant.token)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun newUserSetsPasswordThenMain() {
        val phone = "13700137000"
        codeScreen(phone).bind.vCode.setText(server.lastSmsCode(phone))
        val next = started()
        assertEquals("新用户注册", next.getStringExtra("title"))
        // Status is 4 on the register screen and turns to 1 once the password is set.
        assertEquals(4, Constant.status)
        val register = open(next)
        register.bind.pwd.setText("12345678")
        // 12345678 is eight digits only, so it meets the length but is refused with a message
        // starting 至少含数字.
        assertTrue(toastAfter { tap(register.bind.bt) }.startsWith("至少含数字"))
        register.bind.pwd.setText("abc12345")
        tap(register.bind.bt)
        assertEquals(JobMainActivity::class.java.name, started().component!!.className)
        assertEquals(1, Constant.status)
        assertEquals("abc12345", server.userField(phone, "password"))
    }

    @Test
    fun passwordLogin() {
        // The saved phone is prefilled on the password screen.
        SPUtil.put("phone", PHONE)
        val screen = open("账号密码登录")
        assertEquals(PHONE, screen.bind.admin.text.toString())
        screen.bind.pwd.setText(PASSWORD)
        tap(screen.bind.bt)
        assertEquals(JobMainActivity::class.java.name, started().component!!.className)
        assertEquals("10001", Constant.userId)
    }

    @Test
    fun passwordLoginErrors() {
        val screen = open("账号密码登录")
        screen.bind.admin.setText(PHONE)
        // abc1234 is seven characters, one short of the 8 to 16 range, so it gets the length
        // message.
        screen.bind.pwd.setText("abc1234")
        assertEquals("密码长度为8到16位", toastAfter { tap(screen.bind.bt) })
        screen.bind.pwd.setText("wrong1234")
        assertEquals("手机号或密码错误", toastAfter { tap(screen.bind.bt) })
        // An unknown phone gets the same message as a wrong password.
        screen.bind.admin.setText("13700137001")
        screen.bind.pwd.setText(PASSWORD)
        assertEquals("手机号或密码错误", toastAfter { tap(screen.bind.bt) })
        assertEquals("", Constant.token)
    }

    @Test
    fun phoneChecks() {
        val first = open()
        // The button starts disabled while the phone field is empty.
        assertFalse(first.bind.bt.isEnabled)
        // 23800138000 has 11 digits but starts with 2, and is refused.
        first.bind.admin.setText("23800138000")
        assertEquals("手机号不正确", toastAfter { tap(first.bind.bt) })
        assertEquals("手机号输入不正确，请重新输入", first.bind.hint.text.toString())
        val forget = open("忘记密码")
        assertEquals("手机号不正确", toastAfter { tap(forget.bind.smsCode) })
        forget.bind.admin.setText("13700137001")
        assertEquals("该手机号未注册", toastAfter { tap(forget.bind.smsCode) })
        // No code is recorded for the unregistered number.
        assertNull(server.lastSmsCode("13700137001"))
    }

    @Test
    fun forgotPasswordThenNewPasswordLogsIn() {
        val forget = open("忘记密码")
        forget.bind.admin.setText(PHONE)
        assertEquals("验证码发送成功", toastAfter { tap(forget.bind.smsCode) })
        forget.bind.verCode.setText(server.lastSmsCode(PHONE))
        forget.bind.pwd.setText("new_pass1")
        assertEquals("修改成功", toastAfter { tap(forget.bind.bt) })
        // A successful reset finishes the forgot-password screen.
        assertTrue(forget.isFinishing)
        val login = open("账号密码登录")
        login.bind.admin.setText(PHONE)
        login.bind.pwd.setText("new_pass1")
        tap(login.bind.bt)
        assertEquals(JobMainActivity::class.java.name, started().component!!.className)
    }

    /**
     * Runs the splash screen and returns the class name of the screen it starts.
     */
    private fun launch(): String {
        Robolectric.buildActivity(FlashScreenActivity::class.java).setup()
        return started().component!!.className
    }

    @Test
    fun keptLoginUntilA401() {
        SPUtil.put("isFirstOpen", AppUtils.getAppVersionCode())
        Backend.login()
        assertEquals(JobMainActivity::class.java.name, launch())
        // The replacement restarts and no longer knows the kept token: the next call answers 401.
        server.stop()
        server = Backend.start()
        // The register screen's submit is the call that receives the 401.
        val register = open("新用户注册")
        register.bind.pwd.setText("abc12345")
        assertEquals("登录信息过期，请重新登录", toastAfter { tap(register.bind.bt) })
        // On the 401 the app returns to the splash screen, finishes the current screen and drops
        // the token, so the next launch lands on login.
        assertEquals(FlashScreenActivity::class.java.name, started().component!!.className)
        assertTrue(register.isFinishing)
        assertEquals("", Constant.token)
        assertEquals(JobLoginActivity::class.java.name, launch())
    }

    @Test
    fun agreementLinks() {
        val first = open()
        tap(first.bind.agree)
        val agree = started()
        assertEquals(ServiceDetailActivity::class.java.name, agree.component!!.className)
        // The user agreement opens ServiceDetailActivity with type 1, while the yinsi link uses
        // type 0.
        assertEquals(1, agree.getIntExtra("type", -1))
        tap(first.bind.yinsi)
        assertEquals(0, started().getIntExtra("type", -1))
    }
}
