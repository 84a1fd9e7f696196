/*
 * Places child views created by a TagAdapter in rows that wrap to the next line. It uses paddingH
 * and paddingV as gaps and caps the number of rows at maxLines. setAdapter registers an inner
 * DataSetObserver, and every data change runs layout(), which clears the selection and rebuilds
 * the child views. Each CheckBox child is wired to onItemCheckedChange, which keeps a count and a
 * set of checked indices and disables unchecked boxes once selectMax is reached. onMeasure counts
 * rows and height, and lets layoutListener lower the row count; onLayout then positions the
 * children row by row.
 */
package com.valrorio.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import kotlin.math.max

class FowTagLayout @JvmOverloads constructor(context: Context, attSet: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attSet, defStyleAttr) {

    /**
     * Its isRegister flag decides whether setAdapter, onAttachedToWindow and onDetachedFromWindow
     * call register or unregister.
     */
    private val mDataSetObserver = FowTagObservable();
    private var _adapter: TagAdapter<*>? = null
    private var selectListener: ((HashSet<Int>)->Unit)? = null
    /**
     * Adapter positions of the checked tags; this same set instance is passed to selectListener on
     * every change.
     */
    private val selectList = HashSet<Int>()
    var currentLines = 0
        private set
    private var maxLines = Int.MAX_VALUE
    /**
     * Adapter count at the last rebuild; measure and layout do nothing while fewer children than
     * this are attached.
     */
    private var itemCount = 0
    private var paddingH = 0F
    private var paddingV = 0F
    private var selectMax = Int.MAX_VALUE
    /**
     * Number of checked boxes; it is compared with selectMax to enable or disable unchecked boxes.
     */
    var selectCurrent = 0
    private var layoutListener:((Int) -> Int?)? = null

    init {
        val array = context.obtainStyledAttributes(attSet, R.styleable.FowTagLayout)
        paddingH = array.getDimension(R.styleable.FowTagLayout_fowTagPaddingH, paddingH)
        paddingV = array.getDimension(R.styleable.FowTagLayout_fowTagPaddingV, paddingV)
        selectMax = array.getInt(R.styleable.FowTagLayout_selectMax, selectMax)
        setMaxLines(array.getInt(R.styleable.FowTagLayout_maxLines, maxLines))
        array.recycle()
        this.currentLines = 1
    }

    /**
     * 获取layout之后的回调，在回调当中对当前的行数进行过计算，有可能存在每行添加一个view的情况
     * 返回int,则计算为显示的最大的行数（有可能会存在剪切，因为lines用来测量有时候可能跟实际存在差别）
     * 如果返回null，则计算为使用了最大的lines
     */
    fun getLayoutListener(): ((Int) -> Int?)? {
        return layoutListener
    }

    fun setLayoutListener(l: ((Int) -> Int?)?) {
        this.layoutListener = l
    }

    /**
     * 设置最大的行数（因为有可能有行高的差别，有时候会存在截断的问题，当需要严格限制的时候可以在回调中处理）
     */
    fun setMaxLines(num:Int) {
        maxLines = num
        requestLayout()
        invalidate()
    }

