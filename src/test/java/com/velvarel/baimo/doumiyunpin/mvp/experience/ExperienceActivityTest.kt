/*
 * Opens CVActivity for each test and drives ExperienceActivity, the editor the resume starts for
 * result, for work intention, work experience and education. edit taps a resume button and builds
 * the editor from the queued request. It runs the changes and saves, and when the editor finishes
 * it passes the result back so the resume updates. resume() then reads what the backend kept. A
 * refused save leaves the editor open with a toast, which edit also waits for, so tests check that
 * text and that nothing was stored.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.ExPhotoAdapter
import com.velvarel.baimo.doumiyunpin.adapter.ExRvAdapter
import com.velvarel.baimo.doumiyunpin.entity.JobEx
import com.velvarel.baimo.doumiyunpin.utils.getNeedPath
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.pick
import testing.pickPhoto
import testing.resume
import testing.row
import testing.sha1
import testing.tap
import testing.until

/** Work intention, work experience and education: each opened from the resume and kept by the replacement. */
@RunWith(RobolectricTestRunner::class)
class ExperienceActivityTest {
    private lateinit var server: BackendServer
    private lateinit var cv: CVActivity

    @Before fun up() {
        server = Backend.start(); Backend.login()
        cv = Robolectric.buildActivity(CVActivity::class.java).setup().get()
        // A filled nickname means the resume has loaded before any button is tapped.
        until { cv.bind.nickname.text.isNotEmpty() }
    }
    @After fun down() = server.stop()

    /** Taps [button] on the resume, opens the editor it asks for, runs [edit], saves, and hands the result back. */
    private fun edit(button: View, save: Boolean = true, edit: ExperienceActivity.() -> Unit): ExperienceActivity {
        button.tap()
        // The request is kept so that receiveResult can match the result to it.
        val asked = shadowOf(cv).nextStartedActivityForResult
        val ex = Robolectric.buildActivity(ExperienceActivity::class.java, asked.intent).setup().get()
        ex.edit()
        // Cleared so that a toast left by the edit body is not taken as the outcome of the save.
        ShadowToast.reset()
        if (save) ex.bind.sure.tap()
        // The editor either finishes (saved) or refuses with a toast.
        until { ex.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        // Only a finished editor returns a result; after a refusal the resume receives nothing.
        if (ex.isFinishing) shadowOf(cv).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(ex).resultIntent)
        return ex
    }

