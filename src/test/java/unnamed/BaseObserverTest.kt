/*
 * Checks, under Robolectric, how buildRequest routes a Response to the presenter's view and to the
 * success and fail callbacks, and how DataInterface sends the kept token. JUnit makes a fresh
 * instance for each test, so each test gets its own recording view, a BasePresenter attached to
 * it, and an activity registered with ActivityManager for the logout case to finish. answer wraps
 * a BaseData with a chosen code in a successful Response and returns whatever reached the success
 * callback.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.callenia.utils.utils.ActivityManager
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginApi
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.base.BaseError
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.net.ConnectException

/** The request routing of buildRequest/BaseUtils.showError, and DataInterface's token header. */
@RunWith(RobolectricTestRunner::class)
class BaseObserverTest {
    /**
     * Collects view callbacks and fail actions in call order; tests compare the whole list, so the
     * order matters.
     */
    private val seen = mutableListOf<String>()
    private val view = object : IBaseView {
        override fun error(error: String) { seen += "error:$error" }
        // Only a BaseError's code is kept; any other throwable is recorded as fail:null.
        override fun onFail(error: Throwable?) { seen += "fail:${(error as? BaseError)?.code}" }
        // showLoading leaves no trace; only hideLoading does, so in the expected lists each routed
        // answer begins with hide.
        override fun showLoading(msg: String): Dialog = Dialog(RuntimeEnvironment.getApplication())
        override fun hideLoading() { seen += "hide" }
    }
    private val presenter = BasePresenter<IBaseView>().apply { attachUI(view) }
    /**
     * The 401 test expects this activity to be finished by the logout.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { ActivityManager.addActivity(it) }

    /**
     * Returns null when the success callback never ran, as after detachUI or on a non-200 code.
     */
    private fun answer(code: Int, msg: String = "", data: String? = "ok", closed: String = ""): String? {
        var got: String? = null
        val body = BaseData<String>().also { it.code = code; it.msg = msg; it.data = data }
        // The result is read right after this call, so the tests depend on Observable.just
        // delivering before buildRequest returns.
        Observable.just(Response.success(body)).buildRequest(presenter, CompositeDisposable(), { got = it }, { seen += "failAction" })
        return got
    }

    @Test
    fun code200GoesToSuccessOnlyWhileTheViewIsAttached() {
        assertEquals("ok", answer(200))
        assertEquals(listOf("hide"), seen)
        presenter.detachUI()
        // Once the view is detached, a 200 answer reaches neither the success callback nor
        // hideLoading, so seen stays ["hide"].
        assertNull(answer(200))
        Observable.just(Response.success(BaseData<String>().also { it.code = 200 })).buildRequest(presenter, CompositeDisposable()) { seen += "success" }
        assertEquals(listOf("hide"), seen)
    }

    @Test
    fun otherCodesShowTheirMessages() {
        // Codes 403 and 500 show fixed texts whatever msg holds; another code, such as 418, shows
        // the server's msg.
        answer(403); assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
        answer(500); assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast())
        answer(418, "余额不足"); assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // Each failing answer records hide, then fail with its code, then the failAction, in that
        // order.
        assertEquals(listOf("hide", "fail:403", "failAction", "hide", "fail:500", "failAction", "hide", "fail:418", "failAction"), seen)
        // Code 405 carrying closedInfo is expected to show a dialog rather than a toast.
        val e = BaseError().apply { code = 405; closedInfo = "账号已封禁至2027-01-01" }
        com.velvarel.baimo.doumiyunpin.utils.BaseUtils.showError(e)
        // The main looper is idled before the latest dialog is read, so a dialog posted to the
        // looper has been shown by then.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        // Only the two expected texts are kept, in tree order, so other texts in the dialog do not
        // affect the match.
        assertEquals("[账号已封禁至2027-01-01, 联系客服]", texts(dialog.window!!.decorView).filter { it in listOf("账号已封禁至2027-01-01", "联系客服") }.toString())
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun code401WithAKeptTokenLogsOut() {
        // With an empty kept token a 401 shows no toast; reset clears toasts left by earlier
        // steps, so the null check means something.
        Constant.token = ""
        ShadowToast.reset()
        answer(401)
        assertNull(ShadowToast.getTextOfLatestToast())
        Constant.token = "kept"; DataInterface.token = "kept"
        answer(401)
        assertEquals("登录信息过期，请重新登录", ShadowToast.getTextOfLatestToast())
        // The logout clears both token stores, starts FlashScreenActivity and finishes the
        // registered activity.
        assertEquals("" to "", Constant.token to DataInterface.token)
        assertEquals(FlashScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun httpErrorsAndNetworkFailures() {
        // An HTTP-level 500 takes the same route as code 500 inside a body: the same toast and
        // fail:500.
        val http = Response.error<BaseData<String>>(500, okhttp3.ResponseBody.create(null, ""))
        Observable.just(http).buildRequest(presenter, CompositeDisposable(), { seen += "success" }, { seen += "failAction" })
        assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast())
        // A ConnectException reaches view.error with the network message rather than onFail, and
        // this call passes no failAction.
        Observable.error<Response<BaseData<String>>>(ConnectException()).buildRequest(presenter, CompositeDisposable()) { seen += "success" }
        assertEquals(listOf("hide", "fail:500", "failAction", "hide", "error:网络连接异常，请检查手机网络设置"), seen)
    }

    @Test
    fun theKeptTokenIsSentOnEveryCallAndAChangedOneOnTheNext() {
        val server = testing.Backend.start()
        try {
            val api = DataInterface.create(JobLoginApi::class.java)
            testing.Backend.login()
            val first = api.token().blockingFirst().body()!!.data!!.rcToken
            // Only the part before the last '-' is compared: it matches across two calls for one
            // login and differs after logging in as another user.
            assertEquals(first.substringBeforeLast('-'), api.token().blockingFirst().body()!!.data!!.rcToken.substringBeforeLast('-'))
            testing.Backend.login("13900139000")
            val second = api.token().blockingFirst().body()!!.data!!.rcToken
            assertTrue(first.substringBeforeLast('-') != second.substringBeforeLast('-'))
            // An unknown token set after create is answered with code 401, so the header is read
            // on each call, not fixed when the API is created.
            DataInterface.token = "changed"
            assertEquals(401, api.token().blockingFirst().body()!!.code)
        } finally {
            server.stop()
        }
    }
}
