/*
 * Draws a vertical strip of 27 labels, A to Z and then #, in equal-height rows, and highlights one
 * row as the current selection. It measures its width from one glyph's bounds plus padding and
 * splits its given height evenly among the rows. A press or drag maps the finger's y to a row,
 * stores it as current, repaints and reports the index and label to the listener. Lifting or
 * cancelling the touch calls the cancel listener. setProgress selects a row from code and reports
 * it the same way; a listener that was never set is skipped.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 侧边查询View
 *
 * */
class LetterSideBar @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) :View(context, attSet, defStyleAttr) {

    /**
     * Holds the bounds of "E" from onMeasure; onDraw reuses its width to place every label, so
     * drawing relies on a prior measure.
     */
    private val rect = Rect()
    private val unSelectPaint = Paint()
    private val selectPaint = Paint()
    /**
     * Row offset of the text baseline, set in onMeasure; current starts at 0, so "A" is
     * highlighted before any touch.
     */
    private var baseLine = 0
    private var current = 0


    private val letters = arrayListOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"
            , "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")

    /**
     * Integer share of the height per row, e.g. 540 / 27 = 20 px; any remainder stays empty at the
     * bottom.
     */
    private var itemHeight = 0
    private var padding = 0f
    private var textsize = 0f
    private var unTextColor = 0
    private var textColor = 0


    init {
        // Attributes missing from XML keep the zero defaults, which give a text size of 0 and
        // colour 0, which is transparent.
        val array = context.obtainStyledAttributes(attSet, R.styleable.LetterSideBar)
        padding = array.getDimension(R.styleable.LetterSideBar_letterPadding, padding)
        textsize = array.getDimension(R.styleable.LetterSideBar_letterTextSize, textsize)
        unTextColor = array.getColor(R.styleable.LetterSideBar_letterUnSelectColor, unTextColor)
        textColor = array.getColor(R.styleable.LetterSideBar_letterSelectColor, textColor)
        array.recycle()

        unSelectPaint.color = unTextColor
        unSelectPaint.isAntiAlias = true
        unSelectPaint.textSize = textsize

        selectPaint.color = textColor
        selectPaint.isAntiAlias = true
        selectPaint.textSize = textsize

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        unSelectPaint.getTextBounds("E", 0, 1, rect)
        val fontMetricsInt = unSelectPaint.fontMetricsInt
        // Distance from the middle of the font box to the baseline, e.g. top -30 and bottom 8 give
        // 38 / 2 - 8 = 11; with an "E" height of 22 the baseline falls 11 + 11 = 22 px below each
        // row's top.
        val deltaY = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom
        baseLine = deltaY + rect.height() / 2

        // Width is the "E" width plus padding on both sides; the width spec is not consulted.
        val width = rect.width() + padding * 2

        val height = MeasureSpec.getSize(heightMeasureSpec)
        itemHeight = height / letters.size

        setMeasuredDimension(width.toInt(), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /**
         * 绘制文本
         * */
        letters.forEachIndexed { index, s ->
            if (index == current) {
                // Other labels start half the "E" width left of centre, e.g. width 40 and "E"
                // width 20 give x 10, while "I" starts at the centre, x 20.
                if (s == "I") {
                    canvas.drawText(s, width / 2f, baseLine.toFloat() + itemHeight * index, selectPaint)
                } else {
                    canvas.drawText(s, width / 2 - rect.width() / 2f, baseLine.toFloat() + itemHeight * index, selectPaint)
                }
            } else {
                if (s == "I") {
                    canvas.drawText(s, width / 2f, baseLine.toFloat() + itemHeight * index, unSelectPaint)
                } else {
                    canvas.drawText(s, width / 2 - rect.width() / 2f, baseLine.toFloat() + itemHeight * index, unSelectPaint)
                }
            }
        }
    }

    /**
     * 触摸
     * */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Actions other than these fall through to the default View handling.
        when(event.action){
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {

                // The touched row, e.g. y 52 with rows of 20 gives 2.6 and row 2.
                var index = event.y / itemHeight
                index = index.toInt().toFloat()

                // A new touch reports its row even when it is the current one.
                if(index.toInt() != current || event.action == MotionEvent.ACTION_DOWN) {
                    current = index.toInt()
                    // A y below the last row still changes current, but such rows are neither
                    // reported nor redrawn.
                    if(current >= 0 && current < letters.size) {
                        listener?.invoke(current, letters[current])
                        invalidate()
                    }
                }

                /**
                 * 需要拦截
                 * */
                return true
            }

            // current is left unchanged, so the last touched label stays highlighted after
            // release.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                cancleListener?.invoke()
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 颜色有效的Progress
     *
     * @param index 索引
     * */
    fun setProgress(index: Int) {
        // index must be in 0 until 27; letters[current] throws otherwise, after current has already
        // changed.
        current = index
        listener?.invoke(current, letters[current])
        invalidate()
    }

    /**
     * Receives the selected row index and its label.
     */
    private var listener: ((index: Int, text: String) -> Unit)? = null

    /**
     * 设置索引改变的监听
     * */
    fun setListener(listener: (index: Int, text: String) -> Unit) {
        this.listener = listener
    }

    /**
     * Called only when a touch ends or is cancelled, not on each row change.
     */
    private var cancleListener: (() -> Unit)? = null

    /**
     * 设置取消的监听
     * */
    fun setCancelListener(cancel: () -> Unit) {
        this.cancleListener = cancel
    }

}
