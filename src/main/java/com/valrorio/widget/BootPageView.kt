/*
 * Shows a swipeable guide as a ViewPager with a row of dot indicators over its bottom. setAdapter
 * gives the pager its pages and builds one dot per page. Each page change enables only the
 * matching dot, hides the row on the last page and passes the position to the listener from
 * setPageListener.
 */
package com.valrorio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callenia.utils.utils.asResDrawable

/**
 * describe 引导页
 */
class BootPageView @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attSet, defStyleAttr) {
    private var adapter: Adapter<*>? = null
    private val dotDrawableId :Int
    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    private var listenerSelect :((Int)->Unit?)? = null
    init {
        val arr = context.obtainStyledAttributes(
            attSet,
            R.styleable.BootPageView
        )
        // Falls back to R.drawable.shape_dot when the layout sets no dot_drawable.
        dotDrawableId = arr.getResourceId(R.styleable.BootPageView_dot_drawable,R.drawable.shape_dot)
        arr.recycle()
        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Leaves a 60dp strip under the pager; the dot row, 30dp tall with a 30dp bottom margin,
        // fills the upper half of that strip.
        params.bottomMargin = 60.toPx(context)
        addView(pager, params)
        dots.orientation = LinearLayout.HORIZONTAL
        dots.gravity = Gravity.CENTER
        val dotsParams = FrameLayout.LayoutParams(WRAP_CONTENT, 30.toPx(context))
        dotsParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dotsParams.bottomMargin = 30.toPx(context)

        addView(dots, dotsParams)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listenerSelect?.invoke(position)
                // With 4 pages, selecting position 3 hides the dots; with no adapter, count is
                // null and the dots stay visible.
                if (adapter?.count == position + 1) {
                    dots.visibility = GONE
                } else {
                    dots.visibility = VISIBLE
                }
                val count = dots.childCount
                for (i in 0 until count) {
                    val childAt = dots.getChildAt(i)
                    childAt.isEnabled = position == i
                }
            }
        })
    }

    fun setAdapter(adapter: Adapter<*>) {
        this.adapter = adapter
        pager.adapter = adapter
        val count = adapter.count
        // Builds one 7dp dot with 10dp margins per page, in page order, so dot index i stands for
        // page i.
        for (i in 0 until count) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(7.toPx(context), 7.toPx(context))
            params.setMargins(10.toPx(context), 10.toPx(context), 10.toPx(context), 10.toPx(context))
            dot.background = asResDrawable(dotDrawableId)
            dot.isEnabled = i == 0
            dots.addView(dot, params)
        }

    }

    /**
     * Each View returned by getItem is itself the page key, which isViewFromObject compares by
     * identity.
     */
    abstract class Adapter<T>(private val data: List<T>) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun getCount() = data.size

        /**
         * getItem only builds the view, so it must be added to the container here before being
         * returned.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = getItem(container, data[position], position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        abstract fun getItem(container: ViewGroup, item: T, position: Int): View
    }

    fun getPosition():Int{
        return pager.currentItem
    }
    /**
     * Setting currentItem moves the pager; when the page changes, onPageSelected runs, so the dots
     * and the listener follow.
     */
    fun setPosition(position:Int){
        pager.currentItem = position
    }

    fun setPageListener(listenerSelect:((Int)->Unit)){
        this.listenerSelect = listenerSelect
    }
}
