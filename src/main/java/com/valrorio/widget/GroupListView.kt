/*
 * Builds a vertical form of full-width rows. Each row is a RelativeLayout with a red asterisk, a
 * title, a right-hand value, an arrow glyph and an optional bottom separator. addSection turns a
 * Section into a GroupListItemView, records it in items and adds it to the layout. The row's
 * isEdit flag decides whether its value lives in an EditText or in a clickable TextView.
 * setRightText, getEdit and getRightText reach that value through the row's position in items, and
 * the views inside a row are positioned relative to ids set by earlier build steps.
 */
package com.valrorio.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.toPx

import java.util.ArrayList

import org.jetbrains.anko.singleLine

/**
 * @description： Form表单组件
 */
class GroupListView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attSet, defStyleAttr) {
    /**
     * Rows in the order addSection added them, which is the same as their child order since both
     * lists grow together; every index-based accessor below reads this list.
     */
    private val items = ArrayList<GroupListItemView>()

    /**
     * Items are indexed in the order they are added. setRightText, getEdit and getRightText rely
     * on that index. Returns this so calls can be chained.
     */
    fun addSection(section: Section, listener: () -> Unit): GroupListView {
        // Rows must stack, so any other orientation is overwritten on the first add.
        if (orientation != VERTICAL)
            orientation = VERTICAL

        val itemView = GroupListItemView(context)
        itemView.setSection(section, listener)
        // Every row gets a fixed 55dp height, so long values cannot grow the row.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 55F))
        itemView.layoutParams = params
        items.add(itemView)
        addView(itemView)
        return this
    }

    data class Section(
            //标题
            var title: String = "",
            //右侧显示内容
            var rightText: String? = "",
            //提示文字
            var hint: String = "",
            //左侧红点显示状态
            var hasLeftRedDot: Boolean = false,
            //右侧箭头显示状态
            var hasRightArrow: Boolean = true,
            //条目之间分割线显示状态
            var hasSeparator: Boolean = true,
            //如果是true，则右侧文字控件可编辑
            var isEdit: Boolean = false,
            //颜色
            var color: Int = asResColor(android.R.color.white),
            //文本长度
            var maxLength: Int = Int.MAX_VALUE
    )

