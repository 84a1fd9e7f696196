/*
 * A full-screen dialog for picking several jobs. Radio buttons built from listMulti choose which
 * category's childList fills a two-column grid. Ticking a grid item flips its isCheck and adds it
 * to, or removes it from, the tag adapter created over selectJob. jobAdapter.count tracks how many
 * jobs are picked and is changed on every toggle, tag removal and clear. The sure button passes a
 * copy of selectJob to onSelect. The dismiss listener then tells okDismiss whether sure caused the
 * close. listMulti has to be set before the dialog is first shown, because onCreate reads it only
 * once.
 */
package com.velvarel.baimo.doumiyunpin.weight

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrorio.widget.FowTagLayout
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobListAdapter
import com.velvarel.baimo.doumiyunpin.adapter.JobSelectAdapter
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo

/**
 * Job-type multi-select: categories on top, their jobs in a grid, the picks as tags.
 */
@SuppressLint("InflateParams")
class JobSelectDialog(act: Activity, private val onSelect: ((ArrayList<SelectMultiListVo>) -> Unit)? = null) :
    AlertDialog(act, R.style.FullMyDialog) {
    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.fragment_pop_left, null, false)
    }
    var listMulti: List<SelectMultiListVo>? = null
    val selectJob = ArrayList<SelectMultiListVo>()
    private val jobAdapter = JobListAdapter()
    /**
     * The tag adapter's callback runs notif(-1), the branch that only lowers the grid's count.
     */
    private val selectedJobsAdapter = JobSelectAdapter(selectJob) { notif(-1) }
    /**
     * Tells the dismiss listener whether sure caused this dismissal. It is reset after each
     * report, so a later close by back or outside touch reports false.
     */
    private var isOk = false
    private var okDismiss: ((Boolean, List<SelectMultiListVo>?, ArrayList<SelectMultiListVo>, Int) -> Unit)? = null

    fun onOkDismiss(cb: (isOk: Boolean, listMulti: List<SelectMultiListVo>?, jobWantSplit: ArrayList<SelectMultiListVo>, count: Int) -> Unit) {
        okDismiss = cb
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        view.findViewById<FowTagLayout>(R.id.tag_flow_layout).setAdapter(selectedJobsAdapter)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = jobAdapter
        // Starts from the picks already in selectJob, so selections made before the dialog was
        // created are counted.
        jobAdapter.count = selectJob.size
        jobAdapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.checkBox) notif(position)
        }
        val group = view.findViewById<RadioGroup>(R.id.type_group)
        listMulti?.forEachIndexed { index, vo ->
            val radio = LayoutInflater.from(context).inflate(R.layout.dialog_job_type_radio, group, false) as RadioButton
            // Each radio needs a distinct id for RadioGroup to keep only one of them checked.
            radio.id = View.generateViewId()
            radio.text = vo.name
            radio.setOnCheckedChangeListener { _, checked -> if (checked) jobAdapter.setNewData(vo.childList) }
            group.addView(radio)
            // Checking the first radio fires its listener, so the grid shows the first category's
            // jobs on open. With a null or empty listMulti the grid stays empty.
            if (index == 0) radio.isChecked = true
        }
        view.findViewById<View>(R.id.clearV).setOnClickListener {
            // isCheck is reset on each picked item before the list is emptied, so those items show
            // unchecked when the grid redraws.
            selectJob.forEach { it.isCheck = false }
            selectJob.clear()
            jobAdapter.count = 0
            selectedJobsAdapter.notifyDataSetChanged()
            jobAdapter.notifyDataSetChanged()
        }
        view.findViewById<View>(R.id.sure).setOnClickListener {
            isOk = true
            // onSelect gets a new ArrayList, so later changes to selectJob do not change what it
            // received.
            onSelect?.invoke(ArrayList(selectJob))
            dismiss()
        }
        setOnDismissListener {
            // Runs on every dismissal, including the dismiss() from sure. For example, pressing
            // sure with two picks calls onSelect with 2 items and then okDismiss(true, listMulti,
            // copy, 2).
            okDismiss?.invoke(isOk, listMulti, ArrayList(selectJob), selectJob.size)
            isOk = false
        }
    }

    private fun notif(position: Int) {
        if (position == -1) {
            // a tag was removed from the flow layout
            jobAdapter.count = jobAdapter.count - 1
            jobAdapter.notifyDataSetChanged()
            return
        }
        // position refers to the category shown at the moment, so data[position] is the job that
        // was tapped.
        val item = jobAdapter.data[position]
        // Example: with count 2, tapping an unchecked job sets isCheck, adds it and gives count 3.
        // Tapping it again removes it and gives 2.
        item.isCheck = !item.isCheck
        if (item.isCheck) {
            selectedJobsAdapter.addData(item)
            jobAdapter.count = jobAdapter.count + 1
        } else {
            selectedJobsAdapter.remove(item)
            jobAdapter.count = jobAdapter.count - 1
        }
        jobAdapter.notifyDataSetChanged()
    }
}
