package com.velvarel.baimo.doumiyunpin.mvp.jobsearch

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SearchHistory
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.Backend
import testing.rows
import testing.until

/** Keyword search: results with the keyword highlighted, an empty next page keeps them, and the local history (kept, shown, cleared). */
@RunWith(RobolectricTestRunner::class)
class JobSearchActivityTest {
    private val server: BackendServer = Backend.start()

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(JobSearchActivity::class.java).setup().get()

    @Test
    fun searchHighlightsTheKeywordAndKeepsItInHistoryUntilCleared() {
        Backend.login()
        LitePal.deleteAll(SearchHistory::class.java)
        val s = open()
        s.bind.edit.setText("服务员")
        assertEquals("搜索", s.bind.cancel.text.toString())
        s.bind.cancel.performClick()
        until { s.jobAdapter.data.size == 2 }
        val names = rows(s.bind.rv, R.id.workName)
        assertEquals(listOf("餐厅服务员", "午市兼职服务员"), names.map { it.toString() })   // newest first
        val spans = (names[0] as Spanned).getSpans(0, names[0].length, ForegroundColorSpan::class.java)
        assertEquals(2, (names[0] as Spanned).getSpanStart(spans.single()))   // "服务员" in 餐厅服务员
        s.bind.srl.autoLoadMore()
        val footer = (s.bind.srl.refreshFooter!!.view as ViewGroup).getChildAt(0) as TextView
        until { footer.text == "没有更多数据了" && s.bind.srl.state == RefreshState.None }   // the empty page has come and the loading is over
        assertEquals(View.VISIBLE, s.bind.searchWork.visibility)
        // the history survives into the next visit, once per text
        s.bind.cancel.performClick()
        val again = open()
        until { again.bind.con.visibility == View.VISIBLE }
        assertEquals(listOf("服务员"), (0 until again.bind.fow.childCount).map { (again.bind.fow.getChildAt(it) as TextView).text.toString() })
        again.bind.delete.performClick()
        assertEquals(View.GONE, again.bind.con.visibility)
        until { LitePal.where("type=?", "1").find(SearchHistory::class.java).isEmpty() }
        // a new search starts from the first page: no results show the empty view
        until { s.jobAdapter.data.size == 2 }
        s.bind.edit.setText("无此职位")
        s.bind.cancel.performClick()
        until { rows(s.bind.rv, 0).isEmpty() && s.bind.rv.findViewById<View>(R.id.iv_gif) == null }
    }
}
