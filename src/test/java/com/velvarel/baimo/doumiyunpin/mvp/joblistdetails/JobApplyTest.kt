/*
 * Holds two helpers shared with other tests, plus the apply tests. keepSendCount fetches
 * getSendCount and stores it on LgModel; detail() calls it before opening a job so the apply sheet
 * works from current counts. deliver() calls companyDeliver directly, which sets up or probes
 * server state without the UI. The tests apply once through the detail sheet, then use up the
 * day's quota.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistdetails

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainApi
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.until

/** The day's quota as the main screen keeps it (getRmainingSendCount). */
fun keepSendCount() {
    // blockingFirst runs the request synchronously, so the count is stored before the caller goes
    // on.
    LgModel.sendCountModel = DataInterface.create(JobMainApi::class.java).getSendCount().blockingFirst().body()!!.data
}

/** Taps a list row's "投简历" and sends from the sheet that opens (the click guard wants 1/3 s between taps). */
fun applyFromRow(rv: RecyclerView, row: Int) {
    // 400 ms is longer than the 1/3 s guard, so a tap right after an earlier one in the same test
    // still goes through.
    Thread.sleep(400)
    rv.scrollToPosition(row)
    // The row's view holder exists only once the scrolled list has laid it out, so the click waits
    // for it.
    until { rv.findViewHolderForAdapterPosition(row) != null }
    rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.bt).performClick()
    // This bt is the send button on the newest dialog, the sheet the row's button just opened.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt).performClick()
}

/** Apply (投递) from the job detail, and the rules under it: no second delivery, none past the day's quota. */
@RunWith(RobolectricTestRunner::class)
class JobApplyTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
    }

    @After
    fun tearDown() = server.stop()

    private fun deliver(id: Int) = DataInterface.create(JobListDetailsApi::class.java)
        .companyDeliver(RequestBody.create(MediaType.parse("application/json"), """{"branchId":0,"positionId":$id}"""))
        .blockingFirst().body()!!

    private fun detail(id: Int): JobListDetailsActivity {
        keepSendCount()
        // Same 400 ms pause as applyFromRow, so the toResumes click isn't held back by an earlier
        // tap.
        Thread.sleep(400)
        val a = Robolectric.buildActivity(JobListDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until { a.bind.lgDetailsJobNameText.text.isNotEmpty() }
        a.bind.toResumes.performClick()
        return a
    }

    @Test
    fun applyFromTheJobDetail() {
        val a = detail(2)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit).setText("周末都有空")
        sheet.findViewById<View>(R.id.bt).performClick()
        until { a.bind.toResumes.text == "已投递" }
        assertEquals("已投递", ShadowToast.getTextOfLatestToast())
        // One successful delivery moves currentSendCount to 1.
        assertEquals(1, LgModel.sendCountModel!!.currentSendCount)
        assertEquals("您已报名过该职位", deliver(2).msg)
    }

    @Test
    fun aUsedUpQuotaIsRefused() {
        // All ten deliveries succeed and the eleventh, for 16, is refused, so the test backend's
        // daily quota is ten.
        for (id in listOf(2, 4, 5, 7, 9, 11, 12, 13, 14, 15)) assertEquals(200, deliver(id).code)
        assertEquals("今日投递次数已用完，开通VIP可获得更多投递次数", deliver(16).msg)
        detail(16)
        assertEquals("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.msg).text.toString())
    }
}
