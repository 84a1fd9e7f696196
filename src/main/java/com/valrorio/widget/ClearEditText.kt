/*
 * An EditText that shows a clear icon at its right edge and, when that icon is tapped, empties the
 * text or runs a callback. In init it registers itself as both its focus listener and its text
 * watcher. The icon shows while the field is focused with non-empty text, or whenever isVisible is
 * set. onTouchEvent tests each tap against the icon strip and always passes the event on to
 * EditText.
 */
package com.valrorio.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText

import com.callenia.utils.utils.asResDrawable

/**
 * @Description: 带删除图标的ClearEditText
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    // 删除图标
    private var mClearDrawable: Drawable? = null

    // 焦点
    private var hasFoucs = false

    // 显示删除按钮
    private var isVisible = false
    /**
     * Only stores the flag. The icon updates on the next focus or text change, or on a call to
     * setClearIconVisible.
     */
    fun setVisible(visible: Boolean) { isVisible = visible }

    private var onClick: (() -> Unit)? = null

    /**
     * Uses the end compound drawable from XML if there is one, else the default icon. Its bounds
     * are set because setCompoundDrawables draws with the drawable's existing bounds. Since this
     * class is its own focus listener, a later setOnFocusChangeListener call would replace this
     * logic.
     */
    init {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = compoundDrawablesRelative[2] ?: R.drawable.delete_edit_default.asResDrawable()

        mClearDrawable?.run {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }
        // 默认设置隐藏图标
        setClearIconVisible(isVisible)
        //设置焦点改变的监听
        onFocusChangeListener = this
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this)
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        hasFoucs = hasFocus
        if (hasFocus) {
            // 有内容或外部设置全显示时有
            setClearIconVisible(text.isNotEmpty() || isVisible)
        } else {
            // 无焦点，只有外部设置全显示时有
            setClearIconVisible(isVisible)
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     * @param visible
     */
    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawables(
            this.compoundDrawables[0], this.compoundDrawables[1],
            right, this.compoundDrawables[3]
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When onClick is set, invoke() returns Unit, which is not null, so setText("") is
        // skipped. Only a null onClick clears the text.
        if (event.action == MotionEvent.ACTION_UP) {
            // The tap counts as a clear tap only if the icon is shown and x lies in a strip
            // 35.toPx(context) wide just before the end padding. For example, with width 400,
            // paddingEnd 20 and a strip of 105, that is 275 < x < 380.
            if (compoundDrawables[2] != null
                && event.x > width - 35.toPx(context) - this@ClearEditText.paddingEnd
                && event.x < (width - this@ClearEditText.paddingEnd)) {
                //当手指抬起的位置在clean的图标的区域
                //有点击回调时回调，否则设置EditText的内容为空
                onClick?.invoke() ?: setText("")
            }
        }
        // Runs even after a clear tap, so normal EditText touch handling still happens.
        return super.onTouchEvent(event)
    }

    //当输入框里面内容发生变化的时候回调的方法
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Changes made while unfocused, such as a setText from code, leave the icon as it is.
        if (hasFoucs) {
            setClearIconVisible(s.isNotEmpty() || isVisible)
        }
    }

    /**
     * 设置晃动动画
     */
    fun setShakeAnimation() {
        this.animation = shakeAnimation(5)
    }

    companion object {
        /**
         * 晃動動畫
         * @param counts 1秒鐘晃動多少下
         */
        fun shakeAnimation(counts: Int): Animation {
            val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
            // CycleInterpolator swings the 0 to 10 px offset back and forth counts times over the
            // 1000 ms, so setShakeAnimation gives 5 shakes in a second.
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


    override fun afterTextChanged(s: Editable) {}
}
