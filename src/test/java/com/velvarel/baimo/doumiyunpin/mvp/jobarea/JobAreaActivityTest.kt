/*
 * Opens JobAreaActivity against the test backend, with the zone passed as the "type" extra (0 or
 * 1). It checks the job list the activity loads, the town picker that narrows that list, and the
 * wage filter dialog. Each test logs in, builds the activity, and waits on the adapter before
 * reading rows, because the list fills after setup returns.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobarea

import android.content.Intent
import android.widget.EditText
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.weight.SelectScreenDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.Backend
import testing.rows
import testing.tap
import testing.until

/** The two zone pages: 江川 pinned to its town, 闵行 with the district's towns to narrow by. */
@RunWith(RobolectricTestRunner::class)
class JobAreaActivityTest {
    /**
     * A fresh backend is started for each test instance and stopped in tearDown, so no test sees
     * another test's state.
     */
    private val server: BackendServer = Backend.start()

    @After
    fun tearDown() = server.stop()

    private fun open(type: Int) = Robolectric.buildActivity(JobAreaActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), JobAreaActivity::class.java).putExtra("type", type)).setup().get()

    /**
     * Sorts the row titles so the assertions don't depend on the order in which the backend
     * returns jobs.
     */
    private fun names(a: JobAreaActivity) = rows(a.bind.jobRv, R.id.workName).map { it.toString() }.sorted()

    @Test
    fun jiangchuanZoneShowsItsTownOnly() {
        Backend.login()
        val a = open(0)
        until { a.jobAdapter.data.isNotEmpty() }
        assertEquals(listOf("仓库打包员"), names(a))
    }

    @Test
    fun minhangZoneListsTheDistrictAndNarrowsByTown() {
        Backend.login()
        val a = open(1)
        until { a.jobAdapter.data.size == 9 }
        a.bind.area.performClick()
        until { a.bind.areaRv.adapter!!.itemCount == 14 }     // header + 13 towns
        val towns = rows(a.bind.areaRv, R.id.area).map { it.toString() }
        assertEquals("江川街道", towns[0])
        // Child 0 of the town list is the header, so the town at index i of towns sits at child 1
        // + i; this relies on all 14 rows being laid out.
        tap(a.bind.areaRv.getChildAt(1 + towns.indexOf("七宝镇")))
        until { a.jobAdapter.data.size == 3 }
        assertEquals(listOf("寒假作业辅导", "小学数学家教", "英语助教"), names(a))
        assertEquals("七宝镇", a.bind.area.text.toString())
    }

    @Test
    fun aMaximumWageWithNoMinimumIsKept() {
        Backend.login()
        val a = open(1)
        until { a.jobAdapter.data.size == 9 }
        tap(a.bind.selectJobList)
        until { ShadowDialog.getLatestDialog() is SelectScreenDialog && ShadowDialog.getLatestDialog().isShowing }
        val d = ShadowDialog.getLatestDialog().window!!.decorView
        d.findViewById<EditText>(R.id.maxWages).setText("30")
        tap(d.findViewById(R.id.sure))
        // Only the maximum field is filled in, and the position filter still ends up with 30.0
        // rather than dropping it.
        assertEquals(30.0, a.position.maxWages)
    }
}
