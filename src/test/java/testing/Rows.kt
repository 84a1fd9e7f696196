package testing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lays [rv] out tall enough for every row and returns the text of view [id] in each row, in order. */
fun rows(rv: RecyclerView, id: Int): List<CharSequence> {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return (0 until rv.childCount).mapNotNull { (rv.getChildAt(it).findViewById<View>(id) as? TextView)?.text }
}

/** [View.tap], after the looper moves on 400 ms. */
fun tap(v: View) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    v.tap()
}
