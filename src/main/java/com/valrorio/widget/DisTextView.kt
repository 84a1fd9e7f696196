/*
 * Draws the view's own text twice, each pass clipped to one horizontal slice, so the text shows
 * one color up to a progress point and another color beyond it. setProgress stores a fraction of
 * the view width and triggers a redraw. onDraw turns that fraction into a pixel boundary and,
 * depending on the direction, gives each side of that boundary to one of two paints built from the
 * styled attributes. The colour and direction setters change state in place and have no effect
 * until the next draw.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView

/**
 * 渐变色TextView
 */
class DisTextView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attSet, defStyleAttr) {

    /**
     * Fraction of the width painted in changeColor; it is multiplied by width without clamping.
     */
    private var mCurrentProgress: Float = 0f
    /**
     * 方向
     */
    private var direction = Direction.LEFT_TO_RIGHT
    /**
     * Both colors fall back to 0 when the attribute is absent.
     */
    private var originColor = 0
    private var changeColor = 0
    /**
     * 绘制非进度颜色的画面
     */
    private val mOriginPaint: Paint
    /**
     * 绘制进度颜色的画笔
     */
    private val mChangePaint: Paint
    /**
     * 保存clip的范围
     */
    private val rect = Rect()
    /**
     * 保存text的范围
     */
    private val bounds = Rect()

    init {
        val array = context.obtainStyledAttributes(attSet, R.styleable.DisTextView)
        originColor = array.getColor(R.styleable.DisTextView_originColor, originColor)
        changeColor = array.getColor(R.styleable.DisTextView_changeColor, changeColor)
        mOriginPaint = this.getPaintByColor(originColor)
        mChangePaint = this.getPaintByColor(changeColor)
        array.recycle()
    }

    /**
     * get a paint by color .
     * @param color the color you want .
     * @return a paint
     */
    private fun getPaintByColor(color: Int):Paint {
        val paint = Paint()
        paint.color = color
        paint.isAntiAlias = true
        paint.isDither = true
        // Text size is copied from the view when the paint is built.
        paint.textSize = textSize
        return paint
    }

    /**
     * super.onDraw is not called, so only these two clipped passes paint the text. Example: width
     * 200, progress 0.25 gives progressX 50; LEFT_TO_RIGHT paints origin over 50..200 and change
     * over 0..50, RIGHT_TO_LEFT paints origin over 0..150 and change over 150..200.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制不变色的Text
        val progressX = (width * mCurrentProgress).toInt()
        if (direction == Direction.LEFT_TO_RIGHT) {
            drawText(canvas, mOriginPaint, progressX, width)
            drawText(canvas, mChangePaint, 0,progressX)
        } else {
            drawText(canvas, mOriginPaint, 0, width - progressX)
            drawText(canvas, mChangePaint, width - progressX, width)
        }
    }

    private fun drawText(canvas: Canvas, paint:Paint, left:Int, right:Int) {
        // save/restore undoes the clip so the second pass is not confined to the first pass's
        // slice.
        canvas.save()
        // 设置clip区域
        rect.set(left, 0, right, height)
        canvas.clipRect(rect)
        paint.getTextBounds(text.toString(), 0, text.toString().length, bounds)
        // Both passes compute the same x and y, so the two slices line up exactly.
        val x = width / 2 - bounds.width() / 2
        // 获取文本基线位置
        val fontMetrics = paint.fontMetricsInt
        // Example: top -40, bottom 10 gives (50)/2 - 10 = 15, so the baseline sits 15px below the
        // vertical center.
        val baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val y = height / 2 + Math.abs(baseLine)
        canvas.drawText(text.toString(), x.toFloat(), y.toFloat(), paint)
        canvas.restore()
    }

    /**
     * 设置进度
     */
    fun setProgress(progress:Float) {
        mCurrentProgress = progress
        invalidate()
    }

    fun getDirection():Direction {
        return direction
    }



    /**
     * 设置进度的方向
     */
    fun setOrientation(direction:Direction) {
        this.direction = direction
    }

    /**
     * 设置变色的颜色
     * @param changeColor
     */
    fun setChangeColor(changeColor:Int) {
        mChangePaint.color = changeColor
    }

    /**
     * 设置变色之前的颜色
     * @param originColor
     */
    fun setOriginColor(originColor:Int) {
        mOriginPaint.color = originColor
    }

    enum class Direction {
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT
    }

}
