/*
 * Blocks swiping by consuming no touches and intercepting none, so touches still reach page
 * content. The one-argument setCurrentItem uses the stored animation flag.
 */
package com.valrorio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager without swiping; pages change only through setCurrentItem, animated as setAnim says.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Page changes animate until setAnim(false) is called.
     */
    private var smooth = true

    fun setAnim(smooth: Boolean) {
        this.smooth = smooth
    }

    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, smooth)

    override fun onTouchEvent(ev: MotionEvent) = false

    override fun onInterceptTouchEvent(ev: MotionEvent) = false
}
