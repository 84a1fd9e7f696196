/*
 * Shifts the canvas right before EditText draws, so the left compound drawable, its padding and
 * the text are centered together as one block.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EditText

/**
 * Drawable居中的EditText
 */
class DrawableCenterEditView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) : EditText(context, attSet, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawables = getCompoundDrawables()
        //获取drawableLeft
        val drawableLeft = drawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = getCompoundDrawablePadding()
            val drawableWidth = drawableLeft.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            // Example: width 300, text 100, drawable 24, padding 8 gives a body of 132 and a shift
            // of 84.
            canvas.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
