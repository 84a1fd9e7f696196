/*
 * Opens MapActivity at a fixed place and checks the header line and the map-app choice. open()
 * passes lat, lng, address, city and distance through the intent. It asserts that the header joins
 * distance and city as "2.5km | 深圳市", then presses the button that offers external map apps. The
 * two tests differ only in which map packages are installed.
 */
package com.velvarel.baimo.doumiyunpin.view

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The work place on the map and the "open in a map app" choice. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private fun open(): MapActivity {
        val a = Robolectric.buildActivity(MapActivity::class.java, Intent().putExtra("lat", 22.546).putExtra("lng", 114.085)
            .putExtra("addressWhere", "华强北路1019号").putExtra("city", "深圳市").putExtra("distance", "2.5km")).setup().get()
        assertEquals("2.5km | 深圳市", a.findViewById<TextView>(R.id.city_map).text)
        a.findViewById<View>(R.id.button).performClick()
        return a
    }

    @Test
    fun noMapAppSaysSo() {
        open()
        assertEquals("手机未安装地图软件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInstalledMapAppGetsTheRoute() {
        val app = RuntimeEnvironment.getApplication()
        // Only the Baidu Map package is installed, so the sheet hides the Gaode row and keeps the
        // Baidu row.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        open()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.gaode_map).visibility)
        sheet.findViewById<View>(R.id.baidu_map).performClick()
        val uri = shadowOf(app).nextStartedActivity.dataString!!
        // Only the part before the first percent sign is compared, so the encoded address is left
        // unchecked. The coordinates come straight from the lat and lng extras.
        assertEquals("baidumap://map/direction?destination=latlng:22.546,114.085|name:", uri.substringBefore("%"))
    }
}
