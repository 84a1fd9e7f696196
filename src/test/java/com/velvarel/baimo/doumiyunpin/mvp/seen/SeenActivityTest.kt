/*
 * Opens SeenActivity twice against the seeded, logged-in backend and compares what each visit
 * shows and returns. visit() waits for the bound data and the header count, then joins the header
 * text with the size of companyViewers. It finishes the activity and pairs that string with its
 * result code.
 */
package com.velvarel.baimo.doumiyunpin.mvp.seen

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.Backend
import testing.until

/** Who viewed me: the companies that viewed the seeded deliveries; once seen, the screen reports result 1. */
@RunWith(RobolectricTestRunner::class)
class SeenActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    private fun visit(): Pair<String, Int> {
        val a = Robolectric.buildActivity(SeenActivity::class.java).setup().get()
        until { a.bind.seen != null && a.bind.tvTop.text.contains("家企业") }
        val shown = a.bind.tvTop.text.toString() + "/" + a.bind.seen!!.companyViewers!!.size
        a.finish()
        return shown to shadowOf(a).resultCode
    }

    @Test
    fun viewersThenSeen() {
        // The first visit shows 3 viewers and returns 0. The second shows 0 in the header while
        // the list still holds 3, and returns 1, so the first visit's marking carries over to the
        // second.
        assertEquals("有3家企业看过你/3" to 0, visit())
        assertEquals("有0家企业看过你/3" to 1, visit())
    }
}
