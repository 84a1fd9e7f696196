/*
 * A horizontal scroll view that puts a menu panel to the left of a full-screen content panel and
 * switches between them by scrolling. A scroll position of 0 shows the menu, and a position equal
 * to the menu width hides it. The menu width is fixed in init as the screen width minus a margin
 * attribute, and onFinishInflate then sizes the two panels to match. Flings, taps and the
 * finger-up position all end in openMenu, which stores isOpen and smooth-scrolls. onLayout snaps
 * back to the stored state, and onScrollChanged drives the optional scale and shift effects.
 */
package com.valrorio.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager

/**
 * Width of the default display in pixels, read through WindowManager display metrics;
 * getScreenHeight below does the same for height.
 */
fun Context.getScreenWidth(): Int {
    val wm = this
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

fun Context.getScreenHeight(): Int {
    val wm = this
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * dp转px
 */
fun Context.dip2px(
    dpValue: Float
): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 62 dp at density 2.75 gives
    // 170.5 + 0.5 = 171.
    return (dpValue * scale + 0.5).toInt()
}

class SlidingMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * Fed every touch event from onTouchEvent; its listener handles flings and single taps.
     */
    private val mGestureDetector//手势识别器
            : GestureDetector

    /**
     * 菜单的宽度
     */
    private var mMenuWidth = 0

    private lateinit var menuContent: View
    private lateinit var menuView: View
    private var isScale = false//是否需要做缩放动画

    private var tranCenter = false//是否需要中间移动动画

    /**
     * getDimension returns pixels, so this default of 62 is also taken as pixels; with a 1080 px
     * screen the menu width becomes 1018.
     */
    private var marginWidth = 62.0f

    private var mDragHelper: ViewDragHelper
    /**
     * X position recorded on ACTION_DOWN in onInterceptTouchEvent and compared on ACTION_MOVE to
     * get the swipe direction.
     */
    private var downX = 0f
    /**
     * True means the target scroll position is 0 (menu shown); it is changed only through
     * openMenu.
     */
    var isOpen = false
        private set //如果成员变量没有修饰符，默认是public
    private val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // A positive velocityX is a rightward fling, which opens the menu, and a leftward
            // fling while open closes it. Any other case returns the default false, so
            // onTouchEvent goes on to its finger-up snapping.
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                //已开启，往左滑关闭
                return if (isOpen && velocityX < 0) {
                    openMenu(false)
                    true
                } else if (!isOpen && velocityX > 0) {
                    openMenu(true)
                    true
                } else {
                    super.onFling(e1, e2, velocityX, velocityY)
                }
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                if (isOpen && e != null) {
                    // While open, x beyond the menu width lands on the visible strip of content,
                    // so the tap closes the menu.
                    if (e.x > menuView.measuredWidth) {
                        openMenu(false)
                        return true
                    }
                }
                return super.onSingleTapUp(e)
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The single child must be a ViewGroup holding exactly the menu and then the content; a
        // non-ViewGroup child fails the cast, and any other count throws.
        val parent: ViewGroup = getChildAt(0) as ViewGroup
        if (parent.childCount != 2) {
            throw RuntimeException("必须放置两个子View")
        }
        menuView = parent.getChildAt(0)
        val menuParams = menuView.getLayoutParams()
        // Making the menu exactly mMenuWidth wide lets a scroll of mMenuWidth push it fully
        // off-screen.
        menuParams.width = mMenuWidth
        menuView.setLayoutParams(menuParams)

        //初始化充满屏幕
        menuContent = parent.getChildAt(1)
        val contentParams = menuContent.getLayoutParams()
        contentParams.width = context.getScreenWidth()
        menuContent.setLayoutParams(contentParams)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //默认关闭菜单
        super.onLayout(changed, l, t, r, b)
        // Every layout pass scrolls back to the position of the current state, closed by default.
        scrollTo(if (isOpen) 0 else mMenuWidth, 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (isScale) {
            // rate runs from 0 when open to 1 when closed. With a width of 1000 and l = 500, the
            // content scales to 0.85, the menu alpha is 0.75, the menu scale is 0.9 and
            // translationX is -50.
            val rate: Float = l * 1f / mMenuWidth
            val scale = rate * 0.3f + 0.7f
            // The content is pivoted at its left edge and vertical centre, so it shrinks toward
            // the menu side.
            menuContent.pivotX = 0f
            menuContent.pivotY = menuContent.measuredHeight / 2f
            menuContent.scaleX = scale
            menuContent.scaleY = scale

            menuView.alpha = 0.5f + (1f - rate) * 0.5f

            val menuScale = 0.8f + (1f - rate) * 0.2f
            menuView.scaleX = menuScale
            menuView.scaleY = menuScale
            menuView.translationX = -l * 0.1f
        }
        if (tranCenter) {
            // When both flags are set, this replaces the translationX set in the scale block.
            menuView.translationX = l * 0.2f
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(ev)

        // If a fling or tap was consumed, the snap on finger-up is skipped.
        val handled: Boolean = mGestureDetector.onTouchEvent(ev)
        if (handled) {
            return handled
        }
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                val position: Int = scrollX
                // More than half the menu scrolled away closes it. With a width of 1000, scrollX
                // 600 closes and 400 opens.
                if (position > mMenuWidth / 2) {
                    openMenu(false)
                } else {
                    openMenu(true)
                }
                return true
            }

            else -> {}

        }

        // Other actions reach HorizontalScrollView so the view follows the finger.
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                //菜单打开时点击在内容部分，拦截事件
                if (isOpen && (ev.x >= menuView.measuredWidth)) {
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The content must be a ViewPager, or the cast throws. On any page but the first,
                // moves are never intercepted, so the pager keeps horizontal swipes.
                if ((menuContent as ViewPager).currentItem != 0) return false
                //下面的判断是当关闭时，向左移动，不拦截
                if (!isOpen && downX > ev.x) {
                    return false
                }
                //打开时，向右移动，拦截事件
                if (isOpen && downX < ev.x) {
                    return true
                }
            }

            else -> {}

        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * isOpen is set before the scroll animation ends, so a layout pass mid-animation jumps
     * straight to the target.
     */
    fun openMenu(open: Boolean) {
        isOpen = open
        if (open) {
            smoothScrollTo(0, 0)
        } else {
            smoothScrollTo(mMenuWidth, 0)
        }
    }

    init {
        //把自定义的参数取出
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingMenu)
        // Each attribute falls back to its field's initial value.
        isScale = typedArray.getBoolean(R.styleable.SlidingMenu_isScale, isScale)
        tranCenter = typedArray.getBoolean(R.styleable.SlidingMenu_tranCenter, tranCenter)
        marginWidth = typedArray.getDimension(R.styleable.SlidingMenu_marginLeft, marginWidth)
        typedArray.recycle()

        val screenWidth: Int = context.getScreenWidth()
        mMenuWidth = screenWidth - marginWidth.toInt()

        // gestureListener is declared above this block, so it is already initialised here.
        mGestureDetector = GestureDetector(context, gestureListener)
        // Only menuContent can be captured; the callbacks log drag state and position changes.
        mDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // 捕获View  child指当前触摸的View  pointerId 多点触摸
                //表示捕获该View
                return child == menuContent
            }

            override fun onViewDragStateChanged(state: Int) {
                Log.e("TAG", state.toString() + "")
                super.onViewDragStateChanged(state)
            }

            override fun onViewPositionChanged(
                changedView: View, left: Int, top: Int, dx: Int,
                dy: Int
            ) {
                Log.e("TAG", "left->$left,top->$top,dx->$dx,dy->$dy")
                super.onViewPositionChanged(changedView, left, top, dx, dy)
            }
        })
    }
}
