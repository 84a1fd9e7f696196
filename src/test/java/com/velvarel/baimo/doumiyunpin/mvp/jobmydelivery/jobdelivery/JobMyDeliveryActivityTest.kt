/*
 * Checks the my-deliveries screen under Robolectric against the local backend that each test
 * starts and logs into. tab opens JobMyDeliveryActivity on one tab index, picks the
 * JobMyDeliveryFragment whose userVisibleHint is set, and waits for its adapter to fill. The tests
 * then read deliverStatus values per tab, rebind one recycled row, or cancel a delivery made
 * through the collection API's deliver call.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.jobdelivery

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.tap
import testing.until

/** My deliveries: each tab asks the replacement for its own states; "取消报名" cancels a fresh delivery. */
@RunWith(RobolectricTestRunner::class)
class JobMyDeliveryActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    /**
     * Each call builds a new activity, so a later tab(0) loads the list from the server again.
     */
    private fun tab(index: Int): JobMyDeliveryFragment {
        val a = Robolectric.buildActivity(JobMyDeliveryActivity::class.java, Intent().putExtra("index", index)).setup().get()
        // Several delivery fragments may be attached at once; the one marked visible belongs to
        // the chosen index.
        val f = a.supportFragmentManager.fragments.filterIsInstance<JobMyDeliveryFragment>().first { it.userVisibleHint }
        until { f.mAdapter.data.isNotEmpty() }
        return f
    }

    private fun rows(f: JobMyDeliveryFragment) = f.mAdapter.data.map { it.positionName + "|" + it.deliverStatus }

    @Test
    fun eachTabShowsItsStates() {
        // Tab 0 expects four deliveries of mixed statuses, while tabs 2 to 5 each expect a single
        // status.
        assertEquals(4, tab(0).mAdapter.data.size)
        assertEquals(listOf(2), tab(2).mAdapter.data.map { it.deliverStatus })
        assertEquals(listOf(4), tab(3).mAdapter.data.map { it.deliverStatus })
        assertEquals(listOf(-2), tab(4).mAdapter.data.map { it.deliverStatus })
        assertEquals(listOf(41), tab(5).mAdapter.data.map { it.deliverStatus })
    }

    @Test
    fun aReboundRowShowsItsOwnTagsAndActions() {
        val f = tab(0)
        until { f.bind.rv.findViewHolderForAdapterPosition(0) != null }
        val vh = f.bind.rv.findViewHolderForAdapterPosition(0) as BaseViewHolder
        // The status 41 row gets an empty workWelfare, and the same holder is then rebound to the
        // status 2 row.
        val done = f.mAdapter.data.indexOfFirst { it.deliverStatus == 41 }
        f.mAdapter.data[done].workWelfare = ""
        f.mAdapter.onBindViewHolder(vh, done)   // the row view, recycled...
        f.mAdapter.onBindViewHolder(vh, f.mAdapter.data.indexOfFirst { it.deliverStatus == 2 })   // ...for a job awaiting its interview
        // The tags must show again and the evaluate button must not carry over from the earlier
        // bind.
        assertEquals(View.VISIBLE, vh.getView<View>(R.id.fowTagLayout_delivery).visibility)
        assertEquals(View.GONE, vh.getView<View>(R.id.to_evaluate).visibility)
    }

    @Test
    fun cancelAFreshDelivery() {
        // a delivery made through "apply" (the app's own deliver call), then cancelled from the list
        val body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"positionId\":2,\"branchId\":0}")
        // The deliver call for position 2 creates a new delivery, which tab(0) then lists first
        // with status 0.
        com.velvarel.base.DataInterface.create(com.velvarel.baimo.doumiyunpin.mvp.jobmycollection.JobMyCollectionApi::class.java)
            .companyDeliver(body).blockingFirst()
        val f = tab(0)
        assertEquals(0, f.mAdapter.data[0].deliverStatus)
        val rv = f.bind.rv
        until { rv.findViewHolderForAdapterPosition(0) != null }
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.cancel_delivery))
        // The cancel answer updates the row in place to status 11.
        until { f.mAdapter.data[0].deliverStatus == 11 }
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast())
        // A fresh tab(0) fetches the list again, so status 11 is confirmed by the server and not
        // only by the adapter.
        assertEquals(11, tab(0).mAdapter.data.first { it.id == f.mAdapter.data[0].id }.deliverStatus)
    }
}
