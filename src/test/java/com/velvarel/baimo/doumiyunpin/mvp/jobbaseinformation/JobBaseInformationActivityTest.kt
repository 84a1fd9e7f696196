/*
 * Drives the base-information editor in two ways. In the first test it is opened from CVActivity's
 * edit button with the résumé's info, then edited and saved, so both the server copy and the
 * résumé screen update. In the second it is opened directly with hand-built info, and each
 * validation message is walked in turn. save() taps the top bar's right text and returns the
 * latest toast, which is how refusals are read.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.pick
import testing.pickPhoto
import testing.resume
import testing.sha1
import testing.tap
import testing.until
import java.util.Calendar

/** Base information: opened from the resume with its `info`, saved through the replacement. */
@RunWith(RobolectricTestRunner::class)
class JobBaseInformationActivityTest {
    private lateinit var server: BackendServer

    /**
     * Every test starts its own backend and logs in before any activity is built.
     */
    @Before fun up() { server = Backend.start(); Backend.login() }
    @After fun down() = server.stop()

    private fun open(info: UserInfoTo?) = Robolectric.buildActivity(JobBaseInformationActivity::class.java,
        Intent().apply { if (info != null) putExtra("info", info) }).setup().get()

    /**
     * Returns the latest toast text, which is the validation message when a save is refused.
     */
    private fun save(act: JobBaseInformationActivity): String? {
        act.bind.top.findViewById<View>(R.id.rightText).tap()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun editedInfoIsSavedAndShownOnTheResume() {
        val cv = Robolectric.buildActivity(CVActivity::class.java).setup().get()
        until { cv.bind.nickname.text.isNotEmpty() }
        cv.bind.editName.tap()
        // The intent the résumé asked to start for a result is reused to open the editor, so the
        // editor gets the same extras the app sent.
        val asked = shadowOf(cv).nextStartedActivityForResult
        val act = Robolectric.buildActivity(JobBaseInformationActivity::class.java, asked.intent).setup().get()
        assertEquals("张小明", act.bind.name.text.toString())
        val avatar = byteArrayOf(9, 8, 7)
        pickPhoto(act, act.bind.imgBaseInfo, avatar)
        act.bind.name.setText("王大力")
        // Picking index 1 on the sex wheel is saved as sex 2 and shown as 女 on the résumé.
        act.bind.sexBaseInfo.tap(); pick(1)
        act.bind.birthdayDate.tap(); pick(95, 4, 19)          // 1995-05-20
        act.bind.phone.setText("13700137000")
        // Runs pending main-thread work from the pickers, so the fields are settled before save
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        save(act)
        until { act.isFinishing }
        val kept = resume()
        assertEquals("王大力", kept.name)
        assertEquals(2, kept.sex)
        assertEquals("13700137000", kept.mobile)
        // kept.headIcon is compared with sha1() of the three bytes picked as the avatar.
        assertEquals(sha1(avatar), kept.headIcon)
        assertEquals(1995, Calendar.getInstance().apply { timeInMillis = kept.birthday }.get(Calendar.YEAR))
        // Hands the editor's result back to the résumé, which then shows the new name, phone and
        // sex.
        shadowOf(cv).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(act).resultIntent)
        assertEquals("王大力", cv.bind.nickname.text.toString())
        assertEquals("手机号：13700137000", cv.bind.phoneTv.text.toString())
        assertEquals("女/本科", cv.bind.sexEdu.text.toString())
    }

    @Test
    fun missingOrWrongFieldsAreRefused() {
        assertEquals("请选择头像", save(open(null)))
        // One info object is mutated between opens. Each open therefore passes the earlier rules
        // and fails only the next one, in this order: avatar, name length, birthday, age, phone.
        val info = UserInfoTo().apply { headIcon = "h"; name = "王"; sex = 1; edu = "学生"; topEdu = "本科"; mobile = "13700137000" }
        assertEquals("名字为2~11位字符", save(open(info)))
        info.name = "王大力"
        assertEquals("请选择生日", save(open(info)))
        val act = open(info)
        // The year wheel index is year − 1900, as pick(95, …) above shows. This call picks a
        // birthday ten years back, which the under-eighteen check refuses.
        act.bind.birthdayDate.tap(); pick(Calendar.getInstance().get(Calendar.YEAR) - 1900 - 10)
        assertEquals("用户必须满十八岁", save(act))
        info.birthday = 946656000000L; info.mobile = "12345"
        assertEquals("手机号不正确", save(open(info)))
        // None of the refused saves reached the server, so the kept résumé still has the seeded
        // name.
        assertEquals("张小明", resume().name)
    }
}
