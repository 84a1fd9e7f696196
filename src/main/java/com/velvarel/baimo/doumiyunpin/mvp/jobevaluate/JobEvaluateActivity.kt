/*
 * Screen for leaving an anonymous rating of a company after a job delivery. The company and
 * position arrive as sticky bus events, the presenter loads tag groups into mList, and the star
 * rating picks one group: star index i shows mList[i] as selectable tags and sets score to i + 1.
 * Selected tags are turned into ids, and submit copies the comment, score, tags and userPositionId
 * into one model for the presenter. On success the screen opens the delivery screen and closes.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobevaluate

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobEvaluateAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobEvaluateBinding
import com.velvarel.baimo.doumiyunpin.entity.DelieryVo
import com.velvarel.baimo.doumiyunpin.entity.DevleryDetailModel
import com.velvarel.baimo.doumiyunpin.entity.EvaluateSendModel
import com.velvarel.baimo.doumiyunpin.entity.JobEvaluateModel
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.utils.intArrayString
import com.velvarel.base.basem.BaseActivity

class JobEvaluateActivity : BaseActivity<ActivityJobEvaluateBinding, JobEvaluatePresenter, JobEvaluatePresenter.JobEvaluateView>(), JobEvaluatePresenter.JobEvaluateView {
    override fun layoutId(): Int {
        return R.layout.activity_job_evaluate
    }

    override fun top(): Int {
        return R.id.top
    }

    override fun createPresenter(): JobEvaluatePresenter {
        return JobEvaluatePresenter()
    }

    private var companyId = 0
    private var score = 0
    private var userPositionId = 0
    /**
     * One tag group per star, in star order, filled by getCommentTags and indexed by the
     * zero-based rating.
     */
    private var mList: ArrayList<ArrayList<JobEvaluateModel>> = arrayListOf()
    private var checkedTagIds: ArrayList<Int> = arrayListOf()
    /**
     * The group shown for the current rating, used to turn selected positions into tag ids.
     */
    private var mWhichList: ArrayList<JobEvaluateModel> = arrayListOf()
    private var mAdapter = JobEvaluateAdapter(arrayListOf())

    private var evaluateSendModel = EvaluateSendModel()
    override fun setCommentSend(it: Any?) {
        showToast("评价成功！")
        // Passes the rated userPositionId on to the next screen.
        startActivity(InJobDeliveryActivity::class.java) {
            putExtra("userPositionId",userPositionId)
        }
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Selections belong to the old group, so both the id list and the layout's checks are
        // cleared before the new group is shown; for example, star index 2 gives score 3 and shows
        // mList[2].
        bind.ratingBar.changeListener = {
            bind.lgEvalLinear.visibility = View.VISIBLE
            score = it + 1
            mWhichList = mList[it]
            checkedTagIds.clear()
            bind.fow.selectClear()
            mAdapter.setNewData(mList[it])
        }

        bind.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 100-character limit; for example, 42
                // characters gives (42/100).
                bind.num.setText("（${s?.length}/100）")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        bind.fow.setSelectListener {
            // Rebuilt from the full selection each time, mapping each selected position to its id
            // in mWhichList.
            checkedTagIds.clear()
            if (it.isNotEmpty()) {

                it.forEach { target ->
                    checkedTagIds += mWhichList[target].id

                }
            }
        }


        bind.submitButton.isFastDoubleClick {
            evaluateSendModel.comment = bind.editText.text.toString()
            evaluateSendModel.score = score
            // evaluateSendModel is reused across taps, so each submit overwrites all four fields.
            evaluateSendModel.tags = checkedTagIds.intArrayString()
            evaluateSendModel.userPositionId = userPositionId
            mPresenter.setCommentSend(evaluateSendModel)
        }
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().isFastDoubleClick { finish() }
        bind.top.setTitle("匿名评价")
        // Either event can supply the context, and both write the same fields, so the last one
        // delivered is used.
        LiveEventBus
                .get("evaluate", DelieryVo::class.java)
                .observeSticky(this, Observer {
                    companyId = it.companyId
                    userPositionId = it.id
                    bind.companyName.text = it.companyName
                    bind.jobName.text = it.positionName
                })
        LiveEventBus.get("inDelivery", DevleryDetailModel::class.java).observeSticky(this, Observer {
            companyId = it.companyId
            userPositionId = it.id
            bind.companyName.text = it.companyName
            bind.jobName.text = it.positionName
        })
        mPresenter.getCommentTags(companyId)
        bind.fow.setAdapter(mAdapter)

    }


    override fun initData() {

    }

    override fun getCommentTags(arrayList: ArrayList<ArrayList<JobEvaluateModel>>?) {
        if (arrayList != null) {
            // The star count follows the number of groups, so five groups give five stars and
            // stars and groups line up one to one; addAll appends to mList rather than replacing
            // it.
            bind.ratingBar.maxNum=arrayList.size
            mList.addAll(arrayList)
        }
    }
}
