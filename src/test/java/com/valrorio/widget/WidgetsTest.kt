/*
 * Builds each custom widget inside a running Activity and forces an exact size. It then feeds it
 * touch sequences or clicks and compares what the listeners report, the resulting geometry or a
 * drawn pixel. lay adds a view to root only once and draws it once after layout. touch spaces
 * events 20 ms apart and drains the main looper after each one. idleFor moves the looper clock
 * forward so animations and delayed work finish.
 */
package com.valrorio.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.velvarel.baimo.doumiyunpin.R as AR

/** Each control driven as a user would: touch, pick, tap; asserting what it reports. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * setup() takes the Activity through to resumed, so views get a window and key events reach
     * them.
     */
    private val a: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(a).also { a.setContentView(it) }
    /**
     * Builds an AttributeSet from attribute ids and raw strings, as XML inflation would.
     */
    private fun attrs(vararg p: Pair<Int, String>) = Robolectric.buildAttributeSet().apply { p.forEach { addAttribute(it.first, it.second) } }.build()
    private fun <V : View> lay(v: V, w: Int = 900, h: Int = 900): V {
        // Adding the view only when it has no parent lets a view be laid out again, possibly at a
        // new size, without the "already has a parent" error.
        if (v.parent == null) root.addView(v, FrameLayout.LayoutParams(w, h))
        // EXACTLY specs impose w×h whatever size the widget would ask for.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, w, h); v.draw(Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))); return v
    }
    private fun touch(v: View, vararg pts: Pair<Float, Float>) = pts.forEachIndexed { i, p ->
        val act = if (i == 0) MotionEvent.ACTION_DOWN else if (i == pts.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        v.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, act, p.first, p.second, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    /**
     * onFinishInflate is protected and normally runs after XML inflation. Views built in code need
     * it called so they pick up their children.
     */
    private fun fin(v: View) = v.javaClass.getDeclaredMethod("onFinishInflate").run { isAccessible = true; invoke(v) }
    /**
     * Tags are CheckBoxes labelled with each string, so clicks toggle their checked state.
     */
    private fun boxes(vararg s: String) = object : TagAdapter<String>(arrayListOf(*s)) {
        override fun getView(index: Int, parent: ViewGroup) = CheckBox(a).apply { text = list[index] }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lockPatternDrawnReportsTheDotsInOrderEachTime() {
        // On 900×900 the dots form a 3×3 grid numbered row by row. Centres at 150, 450 and 750 hit
        // dots 0, 4, 8 and then 5, since row 1 column 2 is 5.
        val lock = lay(LockPatternView(a))
        val got = mutableListOf<List<Int>>(); lock.setListener { got += it }
        // Dot 5 is touched twice, by the last MOVE and by the UP, yet it is reported once.
        touch(lock, 150f to 150f, 450f to 450f, 750f to 750f, 750f to 450f, 750f to 450f)
        lock.setError()
        // The gesture after setError is still reported. Points (150,750) and (450,750) are dots 6
        // and 7.
        touch(lock, 150f to 750f, 450f to 750f, 450f to 750f)
        assertEquals(listOf(listOf(0, 4, 8, 5), listOf(6, 7)), got)
        // The midpoint between dots 6 and 7 is painted exactly 0xff0596F6 after that second
        // gesture.
        assertEquals(0xff0596F6.toInt(), Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).also { lock.draw(Canvas(it)) }.getPixel(300, 750))
        // On a 1200-wide view the grid stays a 900 square centred horizontally. Columns shift by
        // 150, so x = 300, 600 and 900 hit dots 0, 4 and 8.
        val wide = lay(LockPatternView(a), 1200, 900); wide.setListener { got += it }
        touch(wide, 300f to 150f, 600f to 450f, 900f to 750f, 900f to 750f)
        assertEquals(listOf(0, 4, 8), got.last())
    }

    @Test
    fun tagSelectionFollowsClearsAndDataChanges() {
        val tags = FowTagLayout(a); val names = boxes("安保", "保洁", "司机"); tags.setAdapter(names)
        // The reported set of indices is copied, so later changes made by the layout cannot alter
        // what was captured.
        var picked = setOf<Int>(); tags.setSelectListener { picked = HashSet(it) }
        lay(tags); val box = { i: Int -> tags.getChildAt(i) as CheckBox }
        // With no selectMax set, a pick leaves the other tags enabled.
        box(0).performClick(); assertTrue(box(1).isEnabled)
        tags.selectClear(); assertEquals(false to setOf<Int>(), box(0).isChecked to picked)
        // notifyDataSetChanged drops the earlier pick of 1, so only 2 is reported.
        box(1).performClick(); names.notifyDataSetChanged(); box(2).performClick(); assertEquals(setOf(2), picked)
        names.list.add("厨师"); names.setNewData(names.list); assertEquals(4, tags.childCount)
        // After switching adapters, only the new adapter's data drives the children: one tag plus
        // one added gives 2.
        val other = boxes("普工"); tags.setAdapter(other); other.addData("电工"); assertEquals(2, tags.childCount)
    }

    @Test
    fun tagRowsAreLaidOutAsMeasuredUpToMaxLines() {
        // Width 300 minus 20 of padding on each side leaves 260 for tags, each 50 high.
        fun tags(maxLines: Int, vararg widths: Int) = lay(FowTagLayout(a, attrs(AR.attr.maxLines to "$maxLines")).apply {
            setPadding(20, 0, 20, 0)
            setAdapter(object : TagAdapter<Int>(arrayListOf(*widths.toTypedArray())) {
                override fun getView(index: Int, parent: ViewGroup) = View(a).apply { layoutParams = ViewGroup.LayoutParams(list[index], 50) }
            })
        }, 300)
        val all = tags(9, 90, 90, 90, 90, 90, 400)
        // Two 90-wide tags fit in 260 but a third would need 270, giving rows [0,1] at 0, [2,3] at
        // 50 and [4] at 100. The 400-wide tag, wider than a whole row, gets its own row at 150,
        // for a height of 4 × 50 = 200.
        assertEquals(200 to listOf(0, 0, 50, 50, 100, 150), all.measuredHeight to (0..5).map { all.getChildAt(it).top })
        val two = tags(2, 90, 90, 90, 90, 90)
        // Five tags need three rows, but maxLines 2 caps the height at 100 and the fifth tag is
        // laid out 0 high.
        assertEquals(100 to 0, two.measuredHeight to two.getChildAt(4).height)
    }

    @Test
    fun radioRowsKeepMarginsAndAWideButtonEndsTheMeasure() {
        // Each button spans 150 plus margins of 20 and 20, so 190. Three fit in 700 (570) and a
        // fourth would need 760.
        val radio = CuRadioGroup(a).apply { listOf(150, 150, 150, 150, 800).forEach { addView(RadioButton(a), LinearLayout.LayoutParams(it, 60).apply { marginStart = 20; marginEnd = 20 }) } }
        lay(radio, 700)
        // Child 1 starts at 20 + 150 + 20 + 20 = 210. Child 3 opens the second row at 60. The
        // 800-wide button, wider than the group, takes a third row, for 3 × 60 = 180.
        assertEquals(listOf(180, 210, 60), listOf(radio.measuredHeight, radio.getChildAt(1).left, radio.getChildAt(3).top))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ringsAreDrawnInsideTheirSquare() {
        // Each view is laid out 400×300 but drawn into a 300×300 bitmap. The pixel at x 3, y 150
        // lies inside a 6 px border on the left edge, so it must carry the ring colour.
        fun edge(v: View) = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).also { lay(v, 400, 300).draw(Canvas(it)) }.getPixel(3, 150)
        val step = QQStepView(a, attrs(AR.attr.outerColor to "#0000ff", AR.attr.borderWidth to "6px"))
        val bar = ProgressBar(a, attrs(AR.attr.proOrientation to "2", AR.attr.proInnerColor to "#ff0000", AR.attr.proBorderWidth to "6px", AR.attr.proProgress to "100"))
        assertEquals(listOf(0xff0000ff.toInt(), 0xffff0000.toInt()), listOf(edge(step), edge(bar)))
    }

    @Test
    fun openPanelsStayOpenThroughALayoutAndBackClosesTheMenu() {
        val drag = VerticalDragListView(a).apply { addView(View(a), 900, 300); addView(View(a), 900, 900) }; fin(drag)
        // Dragging down 500 px and letting the scroll settle opens the panel before the forced
        // relayout.
        lay(drag); touch(drag, 100f to 100f, 100f to 200f, 100f to 400f, 100f to 600f); idleFor(1000); drag.computeScroll()
        drag.getChildAt(1).requestLayout(); lay(drag)
        val sliding = SlidingMenu(a, attrs(AR.attr.marginLeft to "62px")).apply { addView(LinearLayout(a).apply { addView(View(a), 100, 100); addView(View(a), 100, 100) }) }; fin(sliding)
        // After opening and idling, a relayout must leave scrollX at 0, the open position asserted
        // below.
        lay(sliding, a.getScreenWidth(), 800); sliding.openMenu(true); idleFor(1000)
        sliding.getChildAt(0).requestLayout(); lay(sliding, a.getScreenWidth(), 800)
        // Child 1 must stay at top 300, the height of child 0, after the relayout.
        assertEquals(300 to 0, drag.getChildAt(1).top to sliding.scrollX)
        // closed starts at -1, so a later 0 proves closeMenu ran for tab 0.
        val list = ListDataView(a, attrs(AR.attr.tabHeight to "40px")); val bottom = View(a); var closed = -1
        list.setAdapter(object : BaseMenuAdapter() {
            override fun itemCount() = 1
            override fun getTabView(position: Int, parent: ViewGroup) = View(a)
            override fun getMenuView(position: Int, parent: ViewGroup) = View(a)
            override fun getBottomView(parent: ViewGroup) = bottom
            override fun closeMenu(position: Int) { closed = position }
        })
        lay(list, 900, 1600)
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick(); idleFor(1000)
        // The back key is dispatched through the Activity, and the open menu must close in
        // response.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); idleFor(1000)
        assertEquals(280 to 0, bottom.height to closed)
    }

    @Test
    fun aFormRowKeepsItsTextRightOfTheTitle() {
        // A 100 px wide row with a long description must not overlap: the text view, child 3,
        // starts at or right of the title's right edge.
        val group = lay(GroupListView(a).addSection(GroupListView.Section("工作描述", "一二三四五六七八九十一二三四五六七八九十")) {}, 100, 200)
        val row = group.getChildAt(0) as ViewGroup
        assertTrue(row.getChildAt(3).left >= row.getChildAt(1).right)
    }

    @Test
    fun aTagPickedPastTheMaximumIsRefused() {
        // selectMax 2 allows at most two tags checked at once.
        val tags = FowTagLayout(a, attrs(AR.attr.selectMax to "2"))
        tags.setAdapter(object : TagAdapter<String>(arrayListOf("安保", "保洁", "司机")) {
            override fun getView(index: Int, parent: ViewGroup) = CheckBox(a).apply { text = list[index] }
        })
        var picked = setOf<Int>(); tags.setSelectListener { picked = HashSet(it) }
        lay(tags)
        (0..2).forEach { touch(tags.getChildAt(it), 5f to 5f, 5f to 5f) }
        // The third tap is refused because two tags are already picked.
        assertEquals(setOf(0, 1), picked)
        touch(tags.getChildAt(0), 5f to 5f, 5f to 5f)
        touch(tags.getChildAt(2), 5f to 5f, 5f to 5f)
        // Unpicking tag 0 frees a slot, so tag 2 is accepted.
        assertEquals(setOf(1, 2), picked)
    }

    @Test
    fun aRatingTappedGivesTheStar() {
        // Each star takes 20 plus 4 of padding, so 24 px. x 10 is star 0 and x 110 is star 4 (110
        // / 24 = 4). Width is 5 × 20 + 4 × 4 = 116.
        val rating = lay(RatingBar(a, attrs(AR.attr.starNumber to "5", AR.attr.starWidth to "20px", AR.attr.starPadding to "4px")))
        val got = mutableListOf<Int>(); rating.setChangeListener { got += it }
        // Both the DOWN and the UP report a star, so a change is reported while the touch is still
        // in progress.
        touch(rating, 10f to 5f, 110f to 5f)
        assertEquals(listOf(0, 4), got)
        // With canClick false, a DOWN at x 60 leaves currentNumber at -1.
        assertEquals(116, rating.measuredWidth.also { lay(RatingBar(a, attrs(AR.attr.starNumber to "5", AR.attr.canClick to "false"))).let { r -> touch(r, 60f to 5f); assertEquals(-1, r.currentNumber) } })
    }

    @Test
    fun aLetterTouchedIsReported() {
        val bar = lay(LetterSideBar(a, attrs(AR.attr.letterTextSize to "12px")), 40, 540)
        val got = mutableListOf<String>(); bar.setListener { _, s -> got += s }
        // The expected letters match 20 px slots (540 / 27): y 61 is slot 3, D; y 52 is C; y 1 is
        // A; y 530 is slot 26, #. The repeated final point reports # once.
        touch(bar, 5f to 61f, 5f to 52f, 5f to 1f, 5f to 530f, 5f to 530f)
        assertEquals(listOf("D", "C", "A", "#"), got)
    }

    @Test
    fun clearIconEmptiesTheFieldAndDialogsReportTheChoice() {
        val edit = lay(ClearEditText(a).apply { setText("13800138000") }, 400, 100)
        // A first tap near the right end, then one mid-field, leave the text. Only a later tap at
        // x 390 clears it.
        touch(edit, 390f to 20f, 390f to 20f); assertEquals("13800138000", edit.text.toString())
        touch(edit, 200f to 20f, 200f to 20f); assertEquals("13800138000", edit.text.toString())
        touch(edit, 390f to 20f, 390f to 20f); assertEquals("", edit.text.toString())
        var cu = ""
        CuDialog(a).setMsg("确定退出登录？").setOnSureListener { cu = "sure" }.setOnCancelListener { cu = "cancel" }.show()
        // The cancel button must call the cancel listener, not the sure listener.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var album: Boolean? = null
        ChooseAlbumDialog(a).setOnChooseListener { album = it }.show()
        // Tapping topTv reports false to the choose listener.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.topTv).performClick()
        assertEquals("cancel false", "$cu $album")
    }
}
