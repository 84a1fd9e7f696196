/*
 * Shows a company's detail page: a collapsing header filled from the company info, over a
 * three-tab pager for the introduction, open positions and evaluations. Each tab fragment gets
 * callbacks that ask the presenter for data, and the presenter answers through the view methods,
 * which route each result to the fragment at the given index of frgs. Applying goes through a
 * bottom sheet: the recruiting tab stores the pending LgCompanyDeliver in deliver, the sheet's
 * confirm button sends it to the presenter, and companyDeliver hands the outcome back to the tab.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.callenia.utils.utils.txt
import com.callenia.utils.utils.vis
import com.google.android.material.appbar.AppBarLayout
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.FragmentAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobCompanyDetailsBinding
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeCompanyInfoVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListCompanyEvaluationVo
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.toPx
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapConstant
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import unnamed.BottomSheetCancelListener
import unnamed.NumSizeWatcher
import kotlin.math.abs
import unnamed.contentView

class JobCompanyDetailsActivity :
    BaseActivity<ActivityJobCompanyDetailsBinding, JobCompanyDetailsPresenter, JobCompanyDetailsPresenter.JobCompanyDetailsView>(),
    JobCompanyDetailsPresenter.JobCompanyDetailsView {

    override fun createPresenter(): JobCompanyDetailsPresenter = JobCompanyDetailsPresenter()
    private var back: QMUIAlphaImageButton? = null
    private var textView: com.qmuiteam.qmui.qqface.QMUIQQFaceView? = null
    private var companyId: Int = 0
    /**
     * Toolbar height of 56 converted by toPx plus the status bar height; used both as the
     * collapsed height and as the header's top margin.
     */
    private val height by lazy { 56.toPx(this) + BarUtils.getStatusBarHeight() }
    /**
     * Order is fixed: 0 introduction, 1 recruiting, 2 evaluations, and the casts in the view
     * methods depend on it.
     */
    private val frgs = arrayListOf<Fragment>()

    override fun layoutId(): Int = R.layout.activity_job_company_details

    override fun top(): Int = R.id.top

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Defaults to 0 when the extra is absent, and that 0 is then used in every request.
        companyId = intent.getIntExtra("companyId", 0)
        back = bind.top.addLeftImageButton(R.drawable.return_video, R.id.leftWhiteBackImage)
        back?.setOnClickListener { finish() }
        val tips = arrayListOf("公司介绍", "在招职位", "公司评价")
        val vp = bind.vp
        // A limit of 2 keeps all three pages alive, so results routed to any fragment find it
        // attached.
        vp.offscreenPageLimit = 2
        frgs.add(CompanyIntrodFragment())
        // Index 1 is passed to the presenter and comes back through getCompanyPostion, so each
        // page of 15 positions reaches this fragment.
        frgs.add(CompanyRecruitingFragment(1, { lastUpdateTime: Long?, index: Int ->
            mPresenter.getCompanyPostion(
                companyId,
                lastUpdateTime,
                MapConstant.userLat,
                15,
                MapConstant.userLng,
                index
            )
        }, { it: LgCompanyDeliver ->
            deliver = it
            // Found once and cached; reading bottomSheet here builds the sheet lazily on the first
            // apply.
            tv = tv ?: bottomSheet.contentView.findViewById<TextView>(R.id.tv)
            // Shows the resume completeness from Cache.mySelfVo before the user confirms.
            tv?.text = "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
            bottomSheet.show()
        }))
        // The first callback loads the evaluation summary, the second loads pages of 15
        // evaluations tagged with index 2.
        frgs.add(CompanyEvaluateFragment(2, { _: Int ->
            mPresenter.companyEvaluation(companyId.toString())
        }, { lastUpdateTime: Long?, index: Int ->
            mPresenter.listCompanyEvaluation(
                index,
                companyId,
                lastUpdateTime,
                15
            )
        }))
        val adapter =
            FragmentAdapter(this@JobCompanyDetailsActivity.supportFragmentManager, frgs, tips)
        bind.vp.adapter = adapter
        bind.tab.setViewPager(bind.vp)
    }

    override fun initData() {
        // The title stays empty until getCompanyInfo fills in the company name.
        textView = bind.top.setTitle("")
        // Relies on companyId having been read from the intent in initView.
        mPresenter.getCompanyInfo(companyId)
    }

    @SuppressLint("SetTextI18n")
    override fun getCompanyInfo(lgHomeCompanyInfoVo: LgHomeCompanyInfoVo?) {
        // A null response leaves the header as it was.
        if (lgHomeCompanyInfoVo != null) {
            bind.lgDetailsImgCompany.glideServerImage(lgHomeCompanyInfoVo.companyImg)
            bind.lgDetailsCommpanyName.text = lgHomeCompanyInfoVo.companyName
            bind.jobComCount.text = lgHomeCompanyInfoVo.quality + " | " + lgHomeCompanyInfoVo.scope
            bind.companyType.text = lgHomeCompanyInfoVo.subIndustry
            textView?.text = lgHomeCompanyInfoVo.companyName
            textView?.vis(true)
            (frgs[0] as CompanyIntrodFragment).refresh(lgHomeCompanyInfoVo.introduce)
        }
    }

    override fun getCompanyPostion(index: Int, list: List<LgHomeListPositionVo>?) {
        (frgs[index] as CompanyRecruitingFragment).refresh(list)
    }

    override fun listCompanyEvaluation(index: Int, list: List<LgHomeListCompanyEvaluationVo>?) {
        if (frgs[index] is CompanyEvaluateFragment) {
            (frgs[index] as CompanyEvaluateFragment).refreshEvaluate(list)
        }
    }

    override fun companyEvaluation(lgHomeCompanyEvaluationVo: LgHomeCompanyEvaluationVo?) {
        (frgs[2] as CompanyEvaluateFragment).evaluateDetails(lgHomeCompanyEvaluationVo)
    }

    internal var deliver: LgCompanyDeliver? = null

    override fun companyDeliver(it: LgCompanyDeliver) {
        (frgs[it.index] as CompanyRecruitingFragment).refreshcompanyDeliver(it)
    }

    private var tv: TextView? = null


    override fun initListener() {
        bind.top.setBackgroundAlpha(0)
        // Keeps the toolbar area visible when fully collapsed, and the margin below pushes the
        // company name out from under it.
        bind.collapsing.minimumHeight = height
        bind.comName.layoutParams =
            (bind.comName.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = height
            }
        bind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            // Collapse progress: scrolled distance over the collapsible range
            val collapsed = abs(verticalOffset).toFloat() / (bind.appBarLayout.height - height)
            // For example, with an app bar 800 high and height 200, an offset of -300 gives 300 /
            // 600 = 0.5, so the dark back icon is shown, the title is half visible and the
            // background alpha is 127.
            back?.setImageResource(if (collapsed >= 0.5) R.drawable.left_back else R.drawable.return_video)
            textView?.alpha = collapsed
            bind.top.setBackgroundAlpha((collapsed * 255).toInt())
        })
    }


    /**
     * Built on first use; its buttons read deliver at click time, so they send whatever position
     * was stored last.
     */
    private val bottomSheet: QMUIBottomSheet by lazy {
        QMUIBottomSheet(this).apply {
            addContentView(R.layout.layout_bottom_job_main)
            val contentView = this.contentView
            contentView.findViewById<View>(R.id.cancel)
                .setOnClickListener { this@apply.dismiss() }
            val text = contentView.findViewById<EditText>(R.id.edit).also {
                val numSizeView = contentView.findViewById<TextView>(R.id.numSize)
                it.addTextChangedListener(NumSizeWatcher(numSizeView))
            }
            contentView.findViewById<View>(R.id.bt).setOnClickListener {
                this.dismiss()
                val s = text.txt
                // An empty message leaves deliverMessage unchanged, and the delivery is sent
                // either way.
                if (s.isNotEmpty()) {
                    deliver?.deliverMessage = s
                }
                mPresenter.companyDeliver(deliver)
            }
            val editBt = contentView.findViewById<View>(R.id.editBt)
            // Lets the user improve the resume instead of applying now.
            editBt.setOnClickListener {
                this.dismiss()
                this@JobCompanyDetailsActivity.startActivity(this@JobCompanyDetailsActivity, CVActivity::class.java)
            }
            // The cancel listener receives the message field.
            setOnCancelListener(BottomSheetCancelListener(text))
        }

    }
}
