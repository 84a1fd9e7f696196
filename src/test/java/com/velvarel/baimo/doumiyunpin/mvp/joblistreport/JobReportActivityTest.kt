/*
 * Opens the report screen for positionId 3 and waits for the ten reasons to load into the radio
 * group. It then picks a reason, types a note and submits. The assertions pin which reason maps to
 * which type, and check that submitting finishes the screen.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistreport

import android.content.Intent
import android.widget.RadioButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.until

/** Reporting a job: the 5001 reasons, nothing sent before one is chosen, the last choice is the type filed, then complaintReport. */
@RunWith(RobolectricTestRunner::class)
class JobReportActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Backend.start()
        Backend.login()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun reportAJob() {
        val a = Robolectric.buildActivity(JobReportActivity::class.java, Intent().putExtra("positionId", 3)).setup().get()
        until { a.bind.group.childCount == 10 }
        val reason = a.bind.group.getChildAt(4) as RadioButton
        assertEquals("薪资不符", reason.text)
        // Submit stays disabled until a reason is chosen.
        assertFalse(a.bind.sub.isEnabled)
        a.bind.group.getChildAt(0).performClick()   // 虚假职位, then changed to 薪资不符
        reason.performClick()
        // Choosing 虚假职位 and then 薪资不符 leaves type 3, the value of the last choice.
        assertEquals(3, a.type)
        a.bind.edit.setText("实际只有120元一天")
        // 实际只有120元一天 is 10 characters, counted against the limit of 100.
        assertEquals("10/100", a.bind.num.text)
        a.bind.sub.performClick()
        until { a.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
