/*
 * Draws a step counter as a 270 degree arc gauge: a background arc in the outer color, a
 * foreground arc in the inner color covering current steps over the maximum, and the step count as
 * centered text. init reads colors, text size and stroke width from attributes into three paints
 * once. onMeasure makes the view square and sets the arc bounds; setMaxStep and setCurrent supply
 * the numbers that onDraw reads.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 自定义QQ运动的计步View
 */

class QQStepView @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attSet, defStyleAttr) {

    /**
     * Zero until setMaxStep is called, and while zero onDraw shows only the background arc.
     */
    private var mStepMax: Int = 0

    private var mCurrentStep: Int = 0

    private var innerColor: Int = 0

    private var outerColor: Int = 0

    private var textColor: Int = 0

    private var textSize: Float = 0f

    private var borderWidth: Float = 0f

    private val outPaint: Paint

    private val innerPaint: Paint

    private val textPaint: Paint

    // 文字的边界
    private val rect: Rect

    // 用于定义的圆弧的形状和大小的界限
    private var rectF: RectF

    init {

        val array = context.obtainStyledAttributes(attSet, R.styleable.QQStepView)

        innerColor = array.getColor(R.styleable.QQStepView_innerColor, innerColor)

        outerColor = array.getColor(R.styleable.QQStepView_outerColor, outerColor)

        textColor = array.getColor(R.styleable.QQStepView_stepTextColor, textColor)

        // Text size and border width stay 0 when their attributes are absent.
        textSize = array.getDimension(R.styleable.QQStepView_stepTextSize, textSize)

        borderWidth = array.getDimension(R.styleable.QQStepView_borderWidth, borderWidth)

        array.recycle()

        outPaint = Paint()

        outPaint.color = outerColor

        outPaint.isAntiAlias = true

        outPaint.strokeWidth = borderWidth

        outPaint.style = Paint.Style.STROKE

        outPaint.strokeCap = Paint.Cap.ROUND

        innerPaint = Paint()

        innerPaint.color = innerColor

        innerPaint.isAntiAlias = true

        innerPaint.strokeWidth = borderWidth

        innerPaint.style = Paint.Style.STROKE

        innerPaint.strokeCap = Paint.Cap.ROUND

        textPaint = Paint()

        textPaint.color = textColor

        textPaint.isAntiAlias = true

        textPaint.textSize = textSize

        rect = Rect()

        rectF = RectF()

    }

    /**
     * 设置最大的进步
     */
    @Synchronized
    fun setMaxStep(maxStep: Int) {
        // Stored without invalidate, so the new maximum shows on the next redraw.
        mStepMax = maxStep
    }

    /**
     * 设置当前进度
     */
    @Synchronized
    fun setCurrent(currentStep: Int) {
        this.mCurrentStep = currentStep
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Both sides become the smaller offered size, making the gauge square.
        setMeasuredDimension(
            if (widthSize > heightSize) heightSize else widthSize,
            if (widthSize <= heightSize) widthSize else heightSize
        )

        val center = measuredWidth / 2f

        val radius = measuredWidth / 2 - borderWidth / 2

        rectF.set(center - radius, center - radius, center + radius, center + radius)

    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        var fraction: Float

        // Starts at 135 degrees, lower left, and runs clockwise over the top to 45 degrees,
        // leaving a 90 degree gap at the bottom.
        canvas.drawArc(rectF, 135f, 270f, false, outPaint)

        // Returning here also skips the text and keeps the division below from using a zero
        // maximum.
        if (mStepMax == 0) return

        fraction = mCurrentStep.toFloat() / mStepMax

        // The sweep is the same share of 270 degrees, e.g. 3000 of 10000 steps gives 0.3 and an 81
        // degree sweep.
        canvas.drawArc(rectF, 135f, fraction * 270, false, innerPaint)

        val fm = textPaint.fontMetricsInt

        // Half the font height minus the bottom metric, e.g. top -30 and bottom 8 give 19 - 8 =
        // 11, so the text's middle sits on the view's middle.
        val baselineOffset = (Math.abs(fm.top - fm.bottom) / 2 - Math.abs(fm.bottom))

        val baseLine = (height / 2f + baselineOffset)

        textPaint.getTextBounds(mCurrentStep.toString(), 0, mCurrentStep.toString().length, rect)

        // Subtracting half the text width centers the count horizontally.
        val start = width.toFloat() / 2 - rect.width() / 2

        canvas.drawText(mCurrentStep.toString(), start, baseLine, textPaint)

    }

}
