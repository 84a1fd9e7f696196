/*
 * Shows a company's evaluation summary (score, count, tag labels) above a paged list of single
 * evaluations, but fetches nothing itself. It calls inDetailsRefresh(index) and
 * inMainRefresh(lastUpdateTime, index), and the caller feeds results back through evaluateDetails
 * and refreshEvaluate. lastUpdateTime is the paging cursor: null until a non-empty page arrives,
 * afterwards the addTime of the last item loaded. mAdapter is lateinit and created in initView, so
 * initView must run before initListener or refreshEvaluate.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.callenia.utils.utils.isFastDoubleClick
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.ComEvaluateAdapter
import com.velvarel.baimo.doumiyunpin.adapter.CompanyDelAdapter
import com.velvarel.baimo.doumiyunpin.databinding.FragmentCompanyevaluateBinding
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyEvaluationLabVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListCompanyEvaluationVo
import com.velvarel.base.basem.BaseFragment

import java.text.DecimalFormat

/**
 * index is passed unchanged into both callbacks, and inMainRefresh is also called by the load-more
 * listener with the current cursor.
 */
@SuppressLint("ValidFragment")
class CompanyEvaluateFragment(
    private val index: Int,
    private val inDetailsRefresh: (Int) -> Unit,
    private val inMainRefresh: (Long?, Int) -> Unit
) :
    BaseFragment<FragmentCompanyevaluateBinding>() {

    override fun lazyLoad() {
        // Skips both requests when isLazyLoaded() is true; otherwise asks for the summary and for
        // a page starting at the current cursor.
        if (isLazyLoaded()) return
        inDetailsRefresh(index)
        inMainRefresh(lastUpdateTime, index)
    }

    override fun top(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_companyevaluate
    }

    private var lastUpdateTime: Long? = null

    override fun initData() {
    }

    private lateinit var mAdapter:CompanyDelAdapter // 企业评价
    private var mComAdapter = ComEvaluateAdapter(arrayListOf()) // 标签

    override fun initView() {
        mAdapter = CompanyDelAdapter()
        bind.rv.layoutManager = LinearLayoutManager(context)
        bind.rv.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    fun evaluateDetails(evaluation: LgHomeCompanyEvaluationVo?) {
        evaluation?.let {
            // A score of exactly 0.0 counts as no score and hides the text; otherwise it is shown
            // with one decimal, e.g. 4.36 becomes "评分4.4".
            if (it.compositeScore != 0.00) {
                val df = DecimalFormat("0.0")
                bind.scoreEvaluate.text = "评分" + df.format(it.compositeScore)
            } else {
                bind.scoreEvaluate.visibility = View.GONE
            }
            if (it.evaluationNum != 0) {
                bind.countEvaluate.text = "共收到" + it.evaluationNum + "条评价"
            } else {
                bind.countEvaluate.visibility = View.GONE
            }
            // Same zero test as above: with no score the rating bar gives way to the noMore view.
            if (it.compositeScore != 0.00) {
                bind.ratingBar.setMaxNum(1)
                bind.ratingBar.setCurrentNumber(0)
            } else {
                bind.ratingBar.visibility = View.GONE
                bind.noMore.visibility = View.VISIBLE
            }
            // Each call with labels builds a fresh ComEvaluateAdapter; a null or empty label list
            // hides the flow layout instead.
            if (!it.lgHomeCompanyEvaluationLabs.isNullOrEmpty()) {
                mComAdapter = ComEvaluateAdapter(it.lgHomeCompanyEvaluationLabs as ArrayList<LgHomeCompanyEvaluationLabVo>)
                bind.fow.adapter = mComAdapter
            } else {
                bind.fow.visibility = View.GONE
            }

            // 超过两行时显示展开按钮并只显示两行
            bind.fow.setLayoutListener { height ->
                if (height > 2) {
                    bind.upDown.visibility = View.VISIBLE
                    2
                } else {
                    bind.upDown.visibility = View.GONE
                    height
                }

            }

        }
    }

    /**
     * 刷新
     */
    fun refreshEvaluate(lgHomeListCompanyEvaluationVo: List<LgHomeListCompanyEvaluationVo>?) {
        // Ends the current load-more state first, then picks a branch from cursor and page. A null
        // cursor with an empty page shows the empty view and falls through to loadMoreEnd. A null
        // cursor with items replaces the data. A set cursor with items appends. E.g. a first page
        // of 10 sets the cursor to item 10's addTime, and a later empty page reaches loadMoreEnd.
        mAdapter.loadMoreComplete()
        lgHomeListCompanyEvaluationVo?.let {
            when {
                lastUpdateTime == null && lgHomeListCompanyEvaluationVo.isEmpty() -> {
                    mAdapter.setNewData(lgHomeListCompanyEvaluationVo)
                    mAdapter.setEmptyView(R.layout.layout_eval_com_empty, bind.rv)
                }
                lastUpdateTime == null && lgHomeListCompanyEvaluationVo.isNotEmpty() -> {
                    mAdapter.setNewData(lgHomeListCompanyEvaluationVo)
                    lastUpdateTime = lgHomeListCompanyEvaluationVo.last().addTime
                    return
                }
                // The null test here can no longer match, because both null-cursor cases are
                // handled above, so this branch only appends later non-empty pages.
                lastUpdateTime == null||lgHomeListCompanyEvaluationVo.isNotEmpty() -> {
                    mAdapter.addData(lgHomeListCompanyEvaluationVo)
                    lastUpdateTime = lgHomeListCompanyEvaluationVo.last().addTime
                    return
                }
            }


            mAdapter.loadMoreEnd()
        }

            ?: kotlin.run { bind.rv.visibility = View.GONE }

    }

    override fun initListener() {
        mAdapter.setOnLoadMoreListener({
            inMainRefresh(lastUpdateTime, index)
        }, bind.rv)

        bind.upDown.isFastDoubleClick {
            // The button label doubles as the expand state, so these literals, including the two
            // spaces, must match the texts set below. Expanding lifts the line limit; collapsing
            // sets it back to three.
            if (bind.upDown.text == "展开  ∨") {
                bind.upDown.text = "收起  ∧"
                bind.fow.setMaxLines(Int.MAX_VALUE)
                bind.fow.setLayoutListener { height ->
                    height
                }
            } else if (bind.upDown.text == "收起  ∧") {
                bind.upDown.text = "展开  ∨"
                bind.fow.setMaxLines(3)
                bind.fow.setLayoutListener { 3 }
            }
        }
    }

}
