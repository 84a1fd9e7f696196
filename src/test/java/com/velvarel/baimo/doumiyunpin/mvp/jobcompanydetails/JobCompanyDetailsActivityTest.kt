/*
 * Opens the company page for companyId 1 and checks its header. It then takes each tab fragment
 * from the fragment manager: the introduction text, the evaluations with their count and score,
 * and the positions list. In the positions list, one job is applied for through the shared
 * applyFromRow helper. keepSendCount loads the day's quota first, as JobApplyTest does before
 * applying.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import android.content.Intent
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.applyFromRow
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.keepSendCount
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
import testing.until

/** The company page: companyInfo, its positions (with apply) and its evaluations, one tab each. */
@RunWith(RobolectricTestRunner::class)
class JobCompanyDetailsActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun companyPageWithItsThreeTabs() {
        keepSendCount()
        val a = Robolectric.buildActivity(JobCompanyDetailsActivity::class.java, Intent().putExtra("companyId", 1)).setup().get()
        until { a.bind.lgDetailsCommpanyName.text == "深圳鲜味餐饮管理有限公司" }
        assertEquals("民营企业 | 100-499人", a.bind.jobComCount.text)
        val tabs = a.supportFragmentManager.fragments
        val intro = tabs.filterIsInstance<CompanyIntrodFragment>()[0]
        assertEquals("连锁中式快餐品牌，门店遍布深圳各区。", intro.bind.companyShowText.text)

        // The evaluation tab is read after the pager moves to index 2. The wait covers both the
        // rows and the count text, since either may arrive later.
        a.bind.vp.currentItem = 2
        val eval = tabs.filterIsInstance<CompanyEvaluateFragment>()[0]
        until { eval.bind.rv.adapter!!.itemCount >= 2 && eval.bind.countEvaluate.text == "共收到2条评价" }
        assertEquals("评分4.5", eval.bind.scoreEvaluate.text)

        a.bind.vp.currentItem = 1
        val jobs = tabs.filterIsInstance<CompanyRecruitingFragment>()[0]
        val list = jobs.bind.rv.adapter as JobAdapter
        until { list.data.size == 5 }
        // Picks the first job still open for applying (canSend 1); after the send, that row flips
        // to canSend 0.
        val row = list.data.indexOfFirst { it.canSend == 1 }
        applyFromRow(jobs.bind.rv, row)
        until { list.data[row].canSend == 0 }
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast())
    }
}
