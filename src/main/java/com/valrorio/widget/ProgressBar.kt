/*
 * Draws a progress indicator either as a horizontal bar or as a ring, chosen by the orientation
 * attribute, where 2 gives the ring and any other value the bar. The init block reads colors,
 * sizes, maximum, start angle and initial progress from XML and builds the paints from them.
 * onMeasure then sizes the view, may widen the bar strokes to the full height, and sets the arc
 * bounds and optional sweep gradient that onDraw uses. setProgress and setAnimProgress change
 * currentProgress and call invalidate, and onDraw reads that field to draw the filled part.
 */
package com.valrorio.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 自定义支持横向和圆形的进度条
 */

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attSet, defStyleAttr) {

    /**
     * Holds the last started animation so that a new setAnimProgress call can cancel it before
     * starting another.
     */
    private var anim: ValueAnimator? = null

    private var colors: IntArray? = null

    /**
     * Built in onMeasure only while it is still null, so later measure passes keep the first
     * gradient.
     */
    private var shader: SweepGradient? = null

    //定义进度条的宽度
    private var borderWidth: Float = 3f
    //进度条字体的大小
    private var proTextSize = 15
    //是否是圆进度条 1:长方，2:圆进度条
    private var orientation = 1

    /**
     * Divisor for the drawn fraction and the upper bound checked by both progress setters.
     */
    private var maxProgress = 100

    /**
     * Drawn centered in both modes; it stays empty until setText is called.
     */
    private var text = ""

    private var proTextColor = 0

    private var selectColor = 0

    private var unSelectColor = 0

    private var proProgress = 0

    private var currentProgress = 0

    private val unSelectPaint: Paint

    private val selectPaint: Paint

    private val textPaint: Paint

    /**
     * When nonzero, onMeasure gives selectPaint a sweep gradient, which is then used for the
     * filled stroke in place of the plain select color.
     */
    private var proEndColor = 0

    private val rect: Rect

    //默认圆形进度条一端的偏移量
    private var startAngle = 90

    /**
     * Square bounds for the ring arc, filled in onMeasure from the measured width.
     */
    private var rectF: RectF

    init {

        val typedArray = context.obtainStyledAttributes(attSet, R.styleable.ProgressBar)

        proTextColor = typedArray.getColor(
            R.styleable.ProgressBar_proTextColor, proTextColor
        )

        selectColor = typedArray.getColor(
            R.styleable.ProgressBar_proInnerColor, selectColor
        )

        proEndColor = typedArray.getColor(
            R.styleable.ProgressBar_proEndColor, proEndColor
        )

        unSelectColor = typedArray.getColor(
            R.styleable.ProgressBar_proOutColor, unSelectColor
        )

        // borderWidth must be read before the paints are built, because getPaint copies it into
        // each stroke width; the default of 3 goes through dip2px.
        borderWidth = typedArray.getDimension(R.styleable.ProgressBar_proBorderWidth, dip2px(borderWidth.toInt()))

        proTextSize = typedArray.getDimensionPixelSize(
            R.styleable.ProgressBar_proTextSize, sp2px(proTextSize.toFloat())
        )

        orientation = typedArray.getInt(
            R.styleable.ProgressBar_proOrientation,
            orientation
        )

        maxProgress = typedArray.getInt(R.styleable.ProgressBar_maxProgress, maxProgress)

        startAngle = typedArray.getInt(R.styleable.ProgressBar_proOffSize, startAngle)

        // Initial progress shown before any setter is called, 0 when the attribute is absent.
        currentProgress = typedArray.getInt(R.styleable.ProgressBar_proProgress, proProgress)

        typedArray.recycle()


        unSelectPaint = getPaint(unSelectColor)

        selectPaint = getPaint(selectColor)

        // Only the filled stroke gets round caps, so its ends look rounded over the track.
        selectPaint.strokeCap = Paint.Cap.ROUND

        textPaint = Paint()

        textPaint.color = proTextColor

        textPaint.isAntiAlias = true

        textPaint.textSize = proTextSize.toFloat()

        rect = Rect()

        rectF = RectF()
    }

    fun getColors(): IntArray? {
        return colors
    }

    fun setColors(colors: IntArray?) {
        this.colors = colors
    }


    fun getText(): String {
        return text
    }

    fun setText(text: String) {
        this.text = text
    }

    /**
     * Shared setup for both stroke paints; the width is copied from borderWidth at call time, so
     * later changes to borderWidth do not reach these paints.
     */
    private fun getPaint(color: Int): Paint {
        val paint = Paint()
        paint.color = color
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeWidth = borderWidth
        paint.style = Paint.Style.STROKE
        return paint
    }

    /**
     * Converts scaled pixels to pixels and drops the fraction; used only for the default text
     * size.
     */
    private fun sp2px(sp: Float): Int {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()

    }

    private fun dip2px(dip: Int): Float {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), metrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // In ring mode both sides become the smaller offered size, e.g. 300 by 200 gives 200 by
        // 200; the two expressions always yield the same value.
        if (orientation == 2) {

            setMeasuredDimension(
                if (widthSize > heightSize) heightSize else widthSize,
                if (widthSize <= heightSize) widthSize else heightSize
            )

        } else {

            // An AT_MOST height makes the bar as tall as the stroke, or 20 dp when the border
            // width is zero or less; any other mode keeps the given height.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {

                if (borderWidth <= 0) {
                    setMeasuredDimension(widthSize, dip2px(20).toInt())
                } else {
                    setMeasuredDimension(widthSize, borderWidth.toInt())
                }

            } else {
                // The lines are drawn at half height, so a stroke as wide as the view's height
                // fills the bar from top to bottom.
                unSelectPaint.strokeWidth = heightSize.toFloat()
                selectPaint.strokeWidth = heightSize.toFloat()
                setMeasuredDimension(widthSize, heightSize)
            }

        }

        val center = measuredWidth / 2f

        // The radius is inset by half the stroke so the stroke stays inside the bounds. For
        // example, width 200 and border 10 give center 100, radius 95 and a rect from (5,5) to
        // (195,195). The center comes from the measured width only.
        val radius = measuredWidth / 2 - borderWidth / 2

        rectF.set(center - radius, center - radius, center + radius, center + radius)

        // The gradient stops are end, end, select and end colors spaced evenly around the center.
        if (proEndColor != 0 && shader == null) {
            val color =
                intArrayOf(proEndColor, proEndColor, selectColor, proEndColor)
            shader =
                SweepGradient(center, center, color, null)
            selectPaint.shader = shader
        }

    }

    override fun onDraw(canvas: Canvas) {

        // Measured bounds give the text width used to center it horizontally.
        textPaint.getTextBounds(text, 0, text.length, rect)

        // Half the full font height minus the bottom metric puts the text's middle at the view's
        // middle, e.g. top -30, bottom 8 and height 100 give 50 + 19 - 8 = 61.
        val fm = textPaint.fontMetricsInt

        //计算baseLine
        val baseLine = (height / 2f + (fm.bottom - fm.top) / 2 - fm.bottom)

        if (orientation == 2) {

            // The track circle uses the view's width for both center and radius, the same inset as
            // rectF.
            canvas.drawCircle(
                width / 2f, height / 2f, width / 2 - borderWidth / 2, unSelectPaint)

            // The arc starts at startAngle degrees, measured clockwise from 3 o'clock, so the default
            // 90 is the bottom. The negative sweep runs counter-clockwise. For example, 25 of 100
            // sweeps -90 degrees.
            canvas.drawArc(
                rectF, startAngle.toFloat(),
                -(currentProgress * 1.0f / maxProgress) * 360, false, selectPaint
            )

            canvas.drawText(
                text,
                width / 2 - rect.width() / 2f,
                baseLine,
                textPaint
            )
        } else {

            // The track spans the full width at mid height.
            canvas.drawLine(
                0f, height / 2f, width.toFloat(),
                height / 2f, unSelectPaint
            )

            // The filled line ends at the progress share of the width, e.g. 30 of 100 on a 400 px
            // view stops at 120 px.
            canvas.drawLine(
                0f, height / 2f, currentProgress * 1.0f / maxProgress * width,
                height / 2f, selectPaint
            )

            canvas.drawText(
                text, width / 2 - rect.width() / 2f, baseLine, textPaint
            )
        }

    }

    /**
     * Only stores the value; it shows at the next draw and limits later setProgress and
     * setAnimProgress calls.
     */
    @Synchronized
    fun setMaxProgress(max: Int) {
        maxProgress = max
    }

    @Synchronized
    fun setProgress(current: Int) {
        // Values below 0 or above the maximum are ignored and leave the progress unchanged.
        if (current < 0 || current > maxProgress) return
        currentProgress = current
        invalidate()
    }

    @Synchronized
    fun setAnimProgress(current: Int?) {
        // A null or out of range target returns before the cancel, so any running animation keeps
        // going.
        if (current == null || current < 0 || current > maxProgress) return

        // Each call animates from 0 up to the target over 300 ms. The progress does not start from
        // the current value. An earlier animation still running is cancelled.
        anim?.cancel()
        anim = ValueAnimator.ofInt(0, current)
        anim?.duration = 300
        anim?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                // Each frame writes the animated value straight into currentProgress, so a
                // setProgress call during the run is overwritten by the next frame.
                currentProgress = animation?.animatedValue as Int
                invalidate()
            }
        })
        anim?.start()
    }

}
