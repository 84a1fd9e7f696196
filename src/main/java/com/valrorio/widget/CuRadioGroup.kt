/*
 * A RadioGroup that flows its children left to right and wraps them onto new rows when the width
 * runs out. onMeasure always takes the full width from the spec and adds up row heights. onLayout
 * repeats the wrapping walk to place each child. Each child's layout params are read as
 * LinearLayout.LayoutParams for their margins.
 */
package com.valrorio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

/**
 * @Description: 流式布局，下面的tag切换
 */
class CuRadioGroup @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null) :
    RadioGroup(context, attSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        var lineWidth = paddingStart + paddingEnd
        var height = paddingTop + paddingBottom

        var i = 0
        while (i < childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as LinearLayout.LayoutParams

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            //如果当前行宽超出父控件可用宽度
            // A child wider than a fresh row stays on that row.
            if (childView.measuredWidth + lineWidth > parentWidth && lineWidth > paddingStart + paddingEnd) {
                //使当前child处于下一行的首位
                lineWidth = paddingStart + paddingEnd
                // Undone by the i++ below, so the same child is retried on the fresh row. For
                // example, with width 300, no padding or margins, and three children 120 wide and
                // 40 tall, the third reaches 360. The row then resets, height becomes 40, and the
                // third child starts the new row.
                i--
                //height 增加行距
                height += childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            } else {
                //未到行尾，lineWidth增加
                lineWidth += childView.measuredWidth + layoutParams.marginStart + layoutParams.marginEnd
            }
            i++
        }
        //测量结束，设置宽高
        if (childCount > 0) {
            // No wrap ever counts the last row, so the first child's height is added for it,
            // giving 80 in the example.
            height += getChildAt(0).measuredHeight
        }
        setMeasuredDimension(parentWidth, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = measuredWidth
        //记录当前摆放子控件的左、上位置
        var left = paddingStart
        var top = paddingTop
        //辅助变量，用于记录当前行中高度最大的子控件，用于作为行间距
        var maxLineHeight = 0

        var i = 0
        while (i < childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as LinearLayout.LayoutParams
            if (childView.visibility == View.GONE) {
                i++
                continue
            }
            //如果当前子控件摆放到右侧将超出可用宽度
            val showRight = left + childView.measuredWidth + paddingEnd
            // The fit test counts only the child's width and the end padding, and margins enter
            // when left advances. Right after a wrap maxLineHeight is 0, so an over-wide child
            // that starts a row stays on that row.
            if (showRight > parentWidth) {
                top += maxLineHeight
                left = paddingStart
                //重置当前行最大高度
                maxLineHeight = 0
            }
            val bottom = top + childView.measuredHeight

            childView.layout(
                left + layoutParams.marginStart, top + layoutParams.topMargin,
                left + layoutParams.marginStart + childView.measuredWidth, bottom + layoutParams.topMargin
            )
            left += childView.measuredWidth + layoutParams.marginStart + layoutParams.marginEnd
            //记录当前行最大高度的view
            maxLineHeight = Math.max(maxLineHeight, childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
            i++
        }
    }
}
