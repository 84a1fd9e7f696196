/*
 * Runs once through the custom widgets and utility helpers, printing each outcome as a "name:
 * value" line; nothing is asserted. Each widget is built with Robolectric attribute sets, laid
 * out, and driven once by touch or by calls. All helpers share one host Activity and FrameLayout
 * root. lay() attaches a view once, measures it, lays it out and draws it; touch() feeds a down,
 * then moves, then an up; field() reads private state by reflection. Dialogs are found as the
 * latest one shown, so the steps must run in this order.
 */
package example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.callenia.utils.utils.*
import com.qmuiteam.qmui.widget.QMUITopBar
import com.valrorio.widget.*
import com.valrorio.widget.behavior.TopBarAlphaBehavior
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.velvarel.baimo.doumiyunpin.R as AR

/** Inflates each widget with its attributes, drives it once and prints what it reports (README "Widget example"). */
@RunWith(RobolectricTestRunner::class)
class WidgetsExample {
    private val a: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Builds an AttributeSet from pairs of attribute id and string value, so widgets can be built
     * through their two-argument constructor as if inflated.
     */
    private fun attrs(vararg p: Pair<Int, String>) = Robolectric.buildAttributeSet().apply { p.forEach { addAttribute(it.first, it.second) } }.build()
    private val root = FrameLayout(a).also { a.setContentView(it) }
    /**
     * Width is EXACTLY w and height is AT_MOST h. Drawing onto a w by h bitmap runs onDraw even
     * though nothing is shown. Calling lay() again on an attached view re-measures it without
     * adding it twice.
     */
    private fun <V : View> lay(v: V, w: Int = 900, h: Int = 900): V {
        if (v.parent == null) root.addView(v, FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight); v.draw(Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))); return v
    }
    /**
     * All events share one down time, and event i is stamped i*20 ms later. The first is DOWN, the
     * last is UP and the rest are MOVE, so two equal points make a tap, while a single point would
     * send only a DOWN.
     */
    private fun touch(v: View, vararg pts: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        pts.forEachIndexed { i, p ->
            val act = if (i == 0) MotionEvent.ACTION_DOWN else if (i == pts.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, act, p.first, p.second, 0))
        }
    }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun out(name: String, what: Any?) = println("$name: $what")
    private fun tv(t: String) = TextView(a).apply { text = t }
    /**
     * Calls the protected onFinishInflate by reflection, since only inflation calls it and these
     * views are built in code.
     */
    private fun fin(v: View) = v.javaClass.getDeclaredMethod("onFinishInflate").run { isAccessible = true; invoke(v) }

    @Test
    fun run() {
        out("Banner", lay(Banner(a).apply { addView(tv("slide")) }).childCount.let { "$it child" })

        val rating = lay(RatingBar(a, attrs(AR.attr.starNumber to "5", AR.attr.starWidth to "20px", AR.attr.starHeight to "20px", AR.attr.starPadding to "4px", AR.attr.canClick to "true")))
        var star = -1; rating.setChangeListener { star = it }
        // A tap at x=60 on stars 20px wide with 4px padding; the print shows which star index that
        // maps to.
        touch(rating, 60f to 10f, 60f to 10f)
        out("RatingBar", "width ${rating.measuredWidth}, tap x=60 -> star index $star")

        val side = lay(LetterSideBar(a, attrs(AR.attr.letterTextSize to "12px", AR.attr.letterPadding to "4px", AR.attr.letterSelectColor to "#ff0000", AR.attr.letterUnSelectColor to "#888888")), h = 540)
        var letter = ""; side.setListener { _, s -> letter = s }
        // The side bar is laid out 540px high, and y=61 picks the letter whose slot covers that
        // height.
        touch(side, 5f to 61f, 5f to 61f)
        out("LetterSideBar", "touch y=61 of 540 -> $letter")

        val lock = lay(LockPatternView(a), 900, 900)
        var pattern: List<Int> = emptyList(); lock.setListener { pattern = it }
        // Five points on a 900px square: a down at (150,150), moves through (450,150), (450,450)
        // and (750,750), then an up at (750,750). The listener receives the cells that were
        // passed.
        touch(lock, 150f to 150f, 450f to 150f, 450f to 450f, 750f to 750f, 750f to 750f)
        out("LockPatternView", "drawn -> $pattern")

        val tags = FowTagLayout(a, attrs(AR.attr.selectMax to "2", AR.attr.maxLines to "3", AR.attr.fowTagPaddingH to "8px", AR.attr.fowTagPaddingV to "8px"))
        tags.setAdapter(object : TagAdapter<String>(arrayListOf("安保", "保洁", "司机")) {
            override fun getView(index: Int, parent: ViewGroup) = CheckBox(a).apply { text = list[index] }
        })
        var picked: Set<Int> = emptySet(); tags.setSelectListener { picked = HashSet(it) }
        // Laid out before tapping so that each tag has a position. The three tags are then tapped
        // in turn, idling after each, and with selectMax 2 the print shows what the third tap
        // does.
        lay(tags)
        (0..2).forEach { val b = tags.getChildAt(it); touch(b, 5f to 5f, 5f to 5f); idle() }
        out("FowTagLayout", "max 2, tapped 3 -> selected $picked, third enabled=${tags.getChildAt(2).isEnabled}, lines ${tags.currentLines}")

        val bar = lay(ProgressBar(a, attrs(AR.attr.maxProgress to "100", AR.attr.proProgress to "10", AR.attr.proOrientation to "1", AR.attr.proTextColor to "#333333")), 400, 400)
        // Progress goes to 40 and then to 140, past the max of 100, before a fresh layout; the
        // print shows the text and the stored currentProgress.
        bar.setText("40%"); bar.setProgress(40); bar.setProgress(140); lay(bar, 400, 400)
        out("ProgressBar", "set 40 then 140 -> text ${bar.getText()}, progress ${field(bar, "currentProgress")}")

        val pv = lay(ProgressView(a), 400, 100)
        out("ProgressView", "drawn ${pv.measuredWidth}x${pv.measuredHeight}")

        val step = QQStepView(a, attrs(AR.attr.stepTextSize to "20px", AR.attr.innerColor to "#ff0000", AR.attr.outerColor to "#0000ff", AR.attr.borderWidth to "6px"))
        step.setMaxStep(5000); step.setCurrent(2800); lay(step, 300, 300)
        out("QQStepView", "step ${field(step, "mCurrentStep")} of ${field(step, "mStepMax")}")

        val dis = lay(DisTextView(a, attrs(AR.attr.originColor to "#000000", AR.attr.changeColor to "#ff0000")).apply { text = "推荐"; setProgress(0.5f) }, 300, 100)
        out("DisTextView", "${dis.text} progress ${field(dis, "mCurrentProgress")} ${dis.getDirection()}")

        val clear = lay(ClearEditText(a).apply { setText("13800138000"); requestFocus() }, 400, 100)
        touch(clear, 390f to 20f, 390f to 20f)
        out("ClearEditText", "tap on the clear icon -> '${clear.text}'")

        out("DrawableCenterEditView", lay(DrawableCenterEditView(a).apply { hint = "搜索职位" }, 400, 100).hint)

        // Four buttons 300px wide in a 700px width; the printed height shows how rows are
        // arranged. Clicking child 2 checks id 3, since the ids run 1 to 4.
        val radio = CuRadioGroup(a).apply { (1..4).forEach { addView(RadioButton(a).apply { id = it; text = "选项$it" }, LinearLayout.LayoutParams(300, 60)) } }
        lay(radio, 700); (radio.getChildAt(2) as RadioButton).performClick()
        out("CuRadioGroup", "4 x 300px in 700px -> height ${radio.measuredHeight}, checked ${radio.checkedRadioButtonId}")

        val group = GroupListView(a)
        var row = ""
        // The first section is editable with maxLength 4. Typing 张三丰大侠, five characters, shows
        // what the edit keeps.
        group.addSection(GroupListView.Section("姓名", "", "请输入姓名", isEdit = true, maxLength = 4)) { row = "姓名" }
            .addSection(GroupListView.Section("性别", "男")) { row = "性别" }
        group.getEdit(0)!!.setText("张三丰大侠")
        // The second row's rightText is found by reflection on the row view and clicked directly,
        // to fire that section's listener.
        group.setRightText(1, "女"); (field(group.getChildAt(1), "rightText") as View).performClick()
        out("GroupListView", "rows ${group.size()}, edit '${group.getRightText(0)}', right '${group.getRightText(1)}', clicked $row")

        val boot = BootPageView(a, attrs(AR.attr.dot_drawable to "@drawable/shape_dot"))
        var page = -1; boot.setPageListener { page = it }
        boot.setAdapter(object : BootPageView.Adapter<String>(listOf("一", "二", "三")) {
            override fun getItem(container: ViewGroup, item: String, position: Int) = tv(item)
        })
        // Idling after setPosition(2) lets posted paging work run before the listener value and
        // the position are read.
        lay(boot); boot.setPosition(2); idle()
        out("BootPageView", "to page 2 -> listener $page, position ${boot.getPosition()}")

        val list = lay(ListDataView(a, attrs(AR.attr.tabHeight to "40px")), 900, 1600)
        var opened = -1
        list.setAdapter(object : BaseMenuAdapter() {
            override fun itemCount() = 2
            override fun getTabView(position: Int, parent: ViewGroup) = tv("区域$position")
            override fun getMenuView(position: Int, parent: ViewGroup) = tv("菜单$position")
            override fun openMenu(position: Int) { opened = position }
        })
        // The tab row is reached through mMenuTabView by reflection. One second of looper time
        // lets any delayed work from the tap run before opened is read.
        lay(list, 900, 1600); (field(list, "mMenuTabView") as ViewGroup).getChildAt(1).performClick(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        out("ListDataView", "tab 1 tapped -> menu $opened open")

        val sliding = SlidingMenu(a, attrs(AR.attr.marginLeft to "62px", AR.attr.isScale to "true"))
        sliding.addView(LinearLayout(a).apply { addView(tv("menu"), 100, 100); addView(tv("content"), 100, 100) }); fin(sliding)
        // onFinishInflate was called by hand after the single child was added and before layout.
        // openMenu(true) then gets one second of looper time before scrollX is read.
        lay(sliding, 1080, 1920); sliding.openMenu(true); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        out("SlidingMenu", "openMenu(true) -> scrollX ${sliding.scrollX}")

        val drag = VerticalDragListView(a).apply { addView(tv("后面"), 900, 300); addView(tv("前面"), 900, 900) }; fin(drag)
        // Drags down from y=100 to y=600 in steps and lets one second of looper time pass.
        // computeScroll is then called once by hand before mMenuIsOPen is read.
        lay(drag, 900, 900); touch(drag, 100f to 100f, 100f to 200f, 100f to 400f, 100f to 600f); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); drag.computeScroll()
        out("VerticalDragListView", "dragged down -> open ${field(drag, "mMenuIsOPen")}")

        val rounded = lay(RoundedImageView(a).apply { setImageResource(AR.drawable.star_02) }, 200, 200)
        out("RoundedImageView", "drawn ${rounded.measuredWidth}x${rounded.measuredHeight}")

        val top = QMUITopBar(a); val coord = CoordinatorLayout(a).apply { addView(top) }
        val behavior = TopBarAlphaBehavior(a, attrs())
        // Asks whether the behavior accepts a vertical nested scroll, then feeds one scroll with
        // 10,000px of consumed vertical distance. The top bar acts as both child and target.
        val vertical = behavior.onStartNestedScroll(coord, top, top, top, ViewCompat.SCROLL_AXIS_VERTICAL, 0)
        behavior.onNestedScroll(coord, top, top, 0, 10_000, 0, 0, 0)
        out("TopBarAlphaBehavior", "vertical scroll accepted $vertical, after 10000px alpha ${top.background?.alpha}")

        var cu = ""
        // Only the sure button is clicked; the print also shows whether the dialog dismissed
        // itself.
        CuDialog(a).setTitle("提示").setMsg("确定退出登录？").setSure("确定").setOnSureListener { cu = "sure" }.setOnCancelListener { cu = "cancel" }.show()
        ShadowDialog.getLatestDialog().findViewById<View>(com.valrorio.widget.R.id.sure).performClick()
        out("CuDialog", "'确定' -> $cu, showing ${ShadowDialog.getLatestDialog().isShowing}")

        var album: Boolean? = null
        ChooseAlbumDialog(a).setOnChooseListener { album = it }.apply { show() }
        ShadowDialog.getLatestDialog().findViewById<View>(com.valrorio.widget.R.id.center).performClick()
        out("ChooseAlbumDialog", "'从相册中选择' -> fromAlbum $album")

        // The print covers a mobile number, a mix of letters and digits, a digits-only string and
        // an email through the regex helpers.
        out("RegexExpand", "13800138000 mobile ${"13800138000".isMobile()}, abc12345 password ${"abc12345".isNumAndZimu()}, 12345678 ${"12345678".isNumAndZimu()}, a@b.cn ${"a@b.cn".isEmail()}")
        out("TimeUtil", "date2String(0) ${TimeUtil.date2String(0)}")
        out("StringUtil", "${"13800138000".hideMobilePhone()} ${"abc".upperFirstLetter()} ${"12.5".isDouble()}")
        SPUtil.put("example", 7); out("SPUtil", "put 7 -> ${SPUtil.getInt("example")}")
        showToast("已保存"); out("ToastUtil", ShadowToast.getTextOfLatestToast())
        // getCityList reports through a callback, so the test waits until that callback has set a
        // non-zero count.
        var cities = 0; com.callenia.utils.utils.Utils.getCityList(false) { cities = it.size }; testing.until { cities > 0 }
        out("Utils.getCityList", "$cities provinces")
    }

    /**
     * Walks up the superclass chain to find a declared field of that name and makes it accessible;
     * returns null when no class in the chain declares it.
     */
    private fun field(o: Any, name: String): Any? {
        var c: Class<*>? = o.javaClass
        while (c != null) { try { return c.getDeclaredField(name).apply { isAccessible = true }.get(o) } catch (e: NoSuchFieldException) { c = c.superclass } }
        return null
    }
}