    class GroupListItemView @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attSet, defStyleAttr) {
        //是否为编辑状态，默认为非编辑状态
        internal var isEdit: Boolean = false
        //左侧红点
        private val leftRedDot = TextView(context)
        //左侧标题
        private val titleView = TextView(context)
        //右侧可编辑文本框
        internal val rightEdit = EditText(context)
        //右侧不可编辑文本框
        internal val rightText = TextView(context)
        //右侧箭头
        private val arrow = TextView(context)
        //是否显示有向右的箭头
        private var hasRightArrow = true

        fun setSection(section: Section, listener: () -> Unit) {
            // Kept so the outer accessors know which right-hand view holds the value.
            this.isEdit = section.isEdit
            //设置左侧红点.
            redDot(section.hasLeftRedDot)
            //设置左侧标题.
            title(section.title)
            //是否显示右侧箭头
            hasRightArrow = section.hasRightArrow

            //设置右侧内容
            if (section.isEdit)
                // Editable rows never receive the listener; only the read-only TextView branch
                // wires it.
                edit(section.hint, section.rightText, section.maxLength)
            else {
                rightTv(section.hint, section.rightText)
                rightText.setOnClickListener { listener() }
            }

            //底部横线
            if (section.hasSeparator) {
                // A fresh 1dp view pinned to the row bottom, drawn over whatever else sits there.
                val separator = View(context)
                separator.setBackgroundColor(asResColor(R.color.widget_FBFBFB))
                addView(separator, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp2px(context, 1F)).apply {
                    addRule(ALIGN_PARENT_BOTTOM)
                })
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the asterisk's width, so titles stay aligned whether or
         * not a row is marked.
         */
        private fun redDot(hasLeftRedDot: Boolean) {
            leftRedDot.apply {
                text = "*"
                setTextColor(asResColor(R.color.widget_FF5752))
                id = R.id.redDotView
                addView(this, createLayoutParams(verb = RelativeLayout.ALIGN_PARENT_LEFT))
                visibility = if (hasLeftRedDot) View.VISIBLE else View.INVISIBLE
            }
        }

        private fun title(title: String) {
            //标题
            titleView.textSize = 15F
            titleView.text = title
            titleView.id = R.id.titleView
            titleView.setTextColor(asResColor(R.color.widget_666))
            // RIGHT_OF resolves against redDotView, so redDot must run before title in setSection.
            addView(titleView, createLayoutParams(verb = RelativeLayout.RIGHT_OF, subject = R.id.redDotView).apply {
                marginStart = Utils.dp2px(context, 5F)
            })
        }

        private fun edit(hint: String, text: String?, maxLength: Int) {
            //箭头
            arrow()

            //输入框
            val lengthFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            // The length filter is appended to the existing filters rather than replacing them;
            // with no prior filters the result is just one LengthFilter(maxLength), and the
            // default Int.MAX_VALUE imposes no practical limit.
            val oldFilters = rightEdit.filters
            val newFilters = arrayOfNulls<InputFilter>(oldFilters.size + lengthFilters.size)
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.size)
            System.arraycopy(lengthFilters, 0, newFilters, oldFilters.size, lengthFilters.size)
            rightEdit.filters = newFilters

            rightEdit.apply {
                singleLine = true
                this.hint = hint
                textSize = 13F
                id = R.id.rightEdit
                setText(text)
                background = null
                hasRightArrow = false
                minWidth = toPx(120, context)
                maxWidth = toPx(240, context)
                gravity = Gravity.RIGHT
                setTextColor(asResColor(R.color.widget_999999))
                setHintTextColor(asResColor(R.color.widget_999999))
                // Sits between the title and the arrow, relying on the ids given by title() and
                // arrow(), which is why arrow() is called first.
                addView(this, createLayoutParams(verb = RelativeLayout.LEFT_OF, subject = R.id.arrowView).apply { addRule(RelativeLayout.RIGHT_OF, R.id.titleView) })
            }
        }

        private fun rightTv(hint: String, text: String?) {
            //箭头
            arrow()

            //右侧文本
            rightText.apply {
                this.hint = hint
                // Shares the rightEdit id with the editable view; only one of the two is added to
                // any row.
                id = R.id.rightEdit
                textSize = 13F
                this.text = text
                minWidth = toPx(120, context)
                maxWidth = toPx(220, context)
                gravity = Gravity.RIGHT
                setTextColor(asResColor(R.color.widget_999999))
                addView(this, createLayoutParams(verb = RelativeLayout.LEFT_OF, subject = R.id.arrowView).apply { addRule(RelativeLayout.RIGHT_OF, R.id.titleView) })
            }
        }

        private fun arrow() {
            //箭头
            arrow.apply {
                id = R.id.arrowView
                // Both glyphs are the same except for a leading space, and when hasRightArrow is
                // false the arrow is INVISIBLE but still occupies width. hasRightArrow must
                // therefore be assigned before arrow() runs, as setSection does.
                text = if (this@GroupListItemView.hasRightArrow) " >" else ">"
                setTextColor(asResColor(R.color.widget_D6DADC))
                val layoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams.addRule(ALIGN_PARENT_RIGHT)
                layoutParams.addRule(CENTER_VERTICAL)
                addView(this, layoutParams)
                visibility = if (this@GroupListItemView.hasRightArrow) View.VISIBLE else View.INVISIBLE
            }
        }

        /**
         * subject defaults to -1, which is RelativeLayout.TRUE, so boolean rules such as
         * ALIGN_PARENT_LEFT work without a subject; every row child is also centred vertically.
         */
        private fun createLayoutParams(width: Int = LayoutParams.WRAP_CONTENT, height: Int = LayoutParams.WRAP_CONTENT, verb: Int, subject: Int = -1): LayoutParams =
                LayoutParams(width, height).apply {
                    addRule(verb, subject)
                    addRule(CENTER_VERTICAL)
                }
    }

    fun setRightText(index: Int, text: String): GroupListView {
        // Failures, such as an index outside items, are only printed, so chained calls continue
        // silently.
        try {
            if (items[index].isEdit)
                items[index].rightEdit.setText(text)
            else
                items[index].rightText.text = text
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return this
    }

    fun size(): Int = items.size

    /**
     * Returns null for read-only rows; an out-of-range index throws here, unlike setRightText.
     */
    fun getEdit(index: Int): EditText? = if (items[index].isEdit) items[index].rightEdit else null

    /**
     * Reads whichever view the row's isEdit flag selected when it was built.
     */
    fun getRightText(index: Int): String = if (items[index].isEdit) items[index].rightEdit.getTxt() else items[index].rightText.getTxt()
}