    @Test
    fun workIntentionTakesTypesSalaryAndHours() {
        edit(cv.bind.updateWantJob) {
            bind.group.row(0).tap()
            // The type dialog appears asynchronously, so the test waits for both its showing and
            // its sure button.
            until { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure) != null }
            val d = ShadowDialog.getLatestDialog()
            shadowOf(Looper.getMainLooper()).idle()
            // Ticks the entry at adapter position 1. The kept intention then lists two types, and
            // row 0 shows them shortened.
            d.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.checkBox).performClick()
            d.findViewById<View>(R.id.sure).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            bind.group.row(2).tap(); pick(1)
            bind.group.row(3).tap(); pick(8, 30, 17, 0)
            bind.group.row(4).tap(); pick(4, 1)
            assertEquals("服务员...", bind.group.getRightText(0))
            assertEquals("200-500", bind.group.getRightText(4))
        }
        val kept = resume().jobSearch!!.single()
        assertEquals(listOf("服务员", "传菜员"), kept.expectWorks!!.map { it.name })
        assertEquals("仅周末", kept.freeTime)
        assertEquals("08:30-17:00", kept.workTime)
        assertEquals("200-500", kept.expectSalary)
        assertEquals(2, cv.bind.fow.childCount)
    }

    /**
     * Uses addJob while it is visible (no experience yet) and addMoreCv afterwards, so repeated
     * calls add further entries.
     */
    private fun addWork(post: String, photo: ByteArray?) = edit(cv.bind.addJob.takeIf { it.visibility == View.VISIBLE } ?: cv.bind.addMoreCv) {
        bind.group.row(0).tap(); pick(1)
        bind.group.row(1).setText(post)
        bind.group.row(2).tap(); pick(120, 2)
        bind.group.row(3).tap(); pick(122, 5)
        bind.group.row(4).setText("鲜味餐饮")
        bind.edit.setText("点单与收银")
        // The photo goes through the first slot of the photo list. With null, the entry has no
        // photo.
        if (photo != null) pickPhoto(this, bind.rv.findViewHolderForAdapterPosition(0)!!.itemView, photo)
    }

    @Test
    fun workExperienceIsAddedEditedAndOneOfSeveralDeleted() {
        val photo = byteArrayOf(4, 2)
        addWork("店员", photo)
        addWork("收银员", null)
        val kept = resume().lgWorkExp!!
        assertEquals(listOf("店员", "收银员"), kept.map { it.jobPost })
        assertEquals("全职", kept[0].jobType)
        // The backend stores the photo under its SHA-1, and the first entry keeps that value.
        assertEquals(sha1(photo), kept[0].workImg)
        assertEquals(2, cv.bind.jobRv.adapter!!.itemCount)
        fun open(i: Int) = cv.bind.jobRv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.update)
        // Idling lets the list lay out its rows before view holders are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        edit(open(1)) { bind.group.row(1).setText("收银组长") }
        assertEquals("收银组长", resume().lgWorkExp!![1].jobPost)
        shadowOf(Looper.getMainLooper()).idle()
        // Without save, the delete from the top bar's right button and its confirmation finish the
        // editor, and edit then passes that result back.
        edit(open(0), save = false) {
            bind.top.findViewById<View>(R.id.rightButton).tap()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        }
        assertEquals(listOf("收银组长"), resume().lgWorkExp!!.map { it.jobPost })
        assertEquals(1, cv.bind.jobRv.adapter!!.itemCount)
    }

    @Test
    fun addingAfterAnAbandonedEditAppends() {
        addWork("店员", null)
        shadowOf(Looper.getMainLooper()).idle()
        cv.bind.jobRv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.update).tap()
        // Drains the request without a result, as if the user backed out. The next add must still
        // append rather than replace the row that was opened.
        shadowOf(cv).nextStartedActivityForResult   // backed out: no result
        addWork("收银员", null)
        assertEquals(listOf("店员", "收银员"), (cv.bind.jobRv.adapter as ExRvAdapter).data.map { it.jobPost })
    }

    /** The album leaves room for what stored photos don't fill, and hands earlier picks back (preselected): each is kept once. */
    @Test
    fun albumLeavesRoomBesideStoredPhotosAndKeepsEachPickOnce() {
        fun open(ex: JobEx?) = Robolectric.buildActivity(ExperienceActivity::class.java, Intent().putExtra("title", "工作经历").putExtra("jobEx", ex)).setup().get()
        fun slot(a: ExperienceActivity): View {
            shadowOf(Looper.getMainLooper()).idle()
            return a.bind.rv.findViewHolderForAdapterPosition(a.bind.rv.adapter!!.itemCount - 1)!!.itemView
        }
        val stored = open(JobEx("9", "全职", "店员", 1L, 2L, "鲜味餐饮", "", "a.jpg,b.jpg"))
        pickPhoto(stored, slot(stored), byteArrayOf(1))
        // With two stored photos, the album allows just one more selection.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum)
        val fresh = open(null)
        val first = pickPhoto(fresh, slot(fresh), byteArrayOf(1))
        // The second pick hands the first back as preselected. The list still holds each photo
        // once, followed by the add slot that slot() taps.
        val second = pickPhoto(fresh, slot(fresh), byteArrayOf(2), kept = listOf(first))
        assertEquals(listOf(first.path, second.path, ""), (fresh.bind.rv.adapter as ExPhotoAdapter).data.map { it.getNeedPath() })
    }

    @Test
    fun workExperienceNeedsItsFieldsAndAnEndAfterTheStart() {
        // Only the type is set, so the save is refused for the missing job post.
        val ex = edit(cv.bind.addJob) { bind.group.row(0).tap(); pick(0) }
        assertEquals("请填写工作职位", ShadowToast.getTextOfLatestToast())
        ex.bind.group.row(1).setText("店员")
        ex.bind.group.row(2).tap(); pick(120, 2)
        // Sets the end so that it precedes the start, and the save is refused again.
        ex.bind.group.row(3).tap(); pick(119, 2)
        ShadowToast.reset()
        ex.bind.sure.tap()
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast())
        // Neither refused save stored anything.
        assertEquals(0, resume().lgWorkExp!!.size)
    }

    @Test
    fun educationIsEditedInPlace() {
        edit(cv.bind.updateJiaoyu) {
            bind.group.row(0).setText("北京大学")
            bind.group.row(1).tap(); pick(110)
            bind.group.row(2).tap(); pick(114)
            bind.group.row(3).setText("法学")
        }
        val kept = resume().userEduses!!.single()
        // Edited in place: the single record keeps its existing id instead of a second one being
        // added.
        assertEquals("1", kept.jiaoYuId)
        assertEquals("北京大学", kept.schoolName)
        assertEquals("法学", kept.specialities)
        assertEquals("北京大学", cv.bind.schoolName.text.toString())
        assertEquals("2010-2014", cv.bind.schoolTime.text.toString())
    }

    @Test
    fun graduationMustFollowEntry() {
        edit(cv.bind.updateJiaoyu) { bind.group.row(2).tap(); pick(105) }
        assertEquals("毕业年份必须大于入学年份", ShadowToast.getTextOfLatestToast())
        // The refused save leaves the stored school unchanged.
        assertEquals("深圳大学", resume().userEduses!!.single().schoolName)
    }
}
