/*
 * Opens job 1 (with "type" 1) and checks the detail page, its share sheet, the chat button and the
 * star toggle. open() waits on positionId, so header text is read only after the job has loaded.
 * The chat check seeds LitePal ChatPosition rows for the current user and reads them back after
 * tapping chat, showing which row the page rewrites. The collect test logs in as two users in turn
 * and reads each toggle's toast through star().
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistdetails

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.ChatPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.rows
import testing.tap
import testing.until

/** Job detail: what it shows, collect/uncollect kept per user, the share sheet and the chat button. */
@RunWith(RobolectricTestRunner::class)
class JobListDetailsActivityTest {
    /**
     * Started in the initializer, so JUnit's new instance per test gives each test its own
     * backend.
     */
    private val server: BackendServer = Backend.start()
    /**
     * A getter, so each use fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    private fun open(): JobListDetailsActivity {
        val a = Robolectric.buildActivity(JobListDetailsActivity::class.java,
            Intent(app, JobListDetailsActivity::class.java).putExtra("id", 1).putExtra("type", 1)).setup().get()
        until { a.positionId == 1 }
        return a
    }

    private fun star(a: JobListDetailsActivity): String? {
        tap(a.findViewById(R.id.img_lg_details_star))
        // The toast count is taken only after the tap, and the wait is for one more toast, so the
        // returned text is the reply to this tap.
        val before = ShadowToast.shownToastCount()
        until { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun detailShowsThePositionAndOffersShareAndChat() {
        Backend.login()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val a = open()
        assertEquals("餐厅服务员", a.bind.lgDetailsJobNameText.text.toString())
        assertEquals("招8人", a.bind.lgDetailsPeopleText.text.toString())
        assertEquals("李经理 | 店长", a.bind.lgDetailsNameText.text.toString())
        assertEquals("深圳鲜味餐饮管理有限公司", a.bind.lgDetailsCommpanyName.text.toString())
        assertEquals("已投递", a.bind.toResumes.text.toString())   // the seeded user applied to it already
        tap(a.findViewById(R.id.img_lg_details_share))
        val sheet = ShadowDialog.getLatestDialog()
        val grid = sheet.findViewById<RecyclerView>(R.id.rv_share)
        assertEquals(listOf("微信好友", "朋友圈", "新浪微博", "QQ好友", "QQ空间", "复制链接"), rows(grid, R.id.name).map { it.toString() })
        // Child 5 is the sixth entry, 复制链接, which copies the share link and toasts 复制成功.
        tap(grid.getChildAt(5))
        until { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied link carries the logged-in user's id, 10001, as inviterId.
        assertTrue(clip.contains("inviterId=10001&inviterType=6"))
        // Clears earlier rows so that only the two seeded below are read back.
        LitePal.deleteAll(ChatPosition::class.java)
        ChatPosition().apply { companyUserId = 202; companyId = 2; jobId = 5; userId = Constant.userId }.save()
        // This row belongs to the job's recruiter, 201, with no company or job set yet.
        ChatPosition().apply { companyUserId = 201; userId = Constant.userId }.save()
        tap(a.bind.toChat)
        val chat = shadowOf(app).nextStartedActivity.data!!
        // The chat opens with recruiter 201 as target and that contact's name as title, not with
        // the other seeded recruiter.
        assertEquals("201", chat.getQueryParameter("targetId"))
        assertEquals("李经理", chat.getQueryParameter("title"))
        // the chat's row takes this job; another recruiter's row keeps its own
        val kept = LitePal.where("userId = ?", Constant.userId).find(ChatPosition::class.java).associate { it.companyUserId to listOf(it.companyId, it.jobId) }
        assertEquals(mapOf(202 to listOf(2, 5), 201 to listOf(1, 1)), kept)
    }

    @Test
    fun collectTogglesAndIsKeptPerUser() {
        Backend.login()
        val a = open()
        assertEquals("收藏成功", star(a))
        assertEquals("取消收藏", star(a))
        assertEquals("收藏成功", star(a))
        Backend.login("13900139000")
        assertEquals("收藏成功", star(open()))        // another user's collection is their own
        Backend.login()
        assertEquals("取消收藏", star(open()))        // kept by the replacement: a new visit starts collected
    }
}
