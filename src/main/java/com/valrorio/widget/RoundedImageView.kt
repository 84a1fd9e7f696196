/*
 * Draws the ImageView's content clipped to a rounded rectangle the size of the measured view, with
 * square top corners and bottom corners rounded by 60 pixels.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    //四个圆角的半径（x、y成对），依次为左上角、右上角、右下角、左下角
    private val radii = floatArrayOf(0F, 0F, 0F, 0F, 60F, 60F, 60F, 60F)

    override fun onDraw(canvas: Canvas) {
        //裁剪画布，并在画布上绘制原图
        val path = Path()
        val w: Float = measuredWidth.toFloat()
        val h: Float = measuredHeight.toFloat()
        path.addRoundRect(RectF(0F, 0F, w, h), radii, Path.Direction.CW)
        // The clip is set before super.onDraw, so the image is drawn only inside the path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
