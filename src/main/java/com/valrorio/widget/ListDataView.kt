/*
 * Lays out a fixed-height tab row above a frame that stacks a dimming shadow, a menu container and
 * an optional bottom view, all supplied by a BaseMenuAdapter that gives one tab and one menu per
 * position. Clicking a tab slides the container down from above while fading the shadow in.
 * Clicking another tab swaps the visible menu without animation, and clicking the same tab, the
 * shadow or Back slides the container up again. mCurrentPosition, isShow and isAnimPlayer hold the
 * state; open and close are ignored while an animation runs and commit their state only when it
 * ends. The menu height, four fifths of the view's height, is fixed on the first measure that
 * reports a nonzero height.
 */
package com.valrorio.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.callenia.utils.utils.asResColor

/**
 *
 * tabbar点击改变菜单的View
 *
 * */
class ListDataView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) :LinearLayout(context, attSet, defStyleAttr) {

    /**
     * menuView holds one child per adapter position, in the same order as the tabs.
     */
    private val mMenuTabView: LinearLayout
    private val mMenuMiddleView: FrameLayout
    private val menuView: FrameLayout
    private val mShadowView: View

    private var adapter: BaseMenuAdapter? = null
    /**
     * isShow is true only from the end of an open until the end of a close; isAnimPlayer blocks
     * overlapping open and close animations.
     */
    private var count = 0
    private var isShow = false
    private var isAnimPlayer = false
    private var menuViewHeight = 0

    //Tab高度
    private var tabHeight = 56.toPx(context)
    //Tab底下阴影颜色
    private var shadowColor = 0x88888888.toInt()
    /**
     * -1 means no menu is open; it is set only when an open animation ends and reset when a close
     * ends.
     */
    private var mCurrentPosition = -1
    private val animDuration = 350L


    init {

        val array = context.obtainStyledAttributes(attSet, R.styleable.ListDataView)
        tabHeight = array.getDimension(R.styleable.ListDataView_tabHeight, tabHeight.toFloat()).toInt()
        array.recycle()

        this.orientation = VERTICAL
        mMenuTabView = LinearLayout(context)
        mMenuTabView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight)
        addView(mMenuTabView)

        mMenuMiddleView = FrameLayout(context)
        // Height 0 with weight 1 makes the middle frame fill all the space under the tab row.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        layoutParams.weight = 1f
        mMenuMiddleView.layoutParams = layoutParams
        addView(mMenuMiddleView)

        // The shadow is added before menuView so the menu draws above it; onMeasure relies on this
        // child order.
        mShadowView = View(context)
        mShadowView.setBackgroundColor(shadowColor)
        mShadowView.alpha = 0f
        mShadowView.visibility = View.GONE
        mMenuMiddleView.addView(mShadowView)

        mShadowView.setOnClickListener { closeMenu() }

        menuView = FrameLayout(context)
        menuView.setBackgroundColor(asResColor(android.R.color.white))
        mMenuMiddleView.addView(menuView)

