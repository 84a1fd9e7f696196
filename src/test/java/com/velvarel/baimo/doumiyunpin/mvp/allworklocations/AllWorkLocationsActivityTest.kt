/*
 * Drives AllWorkLocationsActivity for position 1 against the local backend. The first page loads
 * three locations. A load-more finds an empty page and the footer reports that there is no more
 * data. A keyword search narrows the list to one row and allows paging again, and tapping that row
 * finishes the screen. Each step waits with until because loading is asynchronous.
 */
package com.velvarel.baimo.doumiyunpin.mvp.allworklocations

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.velvarel.baimo.doumiyunpin.mvp.allworklocations.AllWorkLocationsActivity.SeachAllWorkAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.Backend
import testing.tap
import testing.until

/** A job's work locations (positionAddresses), searched by keyword, a row chosen. */
@RunWith(RobolectricTestRunner::class)
class AllWorkLocationsActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchAndChooseAWorkLocation() {
        val a = Robolectric.buildActivity(AllWorkLocationsActivity::class.java, Intent().putExtra("positionId", 1)).setup().get()
        val list = a.bind.recySearchAll.adapter as SeachAllWorkAdapter
        until { list.data.size == 3 }
        // The footer's first child holds its text. Reading it inside a lambda lets until poll the
        // current value.
        val footer = { ((a.bind.srl.refreshFooter!!.view as ViewGroup).getChildAt(0) as TextView).text.toString() }
        a.bind.srl.autoLoadMore()                        // page 2 is empty: no more data
        until { a.bind.srl.state == RefreshState.None && footer() == "没有更多数据了" }
        a.bind.searchAllText.setText("福田")
        a.bind.searchAllText.onEditorAction(EditorInfo.IME_NULL)
        until { list.data.size == 1 }
        // true means a load-more could start again once the search had replaced the list.
        assertTrue(a.bind.srl.autoLoadMore())            // a new search may page again
        assertEquals("华强北路1019号", list.data[0].address)
        until { a.bind.recySearchAll.childCount == 1 }
        a.bind.recySearchAll.getChildAt(0).tap()
        assertTrue(a.isFinishing)
    }
}
