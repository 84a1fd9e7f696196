/*
 * Edits one of three résumé records (job intention, work experience or education), picked by the
 * "title" intent extra, and returns the saved record to the caller through the result Intent.
 * initView sets typeNum, builds the GroupListView rows and, when a record came in as a
 * serializable extra, fills those rows from it. initListener reads typeNum and jobEx, so it only
 * behaves correctly once initView has run. Each picker writes its choice into a row's right-hand
 * text and clears canBack. The sure button then reads every row's text by index and sends an
 * updated or new record to the presenter, whose success callbacks put the record into
 * resultIntent, set RESULT_OK and finish.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.valrorio.widget.ChooseAlbumDialog
import com.valrorio.widget.CuDialog
import com.valrorio.widget.GroupListView
import com.callenia.utils.entity.ProvincePicker
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.setvisible
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.ExPhotoAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobExperienceBinding
import com.velvarel.baimo.doumiyunpin.entity.JobEx
import com.velvarel.baimo.doumiyunpin.entity.JobWant
import com.velvarel.baimo.doumiyunpin.entity.PutSuccessId
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.UserEdus
import com.velvarel.baimo.doumiyunpin.utils.getCamera
import com.velvarel.baimo.doumiyunpin.utils.getNeedPath
import com.velvarel.baimo.doumiyunpin.utils.getPhotos
import com.velvarel.baimo.doumiyunpin.utils.isEmpty
import com.velvarel.baimo.doumiyunpin.weight.JobSelectDialog
import com.velvarel.base.basem.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import java.io.File
import java.text.DecimalFormat

import unnamed.WheelAdapter
import unnamed.contentView

/**
 * Screen and view contract in one class: the presenter calls back the set*Success,
 * deleteUserExtends, listMulti and jsonData overrides once its requests finish.
 */
