/*
 * Exercises the delivery detail screen and the company-handle API against the local backend that
 * each test starts and logs into. idOf picks a delivery id by its deliverStatus from the server's
 * list. json wraps a string as an application/json body, and handle posts one answer status for
 * one delivery and returns the raw response body. The screen tests open InJobDeliveryActivity with
 * a userPositionId extra, wait for the detail, and then tap an answer or rebind trace rows by
 * hand. The last test calls only the API to check which answers the server accepts from each
 * state.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.callenia.utils.utils.gson
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.DeliveryAdapter
import com.velvarel.baimo.doumiyunpin.entity.Message
import com.velvarel.baimo.doumiyunpin.entity.CompanyHandleModel
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryApi
import com.velvarel.base.DataInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.Backend
import testing.rows
import testing.tap
import testing.until

/** Delivery detail: the state trace, answering an interview, and which answers each state allows. */
@RunWith(RobolectricTestRunner::class)
class InJobDeliveryActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    /**
     * Takes the first delivery in the type-0 list with the given status; first throws
     * NoSuchElementException if there is none, so the seeded data must hold every status a test
     * asks for.
     */
    private fun idOf(status: Int) = DataInterface.create(JobMyDeliveryApi::class.java)
        .getUserCompanyDeliverList(json("{\"type\":0}")).blockingFirst().body()!!.data!!.first { it.deliverStatus == status }.id

    /**
     * OkHttp 3 takes the MediaType first and the content second.
     */
    private fun json(s: String) = RequestBody.create(MediaType.parse("application/json"), s)

    /**
     * handleMessage is left empty and only handleStatus and userPositionId vary; the body is
     * returned so tests compare its code instead of catching errors.
     */
    private fun handle(id: Int, status: Int) = DataInterface.create(InJobDeliveryApi::class.java)
        .setUserCompanyhandle(json(CompanyHandleModel().apply { handleMessage = ""; handleStatus = status; userPositionId = id }.gson()))
        .blockingFirst().body()!!

    @Test
    fun acceptAnInterview() {
        val a = Robolectric.buildActivity(InJobDeliveryActivity::class.java, Intent().putExtra("userPositionId", idOf(2))).setup().get()
        val bind = a.bind
        // The job text and the trace adapter both come from the detail answer, and waiting on both
        // avoids checking a half-filled screen.
        until { bind.jobDelivery.text.isNotEmpty() && bind.rv.adapter != null }
        assertEquals(View.VISIBLE, bind.linearStatus.visibility)
        assertEquals(3, bind.rv.adapter!!.itemCount)   // 报名成功, 企业已查看, 邀请面试
        tap(bind.agree)
        // Confirming the agree dialog sends the answer; its reply adds a fourth trace row.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sure).performClick()
        until { bind.rv.adapter!!.itemCount == 4 }
        assertEquals("已接受面试", bind.cancel.text.toString())
        // Once an answer is given, the row of answer buttons is hidden.
        assertEquals(View.GONE, bind.linearStatus.visibility)
    }

    @Test
    fun aReboundTraceRowShowsItsOwnMessage() {
        val a = Robolectric.buildActivity(InJobDeliveryActivity::class.java, Intent().putExtra("userPositionId", idOf(2))).setup().get()
        until { a.bind.rv.adapter != null }                                 // the row's parent list is set up by the detail's answer
        // Messages differ only in status and handleTime: positions 0, 1 and 2 get 2/0, 1/1 and
        // 4/1.
        fun m(status: Int, handleTime: Long) = Message("", "", "企业已查看", 0, handleTime, "", status, "", "邀请面试", 0, 1)
        val ad = DeliveryAdapter(a, arrayListOf(m(2, 0), m(1, 1), m(4, 1)))
        // A single holder is rebound across positions, to show whether each bind resets the views
        // that the previous bind changed.
        val h = ad.createViewHolder(a.bind.rv, 0)
        fun visibility(position: Int, id: Int): Int { ad.bindViewHolder(h, position); return h.itemView.findViewById<View>(id).visibility }
        assertEquals(View.GONE, visibility(0, R.id.time_linear))          // card, no handling time
        assertEquals(View.VISIBLE, visibility(1, R.id.tvAcceptStation))   // plain text again
        // The card layout set up for position 0 must be hidden after rebinding to position 1.
        assertEquals(View.GONE, h.itemView.findViewById<View>(R.id.linear_trace).visibility)
        assertEquals(View.VISIBLE, visibility(2, R.id.time_linear))       // card with a handling time
    }

    @Test
    fun refusingWorkWithoutAnInterviewEndsTheTrackRefused() {
        val id = idOf(4)
        val a = Robolectric.buildActivity(InJobDeliveryActivity::class.java, Intent().putExtra("userPositionId", id)).setup().get()
        until { a.bind.rvDelivery.adapter != null }
        // The real detail is fetched so that the copy passed to the screen differs only in
        // isInterview and deliverStatus.
        val detail = DataInterface.create(InJobDeliveryApi::class.java).deliverDetail(json("{\"userPositionId\":$id}")).blockingFirst().body()!!.data!!
        // Calls the screen's detail handler directly, with a record that was never interviewed and
        // has status 42.
        a.getDeliverDetail(detail.copy(isInterview = 0, deliverStatus = 42))
        // Expects exactly four trace labels with no interview step, ending in the refusal step.
        assertEquals(listOf("已报名", "被查看", "已录取", "拒绝上岗"), rows(a.bind.rvDelivery, R.id.text_delivery).map { it.toString() })
    }

    @Test
    fun eachAnswerOnlyFromItsState() {
        // One delivery in status 2 and one in status 4 are answered in turn; the server replies
        // 200 to an answer it allows and 600 to one it does not.
        val interview = idOf(2)
        val hired = idOf(4)
        assertEquals(600, handle(hired, 21).code)      // not invited to an interview
        assertEquals(600, handle(interview, 41).code)  // not hired
        // After this accepted answer, the same delivery rejects status 11.
        assertEquals(200, handle(interview, 22).code)
        assertEquals(600, handle(interview, 11).code)  // refused interview can't be cancelled
        assertEquals(200, handle(hired, 42).code)
        // A second answer to a delivery that has already been answered is rejected.
        assertEquals(600, handle(hired, 41).code)      // answered once
    }
}
