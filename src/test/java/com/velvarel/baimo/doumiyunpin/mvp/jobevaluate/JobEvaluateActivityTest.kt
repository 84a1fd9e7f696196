/*
 * Follows an evaluation from the delivery list. It opens tab 5 of JobMyDeliveryActivity, taps the
 * first row's 去评价 button, builds the evaluation screen it starts, then builds the delivery detail
 * started after success. Finally it reads the company's evaluations straight from
 * JobCompanyDetailsApi. The second test skips the UI and posts setCommentSend for rows chosen by
 * deliverStatus, checking the server's codes. Activities the app starts are taken one at a time
 * from the application shadow and built by hand.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobevaluate

import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails.JobCompanyDetailsApi
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryFragment
import com.velvarel.base.DataInterface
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.tap
import testing.until

/** "去评价" on a delivery taken up: stars and tags are sent, an empty one is refused, and the result shows. */
@RunWith(RobolectricTestRunner::class)
class JobEvaluateActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    @Test
    fun evaluateATakenUpJob() {
        val list = Robolectric.buildActivity(JobMyDeliveryActivity::class.java, Intent().putExtra("index", 5)).setup().get()
        // Of the tab fragments, only the one marked visible is the tab opened by index 5.
        val tab = list.supportFragmentManager.fragments.filterIsInstance<JobMyDeliveryFragment>().first { it.userVisibleHint }
        until { tab.bind.rv.findViewHolderForAdapterPosition(0) != null }
        val row = tab.mAdapter.data[0]
        tap(tab.bind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.to_evaluate))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity returns and removes the intent started by the tap, so the later call
        // at the detail step gets the next launch.
        val a = Robolectric.buildActivity(JobEvaluateActivity::class.java, app.nextStartedActivity).setup().get()
        val bind = a.bind
        // Waits until the rating bar reports 5 as its maximum before any touch is sent to it.
        until { bind.ratingBar.maxNum == 5 }
        assertEquals(row.positionName, bind.jobName.text.toString())

        tap(bind.submitButton)                                 // no stars: refused
        until { ShadowToast.getTextOfLatestToast() == "参数错误" }

        // The bar is measured so that measuredWidth is known. A touch one pixel inside its right
        // edge then selects the last star, the score of 5 checked below.
        bind.ratingBar.measure(0, 0)
        bind.ratingBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bind.ratingBar.measuredWidth - 1f, 1f, 0))
        // Selects the first tag, which is sent along with the score and the comment.
        bind.fow.getChildAt(0).performClick()
        bind.editText.setText("结算很及时")
        tap(bind.submitButton)
        until { ShadowToast.getTextOfLatestToast() == "评价成功！" }

        val detail = Robolectric.buildActivity(InJobDeliveryActivity::class.java, app.nextStartedActivity).setup().get()
        until { detail.bind.contextInDelivery.text.toString() == "结算很及时" }
        val shown = DataInterface.create(JobCompanyDetailsApi::class.java).listCompanyEvaluation(row.companyId, null, 15)
            .blockingFirst().body()!!.data!!
        assertTrue(shown.any { it.comment == "结算很及时" && it.score.toInt() == 5 })
    }

    @Test
    fun onlyOnceAndOnlyAfterAnsweringTheJob() {
        // Reads the type-0 delivery rows once. send() takes the id of the first row with the given
        // deliverStatus and throws if no row has it.
        val rows = DataInterface.create(com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery.JobMyDeliveryApi::class.java)
            .getUserCompanyDeliverList(body("{\"type\":0}")).blockingFirst().body()!!.data!!
        fun send(status: Int) = DataInterface.create(JobEvaluateApi::class.java)
            .setCommentSend(body("{\"score\":4,\"tags\":\"9\",\"comment\":\"\",\"userPositionId\":${rows.first { it.deliverStatus == status }.id}}"))
            .blockingFirst().body()!!.code
        assertEquals(600, send(2))     // interview not yet answered
        // A row with status 41 accepts one evaluation (200), and the same row refuses a second
        // one.
        assertEquals(200, send(41))
        assertEquals(600, send(41))    // evaluated already
    }

    /**
     * Builds a JSON request body for the direct API calls above.
     */
    private fun body(s: String) = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), s)
}
