/*
 * Drives the collection screen under Robolectric against a local backend that each test starts,
 * logs into and seeds by collecting positions 2, 4 and 5 through the job-details API. open builds
 * the activity, advances the main looper so the delayed first refresh runs, and then waits for the
 * adapter to reach the expected size. row lays the list out before reaching a view inside one row.
 * deleteChosen confirms the delete dialog and waits for its toast, and kept asks the server which
 * collection ids remain. The tests cover list order, applying from a row, deleting all or some
 * rows, and rebinding a row's tags.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmycollection

import android.view.View
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsApi
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainApi
import com.velvarel.base.DataInterface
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
import testing.rows
import testing.tap
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import testing.until

/** My collection: apply from the list; edit, select (all or some) and delete. */
@RunWith(RobolectricTestRunner::class)
class JobMyCollectionActivityTest {
    /**
     * Started anew in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before fun setUp() {
        server = Backend.start()
        Backend.login()
        // Each collect is awaited with blockingFirst, so all three exist before any screen opens;
        // the list later shows them newest first, as 5, 4, 2.
        listOf("2", "4", "5").forEach { DataInterface.create(JobListDetailsApi::class.java).collect(it).blockingFirst() }
    }

    @After fun tearDown() = server.stop()

    /**
     * n defaults to the three collections from setUp; a test that collects one more passes 4.
     */
    private fun open(n: Int = 3): JobMyCollectionActivity {
        val a = Robolectric.buildActivity(JobMyCollectionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))   // the list's first refresh is posted with a delay
        // Holds the caller back until the adapter has exactly n items, so assertions see the
        // loaded list.
        until { a.mBatchAdapter.data.size == n }
        return a
    }

    private fun row(a: JobMyCollectionActivity, i: Int, id: Int): View {
        // rows is run first, with its result unused, ahead of the holder lookup; the !! below
        // throws if position i has no holder.
        rows(a.bind.rv, R.id.bt)
        return a.bind.rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    }

    private fun deleteChosen(a: JobMyCollectionActivity) {
        // In edit mode this click on the right title text opens the confirm dialog, whose sure
        // button is tapped next.
        a.findViewById<TextView>(R.id.rightEditText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        // The success toast marks that the server has answered the removal.
        until { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
    }

    /**
     * Reads the remaining ids from the server directly, so deletions are checked beyond the
     * adapter.
     */
    private fun kept() = DataInterface.create(JobMyCollectionApi::class.java).collectAlls(null, 0.0, 15, 0.0)
        .blockingFirst().body()!!.data!!.map { it.id }

    @Test
    fun applyFromTheListThenDeleteAll() {
        // LgModel.sendCountModel is filled from the server before the screen opens, so the apply
        // flow below runs with it set.
        LgModel.sendCountModel = DataInterface.create(JobMainApi::class.java).getSendCount().blockingFirst().body()!!.data
        val a = open()
        assertEquals(listOf(5, 4, 2), a.mBatchAdapter.data.map { it.id })
        tap(row(a, 0, R.id.bt))
        // The apply dialog's own bt button confirms the delivery.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt).performClick()
        until { ShadowToast.getTextOfLatestToast() == "投递成功" }
        // After applying, canSend on the row becomes 0, and the row is updated in place rather
        // than removed.
        assertEquals(0, a.mBatchAdapter.data[0].canSend)
        assertEquals("已投递", (row(a, 0, R.id.bt) as TextView).text.toString())   // the row stays, marked

        a.findViewById<TextView>(R.id.rightEditText).performClick()   // 编辑
        // imgDelete selects every row, so all three ids go into one delete.
        tap(a.bind.imgDelete)                                // 全选
        deleteChosen(a)
        assertEquals(0, a.mBatchAdapter.data.size)
        assertEquals(emptyList<Int>(), kept())
    }

    @Test
    fun deleteSomeOfThem() {
        val a = open()
        a.findViewById<TextView>(R.id.rightEditText).performClick()
        // Choosing positions 0 and 2 picks ids 5 and 2, which leaves only 4.
        tap(row(a, 0, R.id.check_delete))
        tap(row(a, 2, R.id.check_delete))
        deleteChosen(a)
        assertEquals(listOf(4), a.mBatchAdapter.data.map { it.id })
        assertEquals(listOf(4), kept())
        // With nothing chosen, no new confirm dialog may appear; the latest dialog is then the
        // earlier one, already closed.
        a.findViewById<TextView>(R.id.rightEditText).performClick()   // 编辑 again, nothing chosen
        a.findViewById<TextView>(R.id.rightEditText).performClick()   // 删除
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRowReboundFromOneWithoutWelfareShowsItsTags() {
        // A fourth collection, id 13, which is why open waits for 4 rows.
        DataInterface.create(JobListDetailsApi::class.java).collect("13").blockingFirst()
        val a = open(4)
        val ad = a.mBatchAdapter
        // One holder of the first data row's view type is bound twice, the way recycling reuses a
        // row view.
        val h = ad.createViewHolder(a.bind.rv, ad.getItemViewType(ad.headerLayoutCount))
        ad.bindViewHolder(h, ad.headerLayoutCount)       // 小学数学家教, no tags
        ad.bindViewHolder(h, ad.headerLayoutCount + 1)   // 便利店收银员, 五险,节日福利
        // After a tagless row, rebinding to a row with tags must make the fow tag view visible
        // again.
        assertEquals(View.VISIBLE, h.itemView.findViewById<View>(R.id.fow).visibility)
    }
}