    /**
     * 清除所有的选择
     */
    fun selectClear() {
        // Checked boxes are unchecked after the set is emptied, so each one reports the empty
        // selection and the boxes are enabled again.
        selectList.clear()
        for (i in 0 until childCount) (getChildAt(i) as? CheckBox)?.isChecked = false
        selectCurrent = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A layout with no children, or with children still being added, measures as 0×0.
        if (childCount < this.itemCount || childCount < 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        var lineWidth: Int = paddingStart + paddingEnd
        var selfHeight = paddingTop + paddingBottom
        var maxHeight = 0
        var lineViews = ArrayList<View>()

        currentLines = 1

        var i = 0
        out@while (i < childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                i++
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A tag wider than a fresh row stays on that row.
            if (lineWidth + child.measuredWidth > selfWidth && lineViews.isNotEmpty()) {
                // Once maxLines rows are filled, the remaining children are not measured and their
                // height is not counted.
                if(currentLines>=maxLines){
                    break@out
                }
                currentLines++
                selfHeight += maxHeight
                maxHeight = 0
                lineWidth = paddingStart + paddingEnd
                //返回i-1保证换行之后的正常性。
                i--
                lineViews.remove(lineViews.last())
                lineViews = ArrayList()
            } else {
                lineWidth += child.measuredWidth + paddingH.toInt()
                maxHeight = max(maxHeight,child.measuredHeight + paddingV.toInt())
                lineViews.add(child)
            }
            // After the i-- in the wrap branch, this increment brings i back to the same child,
            // which is then measured again at the start of the new row. Example: width 300, no
            // padding, paddingH 10, tags 120 wide: 130, then 260, then 380 > 300, so the third tag
            // wraps.
            i++
        }

        //在布局变换前，重写计算lines
        val lines = layoutListener?.invoke(currentLines)
        // A null listener or a null result keeps the measured row count.
        val realLines = if(layoutListener == null || lines == null){
            currentLines
        }else{
            lines
        }
        //累减多余行的view的高,累减大小为currentLines - realLines
        val surplus = (currentLines - realLines)
        // Example: 4 rows measured and the listener returns 2, so the last child's height plus
        // paddingV is subtracted twice.
        if(surplus >= 1){
            for (i in 1..surplus){
                val child = getChildAt(childCount -1)
                selfHeight -= (child.measuredHeight + paddingV.toInt())
            }
        }

        val lastChild = getChildAt(childCount-1)
        // Rows are only added to the height when a wrap happens, so the final row contributes the
        // last child's height here, without paddingV.
        selfHeight += lastChild.measuredHeight
        setMeasuredDimension(selfWidth,selfHeight)
    }

    /**
     * Row indices start at 0, so with maxLines 2 rows 0 and 1 are placed, and the first child that
     * would start row 2 stops the pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount < this.itemCount || childCount < 1) {
            return
        }
        var lineWidth: Int = paddingStart
        var currentLines = 0
        var lineHeight = paddingTop
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // lineWidth > paddingStart means the row already holds a tag, so a tag too wide for
            // the row still gets placed on an empty row.
            if (lineWidth > paddingStart && lineWidth + child.measuredWidth + paddingEnd > measuredWidth) {
                currentLines++
                lineHeight += maxHeight
                maxHeight = 0
                lineWidth = paddingStart
            }
            //大于最大的可显示的行数就退出布局
            if (currentLines >= maxLines) {
                break
            }

            child.layout(lineWidth, lineHeight, lineWidth + child.measuredWidth, lineHeight + child.measuredHeight)
            lineWidth += child.measuredWidth + paddingH.toInt()
            maxHeight = max(maxHeight, child.measuredHeight + paddingV.toInt())
        }
    }

    /**
     * Moves the observer from the old adapter to the new one, then rebuilds all children.
     */
    fun setAdapter(adapter:TagAdapter<*>) {
        if (mDataSetObserver.isRegister) _adapter?.unregisterDataSetObserver(mDataSetObserver)
        this._adapter = adapter
        if (!mDataSetObserver.isRegister && _adapter != null) {
            _adapter!!.registerDataSetObserver(mDataSetObserver)
        }
        layout()
    }

    fun getAdapter():TagAdapter<*>? {
        return _adapter
    }

    var adapter: TagAdapter<*>?
        @JvmName("adapter") get() = _adapter
        /**
         * Assigning null throws, because the value is forced non-null before setAdapter is called.
         */
        @JvmName("adapter") set(value) = setAdapter(value!!)

    private fun layout() {
        // Every adapter change clears the selection, then drops and rebuilds all child views.
        selectClear()
        removeAllViews()
        if (_adapter == null) {
            return
        }
        if (_adapter!!.count < 1) {
            return
        }
        itemCount = _adapter!!.count
        for (i in 0 until _adapter!!.count) {
            val view = _adapter!!.getView(i, this)
            addView(view)
            if (view is CheckBox) {
                // The lambda captures i, so the selection holds adapter positions rather than
                // child indices.
                view.setOnCheckedChangeListener { _, isChecked -> onItemCheckedChange(i, isChecked) }
            }
        }
    }

    /**
     * Example: selectMax 3. The third check raises selectCurrent to 3 and disables every unchecked
     * box; unchecking one drops it to 2 and enables them again.
     */
    private fun onItemCheckedChange(index:Int, isChecked:Boolean) {
        if (isChecked) {
            selectCurrent++
            selectList.add(index)
            if (selectListener != null) {
                selectListener!!.invoke(selectList)
            }
        } else {
            selectCurrent--
            selectList.remove(index)
            if (selectListener != null) {
                selectListener!!.invoke(selectList)
            }
        }
        for (i in 0 until childCount) {
            // Every child is cast to CheckBox, so once any box changes, all of the adapter's views
            // must be CheckBoxes.
            val box = getChildAt(i) as CheckBox
            if (box.isChecked) {
                box.isEnabled = true
            } else {
                box.isEnabled = selectCurrent < selectMax
            }
        }
    }

    fun setSelectListener(listener: (HashSet<Int>)->Unit) {
        selectListener = listener
    }

    /**
     * Registers again after reattachment, pairing with the unregister in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mDataSetObserver.isRegister && _adapter != null) {
            _adapter!!.registerDataSetObserver(mDataSetObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mDataSetObserver.isRegister && _adapter != null) {
            _adapter!!.unregisterDataSetObserver(mDataSetObserver)
        }
    }

    /**
     * Both onChanged and onInvalidated fully rebuild the children, which also clears the
     * selection.
     */
    inner class FowTagObservable : DataSetObserver() {

        internal var isRegister = false
        override fun onChanged() {
            super.onChanged()
            layout()
        }

        override fun onInvalidated() {
            super.onInvalidated()
            layout()
        }
    }

}
