/*
 * Covers FlashScreenActivity's start-up routing with no backend. launch() writes the first-open
 * marker, the token and the status, then starts the activity and checks that it finishes itself.
 * It returns the class name of the activity that was started, or null if none was. A stored
 * isFirstOpen of 0 leads to the boot page even with a kept token and status 2. Storing the current
 * version code moves on to the token and status check.
 */
package com.velvarel.baimo.doumiyunpin.view

import com.blankj.utilcode.util.AppUtils
import com.callenia.utils.utils.SPUtil
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.mvp.BootPageActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's choice: boot page on first open, main screen for a kept login, else login. */
@RunWith(RobolectricTestRunner::class)
class FlashScreenActivityTest {

    /**
     * Each call overwrites all three inputs, so the calls inside one test do not carry state into
     * each other.
     */
    private fun launch(firstOpen: Int, token: String, status: Int): String? {
        SPUtil.put("isFirstOpen", firstOpen)
        Constant.token = token
        Constant.status = status
        val flash = Robolectric.buildActivity(FlashScreenActivity::class.java).setup().get()
        assertTrue(flash.isFinishing)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun firstOpenShowsTheBootPage() {
        assertEquals(BootPageActivity::class.java.name, launch(0, "kept", 2))
    }

    @Test
    fun keptTokenWithStatusOneToThreeOpensTheMainScreen() {
        val version = AppUtils.getAppVersionCode()
        assertEquals(JobMainActivity::class.java.name, launch(version, "kept", 1))
        assertEquals(JobMainActivity::class.java.name, launch(version, "kept", 3))
    }

    @Test
    fun otherwiseLogin() {
        val version = AppUtils.getAppVersionCode()
        // Statuses 4 and 0 fall outside 1 to 3, and an empty token fails even with status 2, so
        // each case ends at login.
        assertEquals(JobLoginActivity::class.java.name, launch(version, "kept", 4))
        assertEquals(JobLoginActivity::class.java.name, launch(version, "kept", 0))
        assertEquals(JobLoginActivity::class.java.name, launch(version, "", 2))
    }
}