class ExperienceActivity :
    BaseActivity<ActivityJobExperienceBinding, ExperiencePresenter, ExperiencePresenter.JobExperienceView>(),
    ExperiencePresenter.JobExperienceView {
    //0:求职信息 1:工作经历 2:教育经历
    private var typeNum = 0
    /**
     * Only one Intent is kept for the result. Its extras use the same keys ("jobEx", "jiaoyu",
     * "jobWant") that initView reads from the incoming intent, so the caller gets the record back
     * under the key it sent.
     */
    private val resultIntent = Intent()

    /**
     * When the record was new (jobId still null), it takes the id returned by the presenter, so
     * the record handed back carries that id. A record that already had an id keeps it.
     */
    override fun setExSuccess(putSuccessId: PutSuccessId?) {
        jobEx?.let {
            if (jobEx?.jobId == null) jobEx?.jobId = putSuccessId?.id
        }
        resultIntent.putExtra("jobEx", jobEx)
        showToast("上传成功")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Education counterpart of setExSuccess. The id from putSuccessId is copied only into a record
     * that has none yet.
     */
    override fun setJySuccess(putSuccessId: PutSuccessId?) {
        userEdus?.let {
            if (it.jiaoYuId == null) {
                it.jiaoYuId = putSuccessId?.id
            }
        }
        resultIntent.putExtra("jiaoyu", userEdus)
        showToast("上传成功")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Job-intention counterpart: the id is filled only when jobWantId was null, then the record is
     * returned and the screen closes.
     */
    override fun setWantSuccess(putSuccessId: PutSuccessId?) {
        jobWant?.let {
            if (it.jobWantId == null) it.jobWantId = putSuccessId?.id
        }
        resultIntent.putExtra("jobWant", jobWant)
        showToast("上传成功")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * After a delete, the work record is still returned with RESULT_OK but with jobId cleared. A
     * null jobId under "jobEx" is what tells the caller the entry was removed.
     */
    override fun deleteUserExtends() {
        showToast("删除成功")
        jobEx?.jobId = null
        resultIntent.putExtra("jobEx", jobEx)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Presenter result for the job-title row: it gives the full option list plus the currently
     * chosen subset. It only runs while dialog.listMulti is null (see the row-0 handler), so the
     * dialog gets its options once. jobList is replaced, while selectJob is appended to.
     */
    override fun listMulti(it: List<SelectMultiListVo>?, jobWantSplit: ArrayList<SelectMultiListVo>) {
        dialog.listMulti = it
        jobList.clear()
        jobList.addAll(jobWantSplit)
        dialog.selectJob.addAll(jobWantSplit)
        dialog.show()
    }

    //为false时返回需弹框确认
    var canBack = true
    /**
     * The adapter's data holds the chosen photos. An empty LocalMedia in it acts as the "add"
     * slot.
     */
    private val adapter = ExPhotoAdapter()
    /**
     * Number of photos the album picker may still return. When an existing work record is loaded
     * it becomes 3 minus the stored photos, e.g. 3 - 2 = 1. Otherwise it stays 3.
     */
    private var maxSelectPhoto = 3

    //工作经历对象
    var jobEx: JobEx? = null

    //求职意向对象
    private var jobWant: JobWant? = null

    //教育经历对象
    private var userEdus: UserEdus? = null

    /**
     * Multi-select job dialog, created on first use. On OK its selection replaces jobList and row
     * 0's summary is redrawn. Cancelling leaves both unchanged.
     */
    private val dialog: JobSelectDialog by lazy {
        JobSelectDialog(this@ExperienceActivity).apply {
            onOkDismiss { isOk, _, jobWantSplit, _ ->
                if (isOk) {
                    canBack = false
                    jobList.clear()
                    jobList.addAll(jobWantSplit)
                    setJobList()
                }
            }
        }
    }

    /**
     * Shown on back when there are unsaved changes. Confirming closes the screen without setting a
     * result.
     */
    private val mBackDialog: CuDialog by lazy {
        CuDialog(this).apply {
            setOnSureListener { finish() }
        }
    }
    /**
     * Deletes by the work record's jobId. The only button that opens this dialog is enabled only
     * when a jobEx was passed in.
     */
    private val deleteDialog: CuDialog by lazy {
        CuDialog(this).apply {
            setOnSureListener { mPresenter.deleteUserExtends(jobEx!!.jobId!!) }
        }
    }
    /**
     * Album/camera chooser. Its boolean tells getImg which source to open.
     */
    private val chooseDialog: ChooseAlbumDialog by lazy {
        ChooseAlbumDialog(this).apply {
            setOnChooseListener { fromAlbum -> getImg(fromAlbum) }
        }
    }

    override fun layoutId() = R.layout.activity_job_experience


    /**
     * The incoming "title" extra. It decides which form is built and is also shown as the toolbar
     * title.
     */
    private var type = ""

    override fun createPresenter() = ExperiencePresenter()

    override fun top() = R.id.top

    //选择日期界面
    var endSheet: TimePickerView? = null
    var startSheet: TimePickerView? = null

    //选择类型界面
    var singleTimeSheet: OptionsPickerView<String>? = null

    //选择期望日薪界面
    var salaryAtSheet: OptionsPickerView<String>? = null

    //选择城市界面
    var citySheet: OptionsPickerView<Any>? = null


    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Back with unsaved changes shows mBackDialog instead of closing, matching onKeyDown.
        bind.top.addLeftBackImageButton().setOnClickListener {
            if (!canBack) {
                mBackDialog.show()
            } else finish()
        }
        // The delete button exists only on the work-experience form. It is greyed and disabled
        // when creating a new entry, i.e. when jobEx is null.
        if (typeNum == 1) {
            val button = bind.top.addRightTextButton("删除该条经历", R.id.rightButton)
            button.textSize = 14f
            if (jobEx != null) button.setTextColor(asResColor(R.color.color_52D6CB))
            else button.setTextColor(asResColor(R.color.Color_999999))
            button.isEnabled = jobEx != null
            button.setOnClickListener { deleteDialog.show() }
        }
        // Live counter for the description box, e.g. 42 typed characters show "42/300".
        bind.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                bind.editNum.text = "${s?.length}/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        bind.sure.setOnClickListener {
            resultData()
        }
        // Tapping the add slot (empty path) opens the chooser. Tapping a filled photo opens it
        // only when that item's width is positive.
        adapter.isFastDoubleClick { _, _, position ->
            val item = adapter.data[position]
            if (item.getNeedPath().isEmpty()) {
                chooseDialog.show()
            } else {
                if (adapter.data[position].width > 0) {
                    chooseDialog.show()
                }
            }
        }
        // The child view with id img removes that one photo and animates only that removal.
        adapter.isChildFastDoubleClick { _, view, position ->
            if (view.id == R.id.img) {
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    /**
     * Collects the right-hand text of every row in row order, so fields[i] is row i as added by
     * jobwant, jobEx or edEx. For work experience, fields[4] is the company name and fields[2] and
     * [3] are the date rows.
     */
    private fun resultData() {
        val list = arrayListOf<String>()
        bind.group.apply { for (i in 0 until size()) list.add(getRightText(i)) }
        when (typeNum) {
            0 -> setJobWant(list)
            1 -> setWorkInfo(list)
            2 -> setUserEdus(list)
        }
    }

    /**
     * Only rows 0 (job title) and 1 (area) are required. Row 0 holds just a display summary, so
     * the selected jobs are taken from jobList instead of fields[0].
     */
    private fun setJobWant(fields: List<String>) {
        if (fields[0].isEmpty()) {
            showToast("请选择期望职位")
            return
        }
        if (fields[1].isEmpty()) {
            showToast("请选择偏好区域")
            return
        }
        // Updates the record that was passed in, or builds a new one with a null id. Optional rows
        // left blank are stored as null rather than "".
        jobWant?.also { job ->
            job.expectWorks = jobList
            job.area = fields[1]
            job.freeTime = fields[2].let { if (it.isEmpty()) null else it }
            job.workTime = fields[3].let { if (it.isEmpty()) null else it }
            job.expectSalary = fields[4].let { if (it.isEmpty()) null else it }
        } ?: run {
            jobWant = JobWant(jobWantId = null,
                expectWorks = jobList,
                area = fields[1],
                freeTime = fields[2].let { if (it.isEmpty()) null else it },
                workTime = fields[3].let { if (it.isEmpty()) null else it },
                expectSalary = fields[4].let { if (it.isEmpty()) null else it })
        }
        mPresenter.setUserWorkIntention(jobWant!!)
    }

    /**
     * Dates come from the startTime/endTime millis set by the pickers or the loaded record, not
     * from the formatted row text. The description is read from the separate edit box.
     */
    private fun setWorkInfo(fields: List<String>) {
        jobEx?.also { update ->
            update.jobType = fields[0]
            update.jobPost = fields[1]
            update.corporateName = fields[4]
            update.startTime = startTime
            update.endTime = endTime
            update.jobDescription = bind.edit.getTxt()
        } ?: run {
            //没有工作经历对象(表示新发布和创建)
            jobEx =
                JobEx(jobId = null, jobType = fields[0], jobPost = fields[1], corporateName = fields[4], jobDescription = bind.edit.getTxt(), startTime = startTime, endTime = endTime, workImg = null)
        }
        // Photos go to the presenter separately as the adapter's list as it stands, which may end
        // with the empty add slot.
        mPresenter.setUpData(adapter.data, jobEx!!)
    }

    /**
     * Rows 1 and 2 only show years, so start and end are taken from startTime/endTime. A blank
     * major becomes null.
     */
    private fun setUserEdus(fields: List<String>) {
        userEdus?.also {
            it.schoolName = fields[0]
            it.start = startTime
            it.end = endTime
            it.specialities = fields[3].let { if (it.isEmpty()) null else it }
        } ?: run {
            userEdus = UserEdus(jiaoYuId = null,
                schoolName = fields[0],
                start = startTime,
                end = endTime,
                specialities = fields[3].let { if (it.isEmpty()) null else it })
        }
        mPresenter.setUserEduInfo(userEdus!!)
    }

    /**
     * Photos scroll horizontally. The list is seeded with a single empty add slot only when
     * nothing (such as a loaded record's photos) has filled it yet.
     */
    override fun initData() {
        bind.rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bind.rv.adapter = adapter
        if (adapter.data.isEmpty()) adapter.setNewData(arrayListOf(LocalMedia()))
    }

    override fun initView() {
        // A missing title falls back to the job-intention form. A title matching none of the three
        // branches builds no rows.
        type = intent.getStringExtra("title") ?: "求职意向"
        bind.top.setTitle(type)
        when (type) {
            "求职意向" -> {
                // The job-intention form keeps typeNum at its default 0.
                jobwant()
                (intent?.getSerializableExtra("jobWant"))?.also {
                    jobWant = it as JobWant
                    initJobWant()
                }
            }
            "工作经历" -> {
                jobEx()
                // Only the work-experience form shows the description, text box and photo areas.
                setvisible(bind.jobDescribe, bind.editAle, bind.photoAle)

                typeNum = 1
                (intent?.getSerializableExtra("jobEx"))?.also {
                    jobEx = it as JobEx
                    // The record's dates are copied here, before initJobEx, so that saving
                    // unchanged dates keeps them.
                    startTime = jobEx!!.startTime
                    endTime = jobEx!!.endTime
                    initJobEx()
                }
            }
            "教育经历" -> {
                edEx()
                // Unlike the work branch, initUserEdus copies the education dates itself.
                typeNum = 2
                (intent?.getSerializableExtra("jiaoyu"))?.also {
                    userEdus = it as UserEdus
                    initUserEdus()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is intercepted, and only when there are unsaved changes. Returning
        // true consumes it so the activity stays open behind the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            //弹出返回确认弹框
            mBackDialog.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initJobWant() {
        // Stored job titles are loaded into jobList first so the row-0 summary and a later save
        // both see them.
        jobWant?.also {
            it.expectWorks?.let { list -> jobList.addAll(list) }
        }
        setJobList()
        jobWant?.also {
            bind.group
                .setRightText(1, it.area)
                .setRightText(2, it.freeTime ?: "")
                .setRightText(3, it.workTime ?: "")
                .setRightText(4, it.expectSalary ?: "")
        }
    }

    //列表中带有初始值的属性界面
    private fun initJobEx() {
        // Rows 0 to 4 follow the section order built in jobEx(). Dates are shown as year-month.
        jobEx?.also {
            bind.group
                .setRightText(0, it.jobType)
                .setRightText(1, it.jobPost)
                .setRightText(2, TimeUtils.millis2String(it.startTime, "yyyy-MM"))
                .setRightText(3, TimeUtils.millis2String(it.endTime, "yyyy-MM"))
                .setRightText(4, it.corporateName)
            bind.edit.setText(it.jobDescription)

            // The labelled run lets a null or blank workImg skip photo loading. The adapter then
            // keeps its default single add slot.
            run photos@{
                // workImg is a comma-separated list of paths: "a.jpg,b.jpg" gives two photos plus
                // an add slot and maxSelectPhoto 1, while three paths give no slot and 0.
                val strings = it.workImg.let { list ->
                    if (list.isNullOrEmpty()) {
                        return@photos
                    } else list.split(",")
                }
                val list = arrayListOf<LocalMedia>()
                strings.forEach { str -> list.add(LocalMedia().apply { this.compressPath = str }) }
                if (list.size < 3) list.add(LocalMedia())
                maxSelectPhoto = 3 - strings.size
                adapter.setNewData(list)
            }

            // Rows 1 (job post) and 4 (company) are the typed rows. Their 20- and 100-character
            // limits are appended to the existing filters, and edits mark the form as changed.
            // These watchers exist only when an existing record was loaded.
            bind.group.getEdit(1)?.let { edit ->
                edit.setSingleLine(true)
                edit.filters = edit.filters + InputFilter.LengthFilter(20)
                edit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        canBack = false
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
            }
            bind.group.getEdit(4)?.let { edit ->
                edit.setSingleLine(true)
                edit.filters = edit.filters + InputFilter.LengthFilter(100)
                edit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        canBack = false
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            // A second watcher on the description box, separate from the counter added in
            // initListener. It only marks the form as changed.
            bind.edit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    canBack = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    //列表中带有初始值的属性界面
    private fun initUserEdus() {
        // The start and end rows show the year only, matching the year-only pickers used for
        // education.
        userEdus?.also {
            startTime = it.start
            endTime = it.end
            bind.group
                .setRightText(0, it.schoolName)
                .setRightText(1, TimeUtils.millis2String(it.start, "yyyy"))
                .setRightText(2, TimeUtils.millis2String(it.end, "yyyy"))
                .setRightText(3, it.specialities ?: "")
            // Rows 0 (school) and 3 (major) are the typed rows. Editing them marks the form as
            // changed.
            bind.group.getEdit(0)?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    canBack = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            bind.group.getEdit(3)?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    canBack = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    private fun jobwant() {
        bind.group
            .addSection(GroupListView.Section("期望职位", null, "请选择", true, false, false, false, 0, 0)) {
                // On the first tap the presenter fetches options (answered in listMulti). After
                // that, the cached dialog is shown again.
                if (dialog.listMulti == null) {
                    mPresenter.listMulti(jobList)
                } else {
                    dialog.show()
                }
            }
            .addSection(GroupListView.Section("偏好区域", null, "请选择", true, false, false, false, 0, 0)) {
                // On the first tap the province data is fetched and jsonData builds and shows the
                // sheet. Later taps reuse that sheet.
                if (citySheet == null) {
                    mPresenter.getProvinceData()
                } else citySheet?.show()
            }
            .addSection(GroupListView.Section("空闲时间", null, "请选择", false, false, false, false, 0, 0)) {
                // The sheet is built on first tap and reused. It lists free times here because
                // typeNum is 0 on this form.
                singleTimeSheet = singleTimeSheet ?: createSingleTimeSheet()
                singleTimeSheet?.show()
            }
            .addSection(GroupListView.Section("工作时间", null, "请选择", false, false, false, false, 0, 0)) {
                workTime = workTime ?: createWorkTime()
                workTime?.show()
            }
            .addSection(GroupListView.Section("期望日薪", null, "请选择", false, false, false, false, 0, 0)) {
                if (salaryAtSheet == null) salaryAtSheet = createSalaryAtSheet()
                salaryAtSheet?.show()
            }
    }


    /**
     * Selected job titles. The dialog callback, listMulti, initJobWant and setJobWant all read or
     * replace this one list.
     */
    val jobList = arrayListOf<SelectMultiListVo>()
    fun setJobList() {
        // Row 0 shows the first name, with "..." when there are more: ["A", "B"] shows "A...". An
        // empty list clears the row.
        if (jobList.isEmpty()) {
            bind.group.setRightText(0, "")
            return
        }
        if (jobList.size == 1) {
            bind.group.setRightText(0, jobList[0].name)
        } else if (jobList.size > 1) {
            bind.group.setRightText(0, jobList[0].name + "...")
        }
    }

    private fun jobEx() {
        // The section order fixes the field indices read by setWorkInfo and initJobEx: 0 type, 1
        // post, 2 start, 3 end, 4 company.
        bind.group
            .addSection(GroupListView.Section("工作类型", null, "请选择", true, false, false, false, 0, 0)) {
                singleTimeSheet = singleTimeSheet ?: createSingleTimeSheet()
                singleTimeSheet?.show()
            }
            .addSection(GroupListView.Section("工作职位", null, "请填写", true, false, false, true, 0, 20)) {}
            .addSection(GroupListView.Section("开始时间", null, "请选择", true, false, false, false, 0, 0)) {
                if (startSheet == null) startSheet = createStartSheet()
                startSheet?.show()
            }
            .addSection(GroupListView.Section("结束时间", null, "请选择", true, false, false, false, 0, 0)) {
                if (endSheet == null) endSheet = createEndSheet()
                endSheet?.show()
            }
            .addSection(GroupListView.Section("公司名称", null, "请填写", true, false, false, true, 0, 100)) {}
    }

    private fun edEx() {
        // Education row order: 0 school, 1 start year, 2 end year, 3 major. setUserEdus and
        // initUserEdus rely on these indices.
        bind.group
            .addSection(GroupListView.Section("学校名称", null, "请填写", true, false, false, true, 0, 100)) {}
            .addSection(GroupListView.Section("入学年份", null, "请选择", true, false, false, false, 0, 0)) {
                startSheet = startSheet ?: createStartSheet()
                startSheet?.show()
            }
            .addSection(GroupListView.Section("毕业年份", null, "请选择", true, false, false, false, 0, 0)) {
                endSheet = endSheet ?: createEndSheet()
                endSheet?.show()
            }
            .addSection(GroupListView.Section("所学专业", null, "请填写", false, false, false, true, 0, 100)) {}
    }

    //选择器自定义布局: 标题、取消和确定按钮
    private fun bottomLayout(title: String, dismiss: () -> Unit, submit: () -> Unit) = CustomListener { v ->
        v.findViewById<TextView>(R.id.tvTitle).text = title
        v.findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        // Submit calls the picker's returnData, which fires the select listener that writes the
        // row, then dismisses.
        v.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            submit()
            dismiss()
        }
    }

    /**
     * The same sheet serves two forms: free time for job intention (row 2) and job type for work
     * experience (row 0). typeNum is fixed per screen, so the cached sheet never has to switch
     * lists.
     */
    private val freeTime = arrayListOf("不限", "仅周末", "仅工作日", "暑寒假", "节假日")
    private val jobType = arrayListOf("零工", "全职")
    private fun createSingleTimeSheet(): OptionsPickerView<String> {
        return OptionsPickerBuilder(this@ExperienceActivity,
            OnOptionsSelectListener { options1, _, _, _ ->
                canBack = false
                // options1 indexes whichever list setPicker was given below, so picking index 1
                // gives "仅周末" on one form and "全职" on the other.
                if (typeNum == 0) bind.group.setRightText(2, freeTime[options1])
                else bind.group.setRightText(0, jobType[options1])
            })
            .setLayoutRes(R.layout.layout_job_intention, bottomLayout(if (typeNum == 0) "空闲时间" else "工作类型",
                { singleTimeSheet?.dismiss() }) { singleTimeSheet?.returnData() })
            .setLabels("", "", "")
            .setOutSideCancelable(true)
            .build<String>()
            .apply { setPicker(if (typeNum == 0) freeTime else jobType) }
    }


    //选择城市列表
    override fun jsonData(
        bean: List<ProvincePicker>,
        options2Items: ArrayList<ArrayList<String>>,
        options3Items: ArrayList<ArrayList<ArrayList<String>>>,
    ) {
        // A linked three-level picker of province, city and area. A new sheet is built on every
        // call, and it is shown right away because this runs in reply to a tap on row 1.
        citySheet = OptionsPickerBuilder(this@ExperienceActivity,
            OnOptionsSelectListener { options1, options2, options3, _ ->
                canBack = false
                // Writes "province-city-area", taking the city from the chosen province and the
                // area from that city.
                bind.group.setRightText(1, bean[options1].name + "-" + bean[options1].city[options2].name + "-" + bean[options1].city[options2].area[options3])
            })
            .setLayoutRes(R.layout.layout_job_intention, bottomLayout("偏好区域",
                { citySheet?.dismiss() }) { citySheet?.returnData() })
            .setLabels("", "", "")
            .setOutSideCancelable(true)
            .build<Any>()
            .apply { setPicker(bean, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>) }
        citySheet?.show()
    }

    /**
     * Work-time sheet, built on first tap of row 3 and then reused.
     */
    private var workTime: QMUIBottomSheet? = null

    //选择工作时间
    private fun createWorkTime(): QMUIBottomSheet {
        // Tapping outside or pressing back dismisses the sheet without writing anything.
        val qmuiBottomSheet = QMUIBottomSheet(this@ExperienceActivity).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        // One pass over 0..59 fills both lists: hours keep only the first 24 values ("00"-"23")
        // and minutes get all 60 ("00"-"59").
        val hours = ArrayList<String>()
        val minutes = ArrayList<String>()
        (0..59).forEach {
            if (hours.size < 24) {
                hours.add(DecimalFormat("00").format(it))
            }
            minutes.add(DecimalFormat("00").format(it))
        }
        qmuiBottomSheet.addContentView(R.layout.layout_job_intention_time_cusom)
        qmuiBottomSheet.contentView.findViewById<View>(R.id.btnCancel).setOnClickListener { qmuiBottomSheet.dismiss() }
        qmuiBottomSheet.contentView.findViewById<TextView>(R.id.tvTitle).apply {
            setTextColor(asResColor(R.color.color_666666))
            text = "工作时间 (开始-结束)"
        }
        // Wheels 0 and 2 are start and end hours, and wheels 1 and 3 are start and end minutes
        // (see the adapters below).
        val wheelViews = arrayListOf(qmuiBottomSheet.contentView.findViewById<WheelView>(R.id.options1),
            qmuiBottomSheet.contentView.findViewById<WheelView>(R.id.options2),
            qmuiBottomSheet.contentView.findViewById<WheelView>(R.id.options3),
            qmuiBottomSheet.contentView.findViewById<WheelView>(R.id.options4))
        qmuiBottomSheet.contentView.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            canBack = false
            // With wheels at 9, 0, 18 and 30 the row reads "09:00-18:30". Start and end are not
            // compared.
            bind.group.setRightText(3, hours[wheelViews[0].currentItem] + ":" + minutes[wheelViews[1].currentItem] +
                    "-" + hours[wheelViews[2].currentItem] + ":" + minutes[wheelViews[3].currentItem])
            qmuiBottomSheet.dismiss()
        }
        wheelViews.forEachIndexed { index, wheelView ->
            wheelView.setTextColorCenter(asResColor(R.color.color_666666))
            if (index == 0 || index == 2) wheelView.adapter = WheelAdapter(hours)
            else wheelView.adapter = WheelAdapter(minutes)
        }
        return qmuiBottomSheet
    }

    /**
     * Dates in epoch millis. They stay 0 until a picker sets them or a loaded record supplies
     * them.
     */
    private var endTime = 0L

    //开始时间
    private var startTime = 0L
    /**
     * The setType flags stand for year, month, day, hour, minute and second. Only year is shown
     * for education; work experience (typeNum 1) also shows month.
     */
    private fun createStartSheet(): TimePickerView {
        val txt = if (typeNum == 2) "入学年份" else "开始时间"
        return TimePickerBuilder(this@ExperienceActivity) { date, _ ->
            canBack = false
            startTime = date.time
            // Education writes the year to row 1, while work experience writes year-month to row
            // 2.
            if (typeNum == 2) bind.group.setRightText(1, TimeUtils.millis2String((startTime), "yyyy"))
            else bind.group.setRightText(2, TimeUtils.millis2String((startTime), "yyyy-MM"))
        }
            .setLayoutRes(R.layout.layout_job_intention_time, bottomLayout(txt,
                { startSheet?.dismiss() }) { startSheet?.returnData() })
            .setOutSideCancelable(true)
            .setType(booleanArrayOf(true, typeNum == 1, false, false, false, false))
            .build()
    }

    /**
     * Mirror of createStartSheet for the end date: row 2 (year) for education, row 3 (year-month)
     * for work.
     */
    private fun createEndSheet(): TimePickerView {
        val txt = if (typeNum == 2) "毕业年份" else "结束时间"
        return TimePickerBuilder(this@ExperienceActivity) { date, _ ->
            canBack = false
            endTime = date.time
            if (typeNum == 2) bind.group.setRightText(2, TimeUtils.millis2String((endTime), "yyyy"))
            else bind.group.setRightText(3, TimeUtils.millis2String((endTime), "yyyy-MM"))
        }.setLayoutRes(R.layout.layout_job_intention_time, bottomLayout(txt,
            { endSheet?.dismiss() }) { endSheet?.returnData() })
            .setOutSideCancelable(true)
            .setType(booleanArrayOf(true, typeNum == 1, false, false, false, false))
            .build()
    }

    /**
     * Daily salary choices. Both wheels of the salary picker use this list.
     */
    private val salaries = arrayListOf("100", "200", "300", "400", "500", "600", "700", "800", "900", "1000")

    //选择期望日薪界面
    private fun createSalaryAtSheet(): OptionsPickerView<String> {
        // The two wheels are independent (setNPicker, not linked), so the user may pick them in
        // either order.
        return OptionsPickerBuilder(this@ExperienceActivity,
            OnOptionsSelectListener { options1, options2, _, _ ->
                canBack = false
                // These raw values are the fallback if parsing fails.
                var minStr = salaries[options1]    //第一个元素
                val maxStr = salaries[options2]   //第二个元素
                // The text is ordered low-high whatever the wheel order: 500 then 200 gives
                // "200-500".
                try {
                    minStr = Math.min(salaries[options1].toInt(), salaries[options2].toInt()).toString()
                    val highStr = Math.max(salaries[options1].toInt(), salaries[options2].toInt()).toString()
                    bind.group.setRightText(4, minStr + "-" + highStr)
                } catch (e: Exception) {
                    // If parsing fails, the row shows the two values in wheel order instead.
                    e.printStackTrace()
                    bind.group.setRightText(4, minStr + "-" + maxStr)
                }
            })
            .setLayoutRes(R.layout.layout_job_intention, bottomLayout("期望日薪",
                { salaryAtSheet?.dismiss() }) { salaryAtSheet?.returnData() })
            .setLabels("", "", "")
            .setOutSideCancelable(true)
            .build<String>()
            .apply { setNPicker(salaries, salaries, null) }
    }

    /**
     * Keeps only items whose path is an existing file. They are handed to the album as its
     * preselection.
     */
    private fun getList(): ArrayList<LocalMedia> {
        val imageList = ArrayList<LocalMedia>()
        for (media in adapter.data) {
            // getNeedPath is checked against the file system, so the add slot and any path without
            // a file are left out.
            if (File(media.getNeedPath()).exists()) imageList.add(media)
        }
        return imageList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album results are merged only for a successful CHOOSE_REQUEST. The add-slot handling
        // below runs for every result.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val mList = PictureSelector.obtainMultipleResult(data)
                    // The trailing add slot is dropped before appending the picks so it does not
                    // end up in the middle of the list. The album hands back its preselection too,
                    // so picks already shown are not added again.
                    if (adapter.data.last().getNeedPath().isEmpty()) adapter.data.removeAt(adapter.data.size - 1)
                    adapter.addData(mList.filter { m -> adapter.data.none { it.getNeedPath() == m.getNeedPath() } })
                }
            }
        }
        // Puts the add slot back when there is room. With one photo plus a new pick, the slot is
        // removed above, the list is [p1, p2], and a slot is added to make three items. Three or
        // more items get no slot.
        if (adapter.data.isNotEmpty()) {
            if (adapter.data.size >= 3) {
                adapter.notifyDataSetChanged()
                return
            }
            // An add slot already at the end is not duplicated.
            if (adapter.data.last().isEmpty()) {
                adapter.notifyDataSetChanged()
                return
            }
        }
        adapter.addData(LocalMedia())
        adapter.notifyDataSetChanged()
    }

    /**
     * Asks for storage and camera permissions before either source is opened. Denial only shows a
     * toast.
     */
    fun getImg(fromAlbum: Boolean) {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The album may return up to maxSelectPhoto items, preselecting the photos
                    // already on file.
                    if (fromAlbum) PictureSelector.create(this@ExperienceActivity).getPhotos(maxSelectPhoto, list = getList())
                    else {
                        // The camera is refused when there is more than one item and the last is
                        // not the add slot, e.g. three photos with no slot. Two photos plus a slot
                        // are still allowed.
                        if (adapter.data.size > 1 && !adapter.data.last().isEmpty()) {
                            showToast("最多选择三张")
                            return
                        }
                        PictureSelector.create(this@ExperienceActivity).getCamera()
                    }
                }

                override fun onDenied() {
                    showToast("无法获取权限，请手动开启")
                }
            }).request()
    }
}
