/*
 * Runs two resume-screen tests against the backend, which is started and logged into before each
 * test and stopped after. The first test reads the profile fields once the nickname is filled. It
 * then picks a photo for the health-certificate view and reads the server's resume through
 * resume(): the stored image must equal sha1 of the picked bytes, and the completion percent must
 * rise. The second test sets Cache.userInfo directly and follows the introduction row into
 * IntroduceActivity, using the intent CVActivity asked a result for. It then feeds that activity's
 * result back.
 */
package com.velvarel.baimo.doumiyunpin.mvp.resume_cv

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.SimpleInfo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.IntroduceActivity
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
import testing.pickPhoto
import testing.resume
import testing.sha1
import testing.tap
import org.robolectric.Shadows.shadowOf
import testing.until

/** The resume: what the replacement keeps is shown, and the health certificate photo goes up. */
@RunWith(RobolectricTestRunner::class)
class CVActivityTest {
    private lateinit var server: BackendServer

    @Before fun up() { server = Backend.start(); Backend.login() }
    @After fun down() = server.stop()

    @Test
    fun showsTheKeptResumeAndUploadsTheHealthPhoto() {
        val cv = Robolectric.buildActivity(CVActivity::class.java).setup().get()
        // A filled nickname is taken as the sign that the resume load is bound; the other fields
        // are read right after it.
        until { cv.bind.nickname.text.isNotEmpty() }
        assertEquals("张小明", cv.bind.nickname.text.toString())
        assertEquals("手机号：13800138000", cv.bind.phoneTv.text.toString())
        assertEquals("男/本科", cv.bind.sexEdu.text.toString())
        assertEquals("深圳大学", cv.bind.schoolName.text.toString())
        assertEquals("南山区", cv.bind.cityName.text.toString())
        // Read before the upload, so the later comparison shows that the photo raised the
        // completion percent.
        val before = resume().userInfoPercent
        val bytes = byteArrayOf(7, 7, 7, 1)
        pickPhoto(cv, cv.bind.jkzIv, bytes)
        until { resume().healthImg.isNotEmpty() }
        assertEquals(sha1(bytes), resume().healthImg)
        assertTrue(resume().userInfoPercent > before)
        cv.finish()
    }

    @Test
    fun introductionIsEditedAndKeptInTheSimpleInfo() {
        Cache.userInfo = SimpleInfo().apply { presentation = "你好" }
        val cv = Robolectric.buildActivity(CVActivity::class.java).setup().get()
        cv.findViewById<View>(R.id.introduceTv).tap()
        val asked = shadowOf(cv).nextStartedActivityForResult
        val intro = Robolectric.buildActivity(IntroduceActivity::class.java, asked.intent).setup().get()
        val text = intro.findViewById<EditText>(R.id.introduce)
        val count = intro.findViewById<TextView>(R.id.text_num)
        // The counter shows characters over 150. The two-character 你好 gives 2/150 and four
        // characters give 4/150. 151 characters still show 150/150, so the count never goes past
        // 150.
        assertEquals("2/150", count.text.toString())
        text.setText("勤快守时")
        assertEquals("4/150", count.text.toString())
        text.setText("好".repeat(151))
        assertEquals("150/150", count.text.toString())
        text.setText("勤快守时，能吃苦")
        intro.findViewById<View>(R.id.rightButton).performClick()
        // Robolectric does not route IntroduceActivity's result back to CVActivity by itself, so
        // it is delivered by hand here. Only after this are Cache.userInfo and the introduction
        // row updated.
        shadowOf(cv).receiveResult(asked.intent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        assertEquals("勤快守时，能吃苦", Cache.userInfo!!.presentation)
        assertEquals("勤快守时，能吃苦", cv.findViewById<TextView>(R.id.introduceTv).text.toString())
    }
}
