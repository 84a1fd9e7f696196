package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.callenia.utils.utils.clickTime
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVApi
import com.velvarel.base.DataInterface
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A user's tap (the throttle's shared timestamp reset first). */
fun View.tap() { clickTime = 0; performClick() }

/** What the replacement answers on lg/userInfo/getUserInfo for the kept login. */
fun resume(): JobUserInfo = DataInterface.create(CVApi::class.java).getUserInfo().blockingFirst().body()!!.data!!

/** Taps [trigger], picks "从相册中选择" and answers the picker with the [kept] earlier picks and a photo of [bytes]; returns the file. */
fun pickPhoto(act: Activity, trigger: View, bytes: ByteArray, kept: List<File> = emptyList()): File {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
    trigger.tap()
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)   // the picker's own 800 ms guard
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.center).tap()
    val asked = shadowOf(act).nextStartedActivityForResult
    val f = File.createTempFile("pick", ".jpg").apply { writeBytes(bytes) }
    shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK,
        PictureSelector.putIntentResult(ArrayList((kept + f).map { LocalMedia().apply { compressPath = it.path } })))
    return f
}

/** The latest picker dialog: sets its wheels to [items] and confirms. */
fun pick(vararg items: Int) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    val wheels = ArrayList<WheelView>()
    fun walk(v: View) { if (v is WheelView && v.visibility == View.VISIBLE) wheels.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(root)
    items.forEachIndexed { i, item -> wheels[i].currentItem = item }
    root.findViewById<View>(R.id.btnSubmit).performClick()
}

/** Row [i] of a GroupListView: its editor when it has one, else its tappable text. */
fun ViewGroup.row(i: Int): TextView {
    val row = getChildAt(i) as ViewGroup
    val views = (0 until row.childCount).map { row.getChildAt(it) }
    return (views.firstOrNull { it is EditText } ?: views.first { it.hasOnClickListeners() }) as TextView
}

fun sha1(b: ByteArray) = java.security.MessageDigest.getInstance("SHA-1").digest(b).joinToString("") { "%02x".format(it) }
