/*
 * Drives the share dialog from job detail and from the web page, then reads what each tap recorded
 * in ShareAction.shared and in toasts. Setup starts and logs into the backend, grants storage and
 * camera permissions, and installs only the WeChat package. WeChat rows therefore share, while QQ
 * reports that it is missing. tap(position) resets clickTime and lays out the latest dialog's
 * share list at 1080x600 before clicking the row at that position.
 */
package com.velvarel.baimo.doumiyunpin.weight

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import testing.Backend
import testing.until

/** The share sheet from job detail and from a web page, through the Umeng stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = Backend.start(); Backend.login()
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = SHARE_MEDIA.WEIXIN.appPackage })
    }
    @After fun tearDown() = server.stop()

    private fun tap(position: Int) {
        com.callenia.utils.utils.clickTime = 0
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_share)
        // A RecyclerView creates no child rows until it is measured and laid out; without this,
        // getChildAt would return null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 600)
        rv.getChildAt(position).performClick()
    }

    @Test
    fun jobDetailSharesEachPlatformOrSaysItIsNotInstalled() {
        val detail = Robolectric.buildActivity(JobListDetailsActivity::class.java,
            Intent(app, JobListDetailsActivity::class.java).putExtra("id", 1).putExtra("type", 1)).setup().get()
        until { detail.findViewById<View>(R.id.img_lg_details_share) != null }
        com.callenia.utils.utils.clickTime = 0
        detail.findViewById<View>(R.id.img_lg_details_share).performClick()
        tap(0)
        // Position 0 shares the invite link built from the H5 base URL and the user id, with
        // inviterType=1. Position 5 copies a link ending in inviterType=6 instead.
        val link = "wanyuanRedEnvelopes/fenXiang/index.html?inviterId=${Constant.userId}&inviterType=1"
        ShareAction.shared.last().let { assertEquals(SHARE_MEDIA.WEIXIN, it.platform); assertEquals(Constant.baseH525Url + link, it.media.url) }
        tap(3)
        assertEquals("尚未安装QQ", ShadowToast.getTextOfLatestToast())
        tap(5)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertTrue((app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.endsWith("inviterType=6"))
    }

    @Test
    fun aCancelledShareIsNotReportedAsShared() {
        // Calls the listener's cancel path directly, with no dialog; the only check is that the
        // success toast did not appear.
        ShareListener().onCancel(SHARE_MEDIA.WEIXIN)
        assertNotEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun webPageInvitesThroughMoments() {
        val web = Robolectric.buildActivity(ServiceDetailActivity::class.java).setup().get()
        web.inviteFriends()
        // The main looper is idled so that the sheet requested by inviteFriends is showing before
        // tap() reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(1)
        // Position 1 is Moments, and the shared media carries the fixed red-envelope title.
        ShareAction.shared.last().let { assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, it.platform); assertEquals("限量红包，限时领取只为引起你的注意！", it.media.title) }
    }
}