        // Focusable in touch mode so the view can take focus after opening and receive Back in
        // onKeyDown.
        this.isFocusableInTouchMode = true

    }

    /**
     * 设置适配器
     * */
    fun setAdapter(adapter: BaseMenuAdapter) {

        this.adapter = adapter
        this.count = adapter.itemCount()

        mMenuTabView.removeAllViews()
        menuView.removeAllViews()

        for (i in 0 until this.count) {

            //获得当前的Menu
            val menu = adapter.getMenuView(i, menuView)
            // Every menu starts hidden; openMenu or change reveals exactly one.
            menu.visibility = View.GONE
            menuView.addView(menu)


            //获取TabView
            val tabView = adapter.getTabView(i, mMenuTabView)
            if (tabView != null) {

                mMenuTabView.addView(tabView)

                val params = tabView.layoutParams as LinearLayout.LayoutParams
                // Zero width with weight 1 splits the row evenly, e.g. 4 tabs on 1080 px get 270
                // px each.
                params.width = 0
                params.height = LinearLayout.LayoutParams.MATCH_PARENT
                params.weight = 1f
                tabView.layoutParams = params

                //设置点击事件
                setTabClick(tabView, i)
            }

        }

        // Added after the shadow and menu, making it child 2 of the middle frame, which onMeasure
        // resizes.
        val bottomView = adapter.getBottomView(mMenuMiddleView)
        if (bottomView != null) {
            // Fills the strip under the menu, e.g. height 1000 and tab 150 give 1000 - 800 - 150 =
            // 50 px; before the first measure, onMeasure sets it.
            val bottomParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight - menuViewHeight - tabHeight)
            bottomParams.gravity = Gravity.BOTTOM
            mMenuMiddleView.addView(bottomView, bottomParams)
        }

    }

    /**
     * 获取适配器
     * */
    fun getAdapter() = adapter

    private fun setTabClick(tabView: View, position: Int) {
        tabView.setOnClickListener {
            // During an open animation mCurrentPosition is still -1, so a click calls openMenu,
            // which returns early because an animation is running.
            if (mCurrentPosition == -1) {
                openMenu(position)
            } else {
                if (mCurrentPosition != position) {
                    change(position)
                } else {
                    closeMenu()
                }
            }
        }
    }

    /**
     * 关闭当前的View
     * */
    fun closeMenu() {
        if (isAnimPlayer) return
        // The shadow goes GONE at the start, so it stops taking taps while the menu slides up.
        mShadowView.visibility = View.GONE
        val animatorSet = AnimatorSet()
        // Slides back to the hidden offset set in onMeasure, e.g. 0 to -800 px.
        val animator1 = ObjectAnimator.ofFloat(menuView, "translationY", 0f, -menuViewHeight.toFloat())
        val animator2 = ObjectAnimator.ofFloat(mShadowView, "alpha", 1f, 0f)
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = animDuration
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The adapter is told which position closed before mCurrentPosition is reset to
                // -1.
                menuView.getChildAt(mCurrentPosition).visibility = View.GONE
                mShadowView.visibility = View.GONE
                isAnimPlayer = false
                adapter?.closeMenu(mCurrentPosition)
                mCurrentPosition = -1
                isShow = false
                isFocusable = false
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                isAnimPlayer = true
            }
        })
        animatorSet.start()
    }

    /**
     * 改变菜单的View
     * */
    fun change(position: Int) {
        // Swaps children instantly; unlike open and close, the adapter is not notified.
        menuView.getChildAt(mCurrentPosition).visibility = View.GONE
        menuView.getChildAt(position).visibility = View.VISIBLE
        mCurrentPosition = position
    }


    /**
     * 打开菜单
     * */
    fun openMenu(position: Int) {
        if (isAnimPlayer) return
        // The shadow and the chosen child are made visible before the slide so both appear while
        // it runs.
        mShadowView.visibility = View.VISIBLE
        menuView.getChildAt(position).visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(menuView, "translationY", -menuViewHeight.toFloat(), 0f)
        val animator2 = ObjectAnimator.ofFloat(mShadowView, "alpha", 0f, 1f)
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = animDuration
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimPlayer = false
                // Focus is requested so that Back reaches onKeyDown while the menu is shown.
                mCurrentPosition = position
                adapter?.openMenu(position)
                isShow = true
                isFocusableInTouchMode = true
                requestFocus()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                isAnimPlayer = true
            }
        })
        animatorSet.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Runs once; e.g. height 1000 gives 800, and later size changes keep that height.
        if (menuViewHeight == 0 && height > 0) {
            menuViewHeight = (4.0f * height / 5).toInt()

            val layoutParams = menuView.layoutParams
            layoutParams.height = menuViewHeight
            menuView.layoutParams = layoutParams
            // Child 2 of the middle frame, after the shadow and the menu, is the adapter's bottom view.
            mMenuMiddleView.getChildAt(2)?.layoutParams?.height = height - menuViewHeight - tabHeight

            // Starts hidden above its frame, at the offset openMenu slides from.
            menuView.translationY = (-menuViewHeight).toFloat()
        }
    }

    /**
     * 点击事件拦截
     * */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {
                // Back is consumed only while a menu is shown; otherwise the default handling
                // runs.
                if(isShow){
                    closeMenu()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

}
