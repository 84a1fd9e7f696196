/*
 * A FrameLayout whose second child can be dragged down with ViewDragHelper to reveal the first
 * child. The drag range runs from 0 to the first child's measured height, which is refreshed on
 * every measure. Touches are intercepted only while open, or on a downward move when the second
 * child cannot scroll further up. On release, the fling direction or the halfway point picks open
 * or closed, and computeScroll drives the settle animation. onLayout reapplies the open offset.
 */
package com.valrorio.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * 可向下拖动第二个子布局以露出第一个子布局的容器
 */
class VerticalDragListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mDragHelper: ViewDragHelper

    private var mDragListView: View? = null

    /**
     * Measured height of the first child; it is both the lower drag limit and the open offset.
     */
    private var menuHeight = 0
    private var mMenuIsOPen = false
    private var mDownY = 0f

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while the settle animation still has frames left;
        // invalidate schedules the next computeScroll.
        if (mDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Exactly two children are required; the second one is the draggable view.
        if (childCount == 2) {
            mDragListView = getChildAt(1)
        } else {
            throw RuntimeException("VerticalDragListView必须包含两个子布局")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child: View = getChildAt(0)
        menuHeight = child.measuredHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout pass puts the dragged child back at the top, so an open panel is moved down
        // again.
        if (mMenuIsOPen) mDragListView?.offsetTopAndBottom(menuHeight)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        // Always true, so this view keeps getting the rest of any gesture it has taken.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While open, every event is taken, so the drag helper can close the panel and the child
        // gets no touches.
        if (mMenuIsOPen) {
            return true
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y
                // The down event goes to the drag helper so it holds the start point if
                // interception begins on a later move.
                mDragHelper.processTouchEvent(ev)
            }

            // The finger has moved down since ACTION_DOWN.
            MotionEvent.ACTION_MOVE -> if (ev.y > mDownY) {
                // The drag starts only when the child is already at its top.
                if (!canChildScrollUp()) {
                    return true
                }
            }

            else -> {}
        }

        return super.onInterceptTouchEvent(ev)
    }

    private fun canChildScrollUp(): Boolean {
        // Before API 14 an AbsListView counts as scrolled if its first visible position is past 0
        // (with children present) or its first child's top is above the top padding. Later
        // versions use canScrollVertically(-1).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (mDragListView is AbsListView) {
                val absListView: AbsListView = mDragListView as AbsListView
                return absListView.childCount > 0
                        && absListView.firstVisiblePosition > 0 || absListView
                    .getChildAt(0).top < absListView.paddingTop
            } else {
                return mDragListView!!.canScrollVertically(-1) || mDragListView!!.scrollY > 0
            }
        } else {
            return mDragListView!!.canScrollVertically(-1)
        }
    }

    init {
        mDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // 捕获View  child指当前触摸的View  pointerId 多点触摸
                //表示捕获该View
                return mDragListView == child
            }

            override fun clampViewPositionVertical(
                child: View,
                top: Int,
                dy: Int
            ): Int {
                //限定View在y轴上的移动范围
                var top = top
                // The top is clamped to [0, menuHeight]; with menuHeight 300, 350 becomes 300 and
                // -20 becomes 0.
                if (top <= 0) {
                    top = 0
                } else if (top >= menuHeight) {
                    top = menuHeight
                }
                return top
            }

            override fun onViewReleased(
                releasedChild: View,
                xvel: Float,
                yvel: Float
            ) {
                super.onViewReleased(releasedChild, xvel, yvel)
                if (releasedChild != mDragListView) {
                    return
                }
                // 寻找距离最近的边界位置 如果超过菜单的一半 则打开 否则关闭
                if (yvel > 0) {
                    // Any downward fling opens the panel and any upward fling closes it, whatever
                    // the position.
                    mDragHelper.settleCapturedViewAt(0, menuHeight)
                    mMenuIsOPen = true
                } else if (yvel < 0) {
                    mDragHelper.settleCapturedViewAt(0, 0)
                    mMenuIsOPen = false
                } else {
                    // With no vertical velocity the halfway rule applies; with menuHeight 300, a
                    // top of 140 closes and 160 opens.
                    val top: Int = releasedChild.getTop()
                    if (top < menuHeight / 2) {
                        mDragHelper.settleCapturedViewAt(0, 0)
                        mMenuIsOPen = false
                    } else {
                        mDragHelper.settleCapturedViewAt(0, menuHeight)
                        mMenuIsOPen = true
                    }
                }
                // Starts the computeScroll loop that animates the settle.
                invalidate()
            }
        })
    }
}
