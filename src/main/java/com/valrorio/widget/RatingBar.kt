/*
 * Shows a row of star bitmaps where stars up to currentNumber use the focus image and the rest the
 * normal image, and lets touch pick that number. init reads sizes, padding and drawable ids,
 * scales the drawables to the star size once, and sets the star count. onMeasure sizes the row
 * from count, width and padding, and onDraw places the stars across that width. Touch and the
 * setters both update currentNumber, and only touch invokes changeListener.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class RatingBar @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attSet, defStyleAttr) {

    private var starNumber: Int = 0

    private var canClick = true

    /**
     * Index of the last lit star, counted from zero; -1 lights none. The setter calls invalidate.
     */
    var currentNumber = -1
        @JvmName("currentNumber") set(value) { field = value; invalidate() }

    private var starHeight: Float = 0f

    private var starWidth: Float = 0f

    private var starPadding: Float = 0f

    private lateinit var starNormal: Bitmap

    private lateinit var starHalf: Bitmap

    private lateinit var starFocus: Bitmap

    @set:JvmName("changeListener") var changeListener: ((Int) -> Unit)? = null

    init {

        // Default star size from toPx(22), replaced by the size attributes below when they are
        // present.
        starHeight = toPx(22, context).toFloat()

        starWidth = toPx(22, context).toFloat()

        val typedArray = context.obtainStyledAttributes(attSet, R.styleable.RatingBar)

        val starNormal = typedArray.getResourceId(
            R.styleable.RatingBar_starNormal, R.drawable.star_02
        )

        val starHalf = typedArray.getResourceId(
            R.styleable.RatingBar_startHalf, R.drawable.star_half_evaluate
        )

        val starFocus = typedArray.getResourceId(
            R.styleable.RatingBar_starFocus, R.drawable.star_all_evaluate
        )

        starHeight = typedArray.getDimension(R.styleable.RatingBar_starHeight, starHeight)

        canClick = typedArray.getBoolean(R.styleable.RatingBar_canClick, canClick)

        starWidth = typedArray.getDimension(R.styleable.RatingBar_starWidth, starWidth)

        starPadding = typedArray.getDimension(R.styleable.RatingBar_starPadding, starPadding)

        setMaxNum(typedArray.getInt(R.styleable.RatingBar_starNumber, 0))

        val matrix = Matrix()

        val bitmapN = BitmapFactory.decodeResource(resources, starNormal)

        val bitmapH = BitmapFactory.decodeResource(resources, starHalf)

        val bitmapF = BitmapFactory.decodeResource(resources, starFocus)

        // One matrix, built from the normal bitmap's size, scales all three images to starWidth by
        // starHeight.
        matrix.postScale(starWidth / bitmapN.width, starHeight / bitmapN.height)

        this.starNormal = Bitmap.createBitmap(bitmapN, 0, 0, bitmapN.width, bitmapN.height, matrix, true)

        this.starHalf = Bitmap.createBitmap(bitmapH, 0, 0, bitmapH.width, bitmapH.height, matrix, true)

        this.starFocus = Bitmap.createBitmap(bitmapF, 0, 0, bitmapF.width, bitmapF.height, matrix, true)

        typedArray.recycle()
    }

    var maxNum: Int
        @JvmName("maxNum") get() = starNumber
        @JvmName("maxNum") set(value) = setMaxNum(value)

    fun setMaxNum(num: Int) {
        this.starNumber = num
        invalidate()
    }

    fun setCurrentNumber(num: Int) {
        this.currentNumber = num
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (starNumber < 1) return

        // Width is star count times star plus gap, minus the trailing gap, e.g. 5 stars 22 wide
        // with padding 4 give 5 * 26 - 4 = 126.
        setMeasuredDimension(
            ((starWidth + starPadding) * starNumber - starPadding).toInt(),
            starHeight.toInt()
        )

    }

    override fun onDraw(canvas: Canvas) {

        if (starNumber < 1) return

        // Adding the padding back before dividing gives the pitch of one star plus one gap, e.g.
        // (126 + 4) / 5 = 26.
        val step = (measuredWidth.toFloat() + starPadding) / starNumber

        for (i in 0 until starNumber) {

            // Using <= makes currentNumber 2 light stars 0, 1 and 2.
            if (i <= currentNumber) {
                canvas.drawBitmap(starFocus, i * step, 0f, null)
            } else {
                canvas.drawBitmap(starNormal, i * step, 0f, null)
            }
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!canClick) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                val x = event.x
                // Dividing by the pitch and truncating picks the star under the finger, e.g. x 60
                // with pitch 26 gives 2; a touch in a gap counts as the star on its left.
                val num = (x / (starWidth + starPadding)).toInt()
                // The listener and redraw fire only when the index changes, not on every move
                // event.
                if (currentNumber != num) {
                    currentNumber = num
                    changeListener?.invoke(currentNumber)
                    invalidate()
                }
            }

            else -> return super.onTouchEvent(event)
        }
        // Returning true consumes the gesture so later move and up events keep arriving here.
        return true
    }

    fun setChangeListener(changeListener: (Int) -> Unit) {
        this.changeListener = changeListener
    }
}
