/*
 * Tests the VIP screen against the local backend that each test starts, with each test logging in
 * as its own user. open waits until the order text is filled and until the private data list of
 * plans, read by reflection, is not empty. payWith opens the payment sheet, picks a method and
 * pays. The tests check the renewal label and validity date of a VIP user, and that Alipay and
 * WeChat orders both end in failure toasts while the order label stays.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobvip

import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.velvarel.baimo.doumiyunpin.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.until

/** VIP state from the replacement; Alipay and WeChat orders stay unpaid and show the failure path. */
@RunWith(RobolectricTestRunner::class)
class JobVipActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start() }
    @After fun tearDown() = server.stop()

    private fun open(): JobVipActivity {
        val vip = Robolectric.buildActivity(JobVipActivity::class.java).setup().get()
        // data is private, so reflection makes it readable; the cast to List<*> fails if the field
        // holds another type.
        val plans = JobVipActivity::class.java.getDeclaredField("data").apply { isAccessible = true }
        until { vip.bind.vipOrder.text.isNotEmpty() && (plans.get(vip) as List<*>).isNotEmpty() }
        return vip
    }

    private fun payWith(vip: JobVipActivity, method: Int) {
        // clickTime is shared state, reset before each order click so that the second payWith
        // starts from the same value as the first.
        com.callenia.utils.utils.clickTime = 0
        vip.bind.orderButtonVip.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(method).performClick()
        sheet.findViewById<View>(R.id.pay_job).performClick()
    }

    @Test
    fun vipUserSeesRenewalAndValidity() {
        // A different number from the default login; this account expects the renewal label.
        Backend.login("13900139000")
        val vip = open()
        assertEquals("续费", vip.bind.orderButtonVip.text)
        assertTrue(vip.bind.vipDate.text.startsWith("有效期：20"))
    }

    @Test
    fun ordersStayUnpaidThroughAlipayAndWechat() {
        Backend.login()
        val vip = open()
        assertEquals("立即订购", vip.bind.vipOrder.text)
        // Cleared so that the check below can only match the order sent by this payment.
        PayTask.lastOrder = null
        payWith(vip, R.id.pay_zfb_job)
        until { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order string must carry a VIP-prefixed number and the amount 19.9.
        assertTrue(PayTask.lastOrder.matches(Regex("out_trade_no=VIP\\d+&total_amount=19.9")))
        payWith(vip, R.id.pay_wx_job)
        until { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        // A newly opened screen still shows the order label, so no payment was recorded.
        assertEquals("立即订购", open().bind.vipOrder.text)
    }
}
