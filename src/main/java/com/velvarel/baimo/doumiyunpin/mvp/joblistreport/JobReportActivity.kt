/*
 * Screen for reporting a job posting. On start it asks the presenter for the report categories and
 * turns each returned item into a radio option. On submit it sends the chosen category id, the
 * optional text and the position id back through the presenter. A canBack flag, set by typing and
 * by choosing an option, decides whether leaving first asks for confirmation.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistreport

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgReportBinding
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.utils.toPx
import com.velvarel.base.basem.BaseActivity

class JobReportActivity : BaseActivity<ActivityLgReportBinding, JobReportPresenter, JobReportPresenter.LgReportView>(),
        JobReportPresenter.LgReportView {

    /**
     * Read from the launching intent in initData, where it is 0 when the extra is absent; it is
     * also sent as 0 if still null.
     */
    private var positionId: Int? = null

    /**
     * Id of the checked option, set by the radio listener and sent to the server in its string
     * form.
     */
    var type: Int? = null

    /**
     * True means leaving needs no confirmation; the latest text change or option change overwrites
     * it.
     */
    var canBack = true

    override fun createPresenter(): JobReportPresenter {
        return JobReportPresenter()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        bind.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                canBack = s.isEmpty()
                // The counter only updates up to 100 characters, e.g. 37 characters shows 37/100;
                // at 101 or more the counter keeps its last value and a toast is shown instead.
                if (s.length <= 100)
                    bind.num.text = "${s.length}/100"
                else showToast("不能在输入了")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        bind.sub.setOnClickListener {
            // No children means the options never loaded, so nothing is submitted.
            if (bind.group.childCount <= 0) return@setOnClickListener
            // Blank text becomes null, so the content field is left out of the form request.
            val content = if (bind.edit.getTxt().isEmpty()) null else bind.edit.getTxt()
            mPresenter.complaintReport(
                    content,
                    positionId = positionId ?: 0,
                    type = "$type"
            )
        }
    }

    override fun initData() {
        positionId = intent.getIntExtra("positionId", 0)
        mPresenter.getDicValues()
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().isFastDoubleClick {
            if (!canBack) backDialog.show() else finish()
        }
        bind.top.setTitle("投诉举报")
        // Stays disabled until an option's checked state first changes.
        bind.sub.isEnabled = false
    }

    /**
     * Built on first show; only the sure action closes the screen.
     */
    private val backDialog: CuDialog by lazy {
        CuDialog(this).setTitle("温馨提示")
                .setMsg("内容尚未保存，确定放弃？").setCancel("取消").setSure("确定").setSureColor(
                        asResColor(
                                R.color.color_52D6CB
                        )
                ).setOnCancelListener { }
                .setOnSureListener { finish() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the dialog shows instead of the screen closing.
        return if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            backDialog.show()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun dicValues(list: List<SelectMultiListVo>?) {
        list ?: return
        for (vo in list) {
            with(RadioButton(this@JobReportActivity)) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    asResDrawable(R.drawable.selector_report_check),
                    null
                )
                // Removing the default button and background leaves the right-side selector
                // drawable as the only check indicator.
                buttonDrawable = null
                background = null
                setPadding(5.toPx(this@JobReportActivity), 0, 5.toPx(this@JobReportActivity), 0)
                // This fires on any change of checked state; only the button that becomes checked
                // sets type.
                setOnCheckedChangeListener { _, checked ->
                    bind.sub.isEnabled = true
                    // Choosing an option counts as unsaved input, so back now asks for
                    // confirmation until the text is next edited.
                    canBack = false
                    if (checked) type = vo.id
                }
                text = vo.name
                bind.group.addView(
                    this,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    44.toPx(this@JobReportActivity)
                )
                // A 1dp divider follows every 44dp option, so the group holds two children per
                // list item.
                bind.group.addView(
                        LayoutInflater.from(this@JobReportActivity)
                                .inflate(R.layout.line_view_e9, null),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1.toPx(this@JobReportActivity))
            }
        }
    }

    /**
     * Called by the presenter when the submit request succeeds; closes the screen after the toast.
     */
    override fun reportSuccess() {
        showToast("举报成功")
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_lg_report
    }

    override fun top(): Int {
        return R.id.top
    }
}
