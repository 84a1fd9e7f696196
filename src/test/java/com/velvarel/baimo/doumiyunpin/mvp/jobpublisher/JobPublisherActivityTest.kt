/*
 * Tests the recruiter page, opened with companyId 1 and companyUserId 201, against the local
 * backend that each test starts and logs into. One test checks that the recruiter's name, company
 * and five positions load, then applies to position 2 through the shared applyFromRow helper. The
 * other sets the user's location in MapConstant and checks the district shown for position 1, both
 * on a normal first page and when a failed first page is asked again by load-more. tearDown sets
 * the location back to zero.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobpublisher

import android.content.Intent
import com.velvarel.baimo.doumiyunpin.adapter.JobAdapter
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.applyFromRow
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.keepSendCount
import com.velvarel.maplibrary.MapConstant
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

/** The recruiter page: publisherInfo, the recruiter's positions, and apply from a row. */
@RunWith(RobolectricTestRunner::class)
class JobPublisherActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
    }

    @After
    fun tearDown() { MapConstant.userLat = 0.0; MapConstant.userLng = 0.0; server.stop() }

    private fun open() = Robolectric.buildActivity(JobPublisherActivity::class.java,
        Intent().putExtra("companyId", 1).putExtra("companyUserId", 201)).setup().get()

    @Test
    fun recruiterPageAndApplyFromIt() {
        keepSendCount()
        val a = open()
        val list = a.bind.lgPublishRecy.adapter as JobAdapter
        // The header count and the list size must both reach 5, so the title and the rows come
        // from the same answer.
        until { a.bind.lgDetailsJobName.text == "TA发布的职位(5)" && list.data.size == 5 }
        assertEquals("李经理 | 店长", a.bind.lgDetailsNameText.text)
        assertEquals("深圳鲜味餐饮管理有限公司", a.bind.lgDetailsCompanyName.text)
        val row = list.data.indexOfFirst { it.id == 2 }
        assertEquals(1, list.data[row].canSend)
        applyFromRow(a.bind.lgPublishRecy, row)
        // canSend goes from 1 to 0 on the same row once the apply succeeds.
        until { list.data[row].canSend == 0 }
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun positionsShowTheAddressNearestTheUserOnEveryPage() {
        MapConstant.userLat = 22.546; MapConstant.userLng = 114.085     // at 华强北路, 福田区
        // Yields null until position 1 is in the adapter with a district, which is what the waits
        // below rely on.
        fun district(a: JobPublisherActivity) = (a.bind.lgPublishRecy.adapter as JobAdapter).data.firstOrNull { it.id == 1 }?.positionAddress?.district
        val a = open()
        until { district(a) != null }
        assertEquals("福田区", district(a))
        server.stop()                                                   // a failed first page ...
        val b = open()
        // With the server down, the page settles at a single item before the server comes back.
        until { b.bind.lgPublishRecy.adapter!!.itemCount == 1 }
        // The new server is stored in server so that tearDown stops it.
        server = Backend.start()
        b.bind.srl.autoLoadMore()                                       // ... is asked again by load-more
        until { district(b) != null }
        assertEquals("福田区", district(b))
    }
}
