/*
 * Exercises ServiceDetailActivity, the in-app web page, against the logged-in backend. page()
 * builds the activity from an intent, or from a type with an optional url, and loaded() reads the
 * URL its WebView last loaded. The tests cover the agreement links from AgreementActivity and the
 * login parameters appended to link pages. They also cover which hosts stay in the page, the
 * portal URL for type 4, the customer-service entry, and an order sent from the page to TackPayAct
 * and paid through PayTask.
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alipay.sdk.app.PayTask
import com.qiyukf.unicorn.api.Unicorn
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.aggreement.AgreementActivity
import com.velvarel.base.DataInterface
import org.junit.After
import org.junit.Assert.*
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
import testing.until

/** Agreement and web pages (the URL each asks for; the example hosts load nothing here) and web-page payment. */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    private fun page(intent: Intent) = Robolectric.buildActivity(ServiceDetailActivity::class.java, intent).setup().get()
    private fun page(type: Int, url: String? = null) =
        page(Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity::class.java).putExtra("type", type).putExtra("url", url))
    private fun ServiceDetailActivity.loaded() = shadowOf(findViewById<android.webkit.WebView>(R.id.web)).lastLoadedUrl

    /**
     * Collects QMUICommonListItemView rows depth first, in child order, so the first two found are
     * the licence and privacy rows. Any other leaf view adds nothing.
     */
    private fun rows(v: View): List<QMUICommonListItemView> = (v as? QMUICommonListItemView)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: listOf()

    @Test
    fun agreementRowsOpenTheAgreementPages() {
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        val (licence, privacy) = rows(agreement.window.decorView)
        licence.performClick()
        assertEquals("http://app.sample-app.example/user.html", page(shadowOf(agreement).nextStartedActivity).loaded())
        privacy.performClick()
        assertEquals("http://app.sample-app.example/privacy.html", page(shadowOf(agreement).nextStartedActivity).loaded())
    }

    @Test
    fun linkPagesCarryTheLoginAndThePortalTakesItsParam() {
        // Type 2 appends id, uid, phone and bmToken to the given URL. Only bmToken is checked by
        // value, against DataInterface.token.
        assertTrue(page(2, "http://app.sample-app.example/a.html").loaded()!!.matches(
            Regex("http://app.sample-app.example/a.html\\?id=.*&uid=.*&phone=.*&bmToken=${DataInterface.token}")))
        val web = page(2, "http://app.sample-app.example/a.html").findViewById<android.webkit.WebView>(R.id.web)
        // false keeps navigation on the same example host inside the WebView; true means the
        // client handles the URL itself.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://app.sample-app.example/b.html"))
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://other.example/pay.html"))   // another host gets no bridge
        val portal = page(4)
        // The type 4 URL appears only later, so the test waits for any URL. The param must be
        // lowercase hex, and fanyi must point at a local address.
        until { portal.loaded() != null }
        assertTrue(portal.loaded()!!.matches(Regex("http://www.partner-portal.example/home/portal\\?param=[0-9a-f]+")))
        assertTrue(ServiceDetailActivity.fanyi.startsWith("http://127.0.0.1:"))
    }

    @Test
    fun consultOpensCustomerServiceWithSourceAndOptions() {
        page(0).consult()
        assertEquals("客服", Unicorn.lastTitle)
        assertEquals("个人中心", Unicorn.lastSource.title)
        assertTrue(Unicorn.options.uiCustomization.rightAvatar.startsWith("http://img.example/"))
    }

    @Test
    fun pageOrderIsPaidThroughAlipayAndStaysUnpaid() {
        val web = page(0)
        // The pay screen is built from the intent that the page started for this order.
        web.PayWithdata("order-en", "price-en")
        val pay = Robolectric.buildActivity(TackPayAct::class.java, shadowOf(web).nextStartedActivity).setup().get()
        PayTask.lastOrder = null
        pay.findViewById<View>(R.id.payBt).performClick()
        until { ShadowToast.shownToastCount() > 0 && PayTask.lastOrder != null }
        assertTrue(PayTask.lastOrder.startsWith("out_trade_no=AT"))
        // The failure toast may hold its text in a custom view, so both that view's TextViews and
        // the plain toast text are searched. After a failed payment the pay screen stays open.
        until { ShadowToast.getLatestToast().view?.let { texts(it) }?.contains("支付失败") == true || ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(pay.isFinishing)
    }

    /**
     * Walks the tree depth first like rows(), gathering the text of every TextView.
     */
    private fun texts(v: View): List<String> = (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf()
}
