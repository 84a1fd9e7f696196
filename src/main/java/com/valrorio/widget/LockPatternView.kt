/*
 * A 3x3 pattern-lock input view lays out nine dots, follows a finger across them and reports the
 * touched dot indices to a callback when the finger lifts. onTouchEvent updates shared state (the
 * ordered mSelectPoints list, each Point's status and the latest finger position) and then
 * invalidates. onDraw reads that state to paint each dot by its status, the connecting segments
 * with arrowheads, and a trailing line to the finger. Layout needs the measured size, so initDot
 * and then initPaint run once, inside the first onDraw. setError recolours the current selection
 * until the next ACTION_DOWN resets it.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.tan

class LockPatternView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attSet, defStyleAttr) {

    /**
     * Holds a dot's pixel centre and its row-major index 0 to 8, or -1 for the temporary finger
     * point built in drawLine. The status is one of three values and starts as normal.
     */
    class Point(var centerX: Int, var centerY: Int, var index: Int) {
        private val STATUS_NORMAL = 1
        private val STATUS_PRESSED = 2
        private val STATUS_ERROR = 3
        private var status = STATUS_NORMAL

        fun setStatusPressed() {
            status = STATUS_PRESSED
        }

        fun setStatusNormal() {
            status = STATUS_NORMAL
        }

        fun setStatusError() {
            status = STATUS_ERROR
        }

        fun statusIsPressed(): Boolean {
            return status == STATUS_PRESSED
        }

        fun statusIsNormal(): Boolean {
            return status == STATUS_NORMAL
        }

        fun statusIsError(): Boolean {
            return status == STATUS_ERROR
        }
    }

    /**
     * Receives the selected indices in the order they were reached. While it is null, ACTION_UP
     * reports nothing.
     */
    private var listener: ((ArrayList<Int>) -> Unit)? = null

    private val mLinePaint by lazy {
        Paint()
    }

    private val mPressedPaint by lazy {
        Paint()
    }
    private val mErrorPaint by lazy {
        Paint()
    }
    private val mNormalPaint by lazy {
        Paint()
    }

    private val mArrowPaint by lazy {
        Paint()
    }

    /**
     * Outer dot radius in pixels, set by initDot to a twelfth of the shorter side. It stays 0
     * until the first draw.
     */
    private var mDotRadius = 0
    private var isInit = false

    /**
     * Filled by initDot in row-major order and holds nulls until then.
     */
    private val dotList: Array<Array<Point?>> = Array(3) { arrayOfNulls(3) }

    private val mOuterPressedColor = 0xff8CBAD8.toInt()
    private val mInnerPressedColor = 0xff0596F6.toInt()
    private val mOuterNormalColor = 0xffD9D9D9.toInt()
    private val mInnerNormalColor = 0xff929292.toInt()
    private val mOuterErrorColor = 0xff901032.toInt()
    private val mInnerErrorColor = 0xffEA0945.toInt()

    /**
     * Line and arrow start in the pressed colour. ACTION_DOWN restores that colour after setError
     * has changed it.
     */
    init {
        mLinePaint.color = mInnerPressedColor
        mArrowPaint.color = mInnerPressedColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Deferred to the first draw because measuredWidth and measuredHeight are only meaningful
        // once layout has run.
        if (!isInit) {
            initDot()
            initPaint()
            isInit = true
        }
        // Dots are drawn before the lines, so the lines appear on top of them.
        drawDots(canvas)
        drawLine(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        if (mSelectPoints.isEmpty()) {
            return
        }

        // Each consecutive pair gets a segment and an arrowhead pointing toward the later dot. The
        // arrowhead's height is the integer mDotRadius/4, and its half-angle is 38 degrees.
        for (i in 1 until mSelectPoints.size) {
            drawLine(mSelectPoints[i - 1], mSelectPoints[i], canvas, mLinePaint)
            drawArrow(canvas, mArrowPaint, mSelectPoints[i - 1], mSelectPoints[i], (mDotRadius / 4).toFloat(), 38)
        }

        val lastPoint = mSelectPoints.last()
        // The trailing line to the finger is drawn only while a drag that began on a dot is active
        // and the finger is more than a quarter radius from the last dot. This also keeps the
        // distance that drawLine divides by from being zero.
        if (!checkInRound(lastPoint.centerX.toFloat(), lastPoint.centerY.toFloat(), mDotRadius.toFloat() / 4, mMovingX, mMovingY) && mIsTouchePoint) {
            drawLine(mSelectPoints.last(), Point(mMovingX.toInt(), mMovingY.toInt(), -1), canvas, mLinePaint)
        }
    }

    /**
     * Puts the arrow tip 1.1 radii short of p2's centre along the p1→p2 direction, with the base
     * arrowHeight behind it and the base corners ±arrowHeight·tan(angle) to each side. Example: p1
     * (150,300), p2 (450,300), radius 75, height 18: tip x 367.5, base x 349.5, corners at y
     * 300±14.06.
     */
    private fun drawArrow(canvas: Canvas, mArrowPaint: Paint, p1: Point, p2: Point, arrowHeight: Float, angle: Int) {
        val distance = distance(p1.centerX.toDouble(),
                p1.centerY.toDouble(),
                p2.centerX.toDouble(),
                p2.centerY.toDouble())

        // The unit direction from p1 to p2: dx and dy over the length.
        val unitX = ((p2.centerX - p1.centerX) / distance).toFloat()
        val unitY = ((p2.centerY - p1.centerY) / distance).toFloat()
        val tan_a = tan(Math.toRadians(angle.toDouble())).toFloat()

        val height = (distance - arrowHeight - 1.1 * mDotRadius).toFloat()
        val l = arrowHeight * tan_a
        val a = l * unitX
        val b = l * unitY
        val x = height * unitX
        val y = height * unitY
        val x0 = p1.centerX + unitX * (height + arrowHeight)
        val y0 = (p1.centerY + unitY * (height + arrowHeight))
        val x1 = p1.centerX + x - b
        val y1 = p1.centerY + y + a
        val x2 = p1.centerX + x + b
        val y2 = p1.centerY + y - a
        val path = Path()
        path.moveTo(x0, y0)
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
        canvas.drawPath(path, mArrowPaint)
    }

    /**
     * Trims each end by mDotRadius/6 along the direction, which is the inner circle's radius. With
     * radius 75, the segment starts and ends 12.5 px from each centre.
     */
    private fun drawLine(p1: Point, p2: Point, canvas: Canvas, paint: Paint) {
        val distance = distance(p1.centerX.toDouble(),
                p1.centerY.toDouble(),
                p2.centerX.toDouble(),
                p2.centerY.toDouble())

        val dx = p2.centerX - p1.centerX
        val dy = p2.centerY - p1.centerY

        val drawX = (dx / distance * (mDotRadius / 6.0)).toFloat()
        val drawY = (dy / distance * mDotRadius / 6.0).toFloat()

        canvas.drawLine(p1.centerX + drawX, p1.centerY + drawY, p2.centerX - drawX, p2.centerY - drawY, paint)
    }

    /**
     * The dot paints use STROKE style, so each dot is two rings: one at mDotRadius and one at a
     * sixth of it, coloured by status. A dot with none of the three statuses is skipped.
     */
    private fun drawDots(canvas: Canvas) {
        for (arr in dotList) {
            for (dot in arr) {
                if (dot == null) {
                    throw NullPointerException()
                }

                if (dot.statusIsNormal()) {
                    mNormalPaint.color = mOuterNormalColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat(), mNormalPaint)
                    mNormalPaint.color = mInnerNormalColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat() / 6, mNormalPaint)
                } else if (dot.statusIsPressed()) {
                    mPressedPaint.color = mOuterPressedColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat(), mPressedPaint)
                    mPressedPaint.color = mInnerPressedColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat() / 6, mPressedPaint)
                } else if (dot.statusIsError()) {
                    mErrorPaint.color = mOuterErrorColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat(), mErrorPaint)
                    mErrorPaint.color = mInnerErrorColor
                    canvas.drawCircle(dot.centerX.toFloat(), dot.centerY.toFloat(), mDotRadius.toFloat() / 6, mErrorPaint)
                }
            }
        }
    }

    /**
     * Must follow initDot because every stroke width is derived from mDotRadius. The arrow paint
     * is filled and the other paints are stroked.
     */
    private fun initPaint() {
        setAntiAlias(mNormalPaint, mErrorPaint, mPressedPaint, mLinePaint, mArrowPaint)
        setStyle(mNormalPaint, mErrorPaint, mPressedPaint, mLinePaint)
        mArrowPaint.style = Paint.Style.FILL

        mNormalPaint.strokeWidth = (mDotRadius / 9).toFloat()
        mErrorPaint.strokeWidth = (mDotRadius / 6).toFloat()
        mPressedPaint.strokeWidth = (mDotRadius / 6).toFloat()
        mLinePaint.strokeWidth = (mDotRadius / 9).toFloat()
    }

    private fun setAntiAlias(vararg paint: Paint) {
        for (p in paint) {
            p.isAntiAlias = true
        }
    }

    private fun setStyle(vararg paint: Paint) {
        for (p in paint) {
            p.style = Paint.Style.STROKE
        }
    }

    /**
     * The grid uses the shorter side and is centred along the longer one. For 900x1200: radius 75,
     * cells 300, centres x 150/450/750, y 300/600/900.
     */
    private fun initDot() {
        val len = if (measuredWidth > measuredHeight) measuredHeight else measuredWidth
        val max = if (measuredWidth > measuredHeight) measuredWidth else measuredHeight

        // Each cell is len/3, about four radii wide, so a dot's diameter is roughly half a cell
        // and neighbouring circles never overlap.
        mDotRadius = len / 12
        // Half the surplus length of the longer side, used to centre the square grid along that
        // axis. A square view gives 0.
        val diff = (max - len) / 2

        val perWidth = len / 3
        val halfCell = perWidth / 2
        var startY = if (measuredWidth > measuredHeight) halfCell else diff + halfCell
        var index = 0

        // 3x3 grid, each dot centred in its cell, numbered row by row
        for (row in 0..2) {
            var startX = if (measuredWidth > measuredHeight) diff + halfCell else halfCell
            for (column in 0..2) {
                dotList[row][column] = Point(startX, startY, index)
                startX += perWidth
                index++
            }
            startY += perWidth
        }
    }

    /**
     * Ordered and free of duplicates. The ACTION_MOVE handler adds a dot only if the list does not
     * already contain it.
     */
    private val mSelectPoints = ArrayList<Point>()
    private var mIsTouchePoint = false
    private var mMovingX = 0f
    private var mMovingY = 0f
    /**
     * Every event records the finger position first, because getPoint and drawLine read it.
     * Returning true keeps the rest of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mMovingX = event.x
        mMovingY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returns the previous selection to normal status and empties the list, then
                // restores the line colour that setError may have changed.
                mSelectPoints.onEach { it.setStatusNormal() }.clear()
                mLinePaint.color = mInnerPressedColor
                mArrowPaint.color = mInnerPressedColor
                val p = getPoint()
                if (p != null) {
                    mIsTouchePoint = true
                    mSelectPoints.add(p)
                    p.setStatusPressed()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves are ignored unless the gesture started on a dot. A dot joins the list
                // once, at the moment it is first reached.
                if (mIsTouchePoint) {
                    val p = getPoint()
                    if (p != null) {
                        if (!mSelectPoints.contains(p)) {
                            mSelectPoints.add(p)
                        }
                        p.setStatusPressed()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // Stops the trailing line, but the selection stays on screen until the next
                // ACTION_DOWN. If the press began off every dot, the listener receives an empty
                // list.
                mIsTouchePoint = false

                val indices = ArrayList<Int>()

                for (p in mSelectPoints) {
                    indices.add(p.index)
                }

                listener?.invoke(indices)
            }

        }
        invalidate()
        return true
    }

    /**
     * Marks every selected dot and the line and arrow colours as error. The state holds until the
     * next ACTION_DOWN.
     */
    fun setError() {
        mLinePaint.color = mOuterErrorColor
        mArrowPaint.color = mOuterErrorColor
        for (p in mSelectPoints) {
            p.setStatusError()
        }

        invalidate()
    }

    fun setListener(list: (ArrayList<Int>) -> Unit) {
        this.listener = list
    }


    /**
     * Returns the first dot in row-major order whose outer circle contains the last finger
     * position, or null when the finger is over no dot.
     */
    private fun getPoint(): Point? {
        for (arr in dotList) {
            for (p in arr) {
                if (p == null) {
                    throw NullPointerException()
                }
                if (checkInRound(p.centerX.toFloat(), p.centerY.toFloat(), mDotRadius.toFloat(), mMovingX, mMovingY)) {

                    return p
                }
            }
        }
        return null
    }

    private fun distance(cX: Double, cY: Double, cuX: Double, cuY: Double): Double {
        return hypot(cX - cuX, cY - cuY)
    }

    private fun checkInRound(cX: Float, cY: Float, radius: Float, cuX: Float, cuY: Float): Boolean {
        // The boundary counts as inside: a distance exactly equal to radius returns true.
        return hypot((cX - cuX).toDouble(), (cY - cuY).toDouble()).toFloat() <= radius
    }
}
