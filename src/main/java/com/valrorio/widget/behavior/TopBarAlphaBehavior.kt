/*
 * Fades a QMUITopBar's background in as the user scrolls a nested scroller inside a
 * CoordinatorLayout. Only vertical nested scrolls are accepted. Each scroll step adds its consumed
 * distance to a running offset, which is mapped to a background alpha between 0 and 255.
 */
package com.valrorio.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.valrorio.widget.toPx
import com.qmuiteam.qmui.widget.QMUITopBar

import kotlin.math.roundToInt

class TopBarAlphaBehavior(val context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<QMUITopBar>(context, attrs) {

    private var startOffset: Int = 0
    private var endOffset: Int = 0

    private var offset: Int = 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        toolbar: QMUITopBar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        startOffset = 0
        // Recomputed on every step as toPx(230, context) minus the bar's height; this is the
        // offset at which the bar becomes fully opaque.
        endOffset = toPx(230,context) - toolbar.height

        offset += dyConsumed
        when {
            offset <= startOffset -> toolbar.setBackgroundAlpha(0)
            startOffset + 1 <= offset && offset < endOffset -> {

                // Example: with endOffset 540 and offset 270, scale is 0.5 and alpha is 128, from
                // 127.5 rounded.
                val scale = (offset - startOffset) / endOffset.toFloat()

                val alpha = (scale * 255).roundToInt()

                toolbar.setBackgroundAlpha(alpha)
            }
            offset >= endOffset -> toolbar.setBackgroundAlpha(255)
        }

    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: QMUITopBar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {

        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
