/*
 * Shows a full-screen filter dialog with two ViewPager pages: on the left, job categories picked
 * from a grid; on the right, one choice each for four conditions plus a wage range. The nested
 * Adapter inflates each page and hands it to leftView or rightView, which wire its views into the
 * dialog's shared state: selectJob, selectScreen and the two wage fields. Both pages get the same
 * clear and confirm handlers through bottomClick. Confirm gathers that state in setData, passes it
 * to onSelect and dismisses. listMulti must be assigned before the left page is built, or the job
 * grid and type radio group stay empty.
 */
package com.velvarel.baimo.doumiyunpin.weight

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.valrorio.widget.FowTagLayout
import com.callenia.utils.utils.getTxt
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.ConScreenAdapter
import com.velvarel.baimo.doumiyunpin.adapter.JobListAdapter
import com.velvarel.baimo.doumiyunpin.adapter.JobSelectAdapter
import com.velvarel.baimo.doumiyunpin.entity.ConScreenModel
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.qmuiteam.qmui.widget.QMUITopBarLayout

@SuppressLint("InflateParams")
class SelectScreenDialog(private val act: Activity, private val onSelect: (ArrayList<SelectMultiListVo>, ArrayList<ConScreenModel>, maxWages: Int?, minWages: Int?) -> Unit) :
    AlertDialog(act, R.style.FullMyDialog) {
    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_select_popwindow, null, false)
    }
    private var pager: ViewPager? = null
    /**
     * These field initialisers call view.findViewById while the dialog is being constructed, so
     * the lazy layout is inflated then, before onCreate runs.
     */
    private var typeJobList: CheckBox = view.findViewById(R.id.type_job_list)
    private var selectJobList: CheckBox = view.findViewById(R.id.select_job_list)
    /**
     * Holds one slot per condition group, in the order sex, identity, settlement, education,
     * matching the order of adapters and of the flow layouts in rightView.
     */
    private val selectScreen = arrayOfNulls<ConScreenModel?>(4)
    private val radioButtons = ArrayList<RadioButton>()
    private var group: RadioGroup? = null
    private val jobAdapter = JobListAdapter()
    private var currentTab: Int = 0
    private val selectJob = ArrayList<SelectMultiListVo>()
    /**
     * Runs notif(-1) so the grid adapter's count drops by one and the grid redraws, and sets the
     * left tab's checked state from whether any jobs remain selected.
     */
    private val selectedJobsAdapter = JobSelectAdapter(selectJob) {
        typeJobList.isChecked = selectJob.isNotEmpty()
        notif(-1)
    }
    /**
     * Ids run 0 to 18 across all four lists without repeating, so a ConScreenModel's id alone
     * tells which group and option it is.
     */
    private val sexs = arrayListOf(
        ConScreenModel("不限", 0),
        ConScreenModel("仅限男生", 1),
        ConScreenModel("仅限女生", 2)
    )
    private val shenfens = arrayListOf(
        ConScreenModel("不限", 3),
        ConScreenModel("仅限学生", 4),
        ConScreenModel("仅限非学生", 5)
    )
    private val jiesuan = arrayListOf(
        ConScreenModel("不限", 6),
        ConScreenModel("完工结算", 7),
        ConScreenModel("日结", 8),
        ConScreenModel("周结", 9),
        ConScreenModel("月结", 10)
    )
    private val xueli = arrayListOf(
        ConScreenModel("不限", 11),
        ConScreenModel("初中及以下", 12),
        ConScreenModel("中专/技校", 13),
        ConScreenModel("高中", 14),
        ConScreenModel("大专", 15),
        ConScreenModel("本科", 16),
        ConScreenModel("硕士", 17),
        ConScreenModel("博士", 18)
    )
    private val adapters = arrayListOf(
        ConScreenAdapter(sexs),
        ConScreenAdapter(shenfens),
        ConScreenAdapter(jiesuan),
        ConScreenAdapter(xueli)
    )
    /**
     * Category tree for the left page: each entry becomes a radio button, and its childList fills
     * the job grid.
     */
    var listMulti: List<SelectMultiListVo>? = null
    private var minWagesEdit: EditText? = null
    private var maxWagesEdit: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        val topBar = view.findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.addLeftBackImageButton().setOnClickListener { v ->
            dismiss()
        }
        topBar.setTitle("筛选")
        // Binding the bar to both the activity and this dialog lets the top bar pad itself below
        // the status bar inside the dialog window.
        val immersionBar = ImmersionBar.with(act, this)
        immersionBar.titleBar(R.id.topBar, view)
        immersionBar.statusBarColor(R.color.C9C9C9)
        immersionBar.navigationBarWithKitkatEnable(false)
        //状态栏深色
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        initView()
    }

    private fun initView() {
        pager = view.findViewById(R.id.vp)
        pager!!.adapter = Adapter({ leftView(it) }, { rightView(it) })
        // A CheckBox has already toggled itself when its click listener runs, so toggling it back
        // keeps the tab's check mark showing whether selections exist rather than following the
        // click.
        typeJobList.setOnClickListener { view ->
            setIndex(0)
            typeJobList.isChecked = !typeJobList.isChecked
        }
        selectJobList.setOnClickListener { view ->
            setIndex(1)
            selectJobList.isChecked = !selectJobList.isChecked
        }

    }

    /**
     * Animates only on a real page change. pager is set in initView, so a call before the dialog's
     * first onCreate does nothing.
     */
    private fun setIndex(index: Int) {
        if (pager?.currentItem != index) {
            pager?.setCurrentItem(index, true)//切换当前显示的页
        }
    }

    private fun rightView(page: View) {
        val fows = arrayListOf(
            page.findViewById<FowTagLayout>(R.id.sexFow),
            page.findViewById<FowTagLayout>(R.id.shenfenFow),
            page.findViewById<FowTagLayout>(R.id.jiesuanFow),
            page.findViewById<FowTagLayout>(R.id.xueliFow)
        )
        val clear = page.findViewById<View>(R.id.clearV)
        val sure = page.findViewById<View>(R.id.sure)
        minWagesEdit = page.findViewById(R.id.minWages)
        maxWagesEdit = page.findViewById(R.id.maxWages)
        bottomClick(clear, sure)

        fows.forEachIndexed { index, fowTagLayout ->
            fowTagLayout.setAdapter(adapters[index])
            // The listener receives the selected positions. An empty set clears the slot;
            // otherwise the slot keeps the model at the last position in the set.
            fowTagLayout.setSelectListener {
                if (it.isEmpty()) {
                    selectScreen[index] = null
                } else {
                    it.forEach {
                        selectScreen[index] = adapters[index].data[it]
                    }
                }

                // The right tab shows as checked when at least one of the four groups has a
                // choice.
                val noneSelected = selectScreen.all {
                    it == null
                }
                selectJobList.isChecked = !noneSelected
            }
        }
    }

    /**
     * Both pages have their own clear and confirm buttons; calling this from leftView and
     * rightView gives them the same behaviour.
     */
    private fun bottomClick(clear: View, sure: View) {
        clear.setOnClickListener {
            selectJob.forEach {
                it.isCheck = false
            }
            selectJob.clear()
            // Clearing resets the grid adapter's count to zero, which notif otherwise raises and
            // lowers one step at a time.
            jobAdapter.count = 0
            selectJobList.isChecked = false
            typeJobList.isChecked = false
            selectScreen.indices.forEach {
                selectScreen[it] = null
            }
            adapters.forEach {
                it.notifyDataSetChanged()
            }
            selectedJobsAdapter.notifyDataSetChanged()
            jobAdapter.notifyDataSetChanged()
            minWagesEdit?.setText("")
            maxWagesEdit?.setText("")
        }
        sure.setOnClickListener {
            setData()
            dismiss()
        }
    }

    /**
     * Collects the non-null condition choices in group order, then parses the wage fields and
     * calls onSelect exactly once on every path.
     */
    private fun setData() {

        val pickedScreens = ArrayList<ConScreenModel>()
        selectScreen.forEach {
            it?.let {
                pickedScreens.add(it)
            }
        }
        var minWages: Int? = null
        var maxWages: Int? = null
        // With both fields blank, the callback gets null for both limits and no parsing happens.
        if (minWagesEdit?.getTxt().isNullOrEmpty()) {
            if (maxWagesEdit?.getTxt().isNullOrEmpty()) {
                onSelect(selectJob, pickedScreens, minWages, minWages)
                return
            }
        }
        try {
            // A non-numeric field throws here (an empty minimum counts as 0), and the callback then
            // gets nulls for any limit not yet parsed.
            minWages = minWagesEdit?.getTxt()?.ifEmpty { "0" }?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            onSelect(selectJob, pickedScreens, minWages, maxWages)
            return
        }
        try {
            // Unlike the minimum, an empty maximum is not mapped to "0", so it also throws; the
            // callback then gets the parsed minimum and a null maximum.
            maxWages = maxWagesEdit?.getTxt()?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            onSelect(selectJob, pickedScreens, maxWages, minWages)
            return
        }
        // Both values are set once both parses succeed. They are reordered so that entering 5000
        // as the minimum and 3000 as the maximum reports a minimum of 3000 and a maximum of 5000.
        val enteredMin = minWages!!
        val enteredMax = maxWages!!
        minWages = minOf(enteredMin, enteredMax)
        maxWages = maxOf(enteredMin, enteredMax)
        onSelect(selectJob, pickedScreens, maxWages, minWages)
    }

    private fun leftView(page: View) {
        val recyclerView = page.findViewById<RecyclerView>(R.id.recycler_view)
        val clear = page.findViewById<View>(R.id.clearV)
        val sure = page.findViewById<View>(R.id.sure)
        val tagFlowLayout = page.findViewById<FowTagLayout>(R.id.tag_flow_layout)
        tagFlowLayout.setAdapter(selectedJobsAdapter)
        group = page.findViewById(R.id.type_group)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = jobAdapter
        // Only taps on the row's checkBox child toggle a job; other child clicks are ignored.
        jobAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.checkBox) {
                notif(position)
            }
        }
        // The grid starts with the first category's children, matching the radio button that
        // initGroup checks first.
        listMulti?.let {
            jobAdapter.setNewData(it[0].childList)
        }
        initGroup()
        bottomClick(clear, sure)
    }

    /**
     * Adds one radio button per category to the group inflated in leftView. radioButtons keeps
     * them in the same order as listMulti.
     */
    private fun initGroup() {
        if (listMulti == null) return
        listMulti?.forEach {
            val radio = LayoutInflater.from(context)
                .inflate(R.layout.dialog_job_type_radio, group, false) as RadioButton
            radio.text = it.name
            group?.addView(radio)
            radioButtons.add(radio)
        }
        radioButtons[0].isChecked = true
        // Finds the checked button by scanning the group's children by index, so that index is
        // also the index into listMulti and currentTab.
        group?.setOnCheckedChangeListener { group, checkedId ->
            radioButtons.indices.forEach {
                val ch = group.getChildAt(it)
                if ((ch as RadioButton).isChecked) {
                    currentTab = it
                    jobAdapter.setNewData(listMulti!![it].childList)
                }
            }
        }
    }

    /**
     * Position -1 means a job was removed through the selected-jobs tags. Any other position
     * toggles that grid item, adds it to or removes it from the tag adapter, and moves count by
     * one.
     */
    private fun notif(position: Int) {
        if (position == -1) {
            jobAdapter.count = jobAdapter.count - 1
            jobAdapter.notifyDataSetChanged()
            return
        }

        jobAdapter.data[position].isCheck =
            !jobAdapter.data[position].isCheck
        if (jobAdapter.data[position].isCheck) {
            selectedJobsAdapter.addData(jobAdapter.data[position])
            jobAdapter.count = jobAdapter.count + 1
        } else {
            selectedJobsAdapter.remove(jobAdapter.data[position])
            jobAdapter.count = jobAdapter.count - 1
        }
        // Reads selectJob after the tag adapter's change so the left tab reflects the updated
        // selection.
        typeJobList.isChecked = selectJob.isNotEmpty()
        jobAdapter.notifyDataSetChanged()
    }

    /**
     * Switches to the requested tab, then shows the dialog and adjusts its window, because the
     * window settings are applied only after show().
     */
    fun showIndex(index: Int) {
        setIndex(index)
        show()
        // Clearing these flags lets the wage EditTexts take focus and bring up the soft keyboard,
        // and the requested input state shows the keyboard when the window opens.
        window?.apply {
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            setGravity(Gravity.TOP)
            setWindowAnimations(R.style.TopDialog)
            // Sizes the window to the full screen width and height, and the top gravity with the
            // TopDialog animation makes it open from the top.
            setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        }
    }


    /**
     * Provides exactly two pages: position 0 is the job page and any other position is the
     * conditions page. The setup lambda for a page runs every time that page is inflated again.
     */
    class Adapter(
        private val leftView: (view: View) -> Unit,
        private val rightView: (view: View) -> Unit
    ) : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layout = if (position == 0) {
                R.layout.fragment_pop_left
            } else {
                R.layout.fragment_pop_right
            }
            val page = LayoutInflater.from(container.context)
                .inflate(layout, container, false)
            container.addView(page)
            // The page is added to the container before its setup lambda runs, so the lambda works
            // on a page that is already attached.
            val setUpPage = if (position == 0) {
                leftView
            } else {
                rightView
            }
            setUpPage(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * instantiateItem returns the page view itself, so the key object and the view are
         * compared by identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }
}
