/*
 * Shows the detail screen for one job application. It reads a userPositionId from the launching
 * intent, asks InJobDeliveryPresenter for the application detail and the company's evaluation, and
 * renders the replies it gets through the InJobDeliveryView callbacks. getDeliverDetail fills the
 * job card, builds the horizontal progress track from deliverStatus and isInterview, lists the
 * messages and sets the action buttons. The cancel, interview and on-duty buttons each open a
 * confirm dialog whose sure action sends an index and a handle status through initStatusData. The
 * presenter answers with setUserCompanyhandle, which locks the buttons and calls initData to load
 * everything again.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.vis
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.DeliveryAdapter
import com.velvarel.baimo.doumiyunpin.adapter.DeliveryHorAdapter
import com.velvarel.baimo.doumiyunpin.adapter.InDelveryAdapter
import com.velvarel.baimo.doumiyunpin.adapter.JobDeliveryAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityInJobDeliveryBinding
import com.velvarel.baimo.doumiyunpin.entity.CompanyHandleModel
import com.velvarel.baimo.doumiyunpin.entity.DeliveryHorLineModel
import com.velvarel.baimo.doumiyunpin.entity.DevleryDetailModel
import com.velvarel.baimo.doumiyunpin.entity.DevlieryParameterModel
import com.velvarel.baimo.doumiyunpin.entity.EvaluateDevlieryModel
import com.velvarel.baimo.doumiyunpin.entity.LgCommentTagsKeyValTo
import com.velvarel.baimo.doumiyunpin.entity.Message
import com.velvarel.baimo.doumiyunpin.mvp.jobevaluate.JobEvaluateActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistdetails.JobListDetailsActivity
import com.velvarel.baimo.doumiyunpin.utils.cancelStateText
import com.velvarel.baimo.doumiyunpin.utils.workCategoryText
import com.velvarel.base.basem.BaseActivity

import io.rong.imlib.model.UserInfo

/**
 * Acts as its own view: the presenter built by createPresenter calls back into the overridden view
 * methods, and each of them writes straight into the bind layout.
 */
class InJobDeliveryActivity : BaseActivity<ActivityInJobDeliveryBinding, InJobDeliveryPresenter, InJobDeliveryPresenter.InJobDeliveryView>(), InJobDeliveryPresenter.InJobDeliveryView {

    /**
     * Id read from the intent extra in initData; it keys both presenter requests, while
     * userPositionId below is copied from the loaded detail's id and is the one sent with handle
     * requests and chat.
     */
    private var mUserPositionId: Int = 0
    private lateinit var mHorAdapter: DeliveryHorAdapter
    private lateinit var mAdapter: DeliveryAdapter
    /**
     * Step labels for the progress track; initHorAdapter or initList assigns a fresh list right
     * before each DeliveryHorAdapter call, so the !! there always sees the list just built.
     */
    private var deliveryHorLineModelList: ArrayList<DeliveryHorLineModel>? = null
    private var userPositionId: Int = 0
    private var companyId: Int = 0
    /**
     * getDeliverDetail appends the loaded messages to this list on every load.
     */
    private var mListOne: ArrayList<Message> = arrayListOf()

    //面试
    private var isInterview: Int = 0
    /**
     * Copied from the detail; while it is 0, addEvaluateButton adds the evaluate button.
     */
    private var isComment: Int = 0
    /**
     * Position id used to open JobListDetailsActivity; it stays 0 until a detail has loaded, and
     * the details click does nothing while it is 0.
     */
    var postionId: Int = 0
    private var companyUserName: String = ""
    private var companyUserImg: String = ""
    private var companyUserId: Int = 0
    /**
     * One instance reused for every handle request; initStatusData overwrites all three of its
     * fields before each send.
     */
    private var companyHandleModel: CompanyHandleModel = CompanyHandleModel()
    private var devlieryParameterModel: DevlieryParameterModel = DevlieryParameterModel()
    /**
     * Kept so the evaluate button can post it to the evaluation screen; null until the first
     * detail arrives.
     */
    private var detailModel: DevleryDetailModel? = null
    /**
     * Replaced by getCompanyComment when the evaluation has tags.
     */
    private var adapter: InDelveryAdapter = InDelveryAdapter(arrayListOf())

    /**
     * The five confirm dialogs are built on first show. Each sure action pairs an index, which the
     * presenter passes back to setUserCompanyhandle, with a handle status: cancel 1/11, refuse
     * interview 2/22, accept interview 3/21, refuse work 4/42, accept work 5/41. These statuses
     * match deliverStatus codes that initHorAdapter and initButton handle.
     */
    private val mCancelDialog by lazy {
        CuDialog(this).setMsg("您确认取消报名吗?").setCancel("取消").setSure("确定")
            .setSureColor(R.color.color_52D6CB.asResColor()).setOnCancelListener { }
            .setOnSureListener { initStatusData(1, 11) }
    }
    private val mRefuseDialog by lazy {
        CuDialog(this).setMsg("您确认拒绝面试吗?").setCancel("取消").setSure("确定")
            .setSureColor(R.color.color_52D6CB.asResColor()).setOnCancelListener { }
            .setOnSureListener { initStatusData(2, 22) }
    }
    private val mAgreeDialog by lazy {
        CuDialog(this).setMsg("您确认接受面试吗?").setCancel("取消").setSure("确定")
            .setSureColor(R.color.color_52D6CB.asResColor()).setOnCancelListener { }
            .setOnSureListener { initStatusData(3, 21) }
    }
    private val mRefuseWorkDialog by lazy {
        CuDialog(this).setMsg("确认拒绝上岗吗?").setCancel("取消").setSure("确定")
            .setSureColor(R.color.color_52D6CB.asResColor()).setOnCancelListener { }
            .setOnSureListener { initStatusData(4, 42) }
    }
    private val mAgreeWorkDialog by lazy {
        CuDialog(this).setMsg("确认接受上岗吗?").setCancel("取消").setSure("确定")
            .setSureColor(R.color.color_52D6CB.asResColor()).setOnCancelListener { }
            .setOnSureListener { initStatusData(5, 41) }
    }


    /**
     * Fills the evaluation block, and a null model leaves it untouched. Tags, score and comment
     * are checked one by one, so any of them can be hidden while the others still show.
     */
    override fun getCompanyComment(it: EvaluateDevlieryModel?) {
        it?.let {
            if (it.tags?.isNotEmpty() == true) {
                var tags = it.tags as ArrayList<LgCommentTagsKeyValTo>
                adapter = InDelveryAdapter(tags)
                bind.fowEval.adapter = adapter
            } else {
                bind.fowEval.visibility = View.GONE
            }
            // A score of 0 hides the rating, its labels and the more button. Otherwise the bar
            // shows one less than the score, so a score of 4 becomes a rating of 3.0.
            if (it.score != 0) {
                bind.ratingBar.init()
                bind.ratingBar.setRating(it.score - 1.0)
                bind.more.visibility = View.VISIBLE
            } else {
                bind.ratingBar.visibility = View.GONE
                bind.myEval.visibility = View.GONE
                bind.scoreName.visibility = View.GONE
                bind.more.visibility = View.GONE
            }
            // An empty comment hides the text view instead of leaving a blank line.
            if (it.comment.length == 0) {
                bind.contextInDelivery.visibility = View.GONE
            } else {
                bind.contextInDelivery.text = it.comment
            }
        }
    }

    /**
     * Called after a handle request with the same index that initStatusData sent. Indexes 1 to 5
     * choose which row bindCancle hides and which status code the locked cancel button shows, and
     * then initData reloads the detail and the comment. Any other index skips the lock but still
     * reloads.
     */
    override fun setUserCompanyhandle(index: Int, it: Any?) {
        when (index) {
            1 -> bindCancle(1,1)  //取消
            2 -> bindCancle(2,2) //status
            3 -> bindCancle(2,3) //status
            4 -> bindCancle(3,4) //到岗关闭
            5 -> bindCancle(3,5) //到岗关闭
        }
        initData()
    }
    /**
     * type picks the row to hide: 1 the cancel button, 2 the interview row linearStatus, anything
     * else the work row linearToWork. In every case the cancel button then ends up visible,
     * showing cancelStateText(statusCode), at half alpha and not clickable, so it reads as a
     * status label.
     */
    private fun bindCancle(type: Int, statusCode: Int) {
        when (type) {
            1 -> bind.cancel.visibility = View.GONE
            2 -> bind.linearStatus.visibility = View.GONE
            else -> bind.linearToWork.visibility = View.GONE
        }
        bind.cancel.visibility = View.VISIBLE
        bind.cancel.text = cancelStateText(statusCode)
        bind.cancel.alpha=0.5f
        bind.cancel.isClickable=false
    }

    /**
     * Stores the detail and renders it; a null detail changes nothing. isInterview and isComment
     * are assigned before initHorAdapter runs, because that method and addEvaluateButton branch on
     * them.
     */
    @SuppressLint("SetTextI18n")
    override fun getDeliverDetail(devleryDetailModel: DevleryDetailModel?) {
        devleryDetailModel?.let {
            detailModel = it
            this.isInterview = devleryDetailModel.isInterview
            this.isComment = devleryDetailModel.isComment
            bind.jobDelivery.text = devleryDetailModel.positionName
            // The wage, followed by the unit text that workCategoryText returns for workCategory.
            bind.moneyDetailsDelivery.text =
                devleryDetailModel.wages.toString() + workCategoryText(devleryDetailModel.workCategory)
            bind.locationDelivery.text = devleryDetailModel.city + devleryDetailModel.district

            val list = arrayListOf<String>()
            // workWelfare holds comma-separated values, so "a,b" becomes two tags in the flow
            // layout.
            devleryDetailModel.workWelfare.split(",").forEach {
                list.add(it)
            }
            bind.fow.adapter = JobDeliveryAdapter(list)
            bind.companyNameDelivery.text = devleryDetailModel.companyName
            companyUserId = devleryDetailModel.companyUserId
            companyUserName = devleryDetailModel.companyUserName
            companyUserImg = devleryDetailModel.companyUserAvatar
            // From here on the detail's id, not the intent id, is used for handle requests and
            // chat.
            userPositionId = devleryDetailModel.id
            companyId = devleryDetailModel.companyId
            postionId = devleryDetailModel.positionId

            // One deliverStatus drives the track, the cancel button and the two rows toggled
            // below: linearStatus by status 2 and linearToWork by status 4.
            initHorAdapter(devleryDetailModel.deliverStatus)
            initAdapter(devleryDetailModel.messages as ArrayList<Message>)
            mListOne.addAll(devleryDetailModel.messages as ArrayList<Message>)
            initButton(devleryDetailModel.deliverStatus)

            bind.linearStatus.gon(devleryDetailModel.deliverStatus == 2)
            bind.linearToWork.gon(devleryDetailModel.deliverStatus == 4)
            bind.nature.vis(devleryDetailModel.nature == 2)
        }

    }

    override fun createPresenter(): InJobDeliveryPresenter = InJobDeliveryPresenter()

    override fun layoutId(): Int {
        return R.layout.activity_in_job_delivery
    }

    /**
     * Every click goes through isFastDoubleClick.
     */
    override fun initListener() {
        // Stores the company and position ids in LgModel before starting chat, so they are already
        // set when the chat opens. If chatListener is null, the safe call skips the chat. The
        // UserInfo id is companyUserId as a string, and its portrait is built from
        // companyUserAvatar.
        bind.toChatDelivery.isFastDoubleClick {
            LgModel.currentCompanyId = companyId
            LgModel.currentJobId = userPositionId
            LgModel.chatListener?.startChat(
                this, UserInfo(
                    "$companyUserId",
                    companyUserName, Uri.parse("http://images.example/$companyUserImg")
                )
            )
        }

        bind.toDetails.isFastDoubleClick {
            if (postionId != 0) {
                startActivity(JobListDetailsActivity::class.java) {
                    putExtra("id", postionId)
                }
            }
        }
        bind.cancel.isFastDoubleClick { mCancelDialog.show() }
        bind.refuse.isFastDoubleClick { mRefuseDialog.show() }
        bind.agree.isFastDoubleClick { mAgreeDialog.show() }
        bind.refuseToWork.isFastDoubleClick { mRefuseWorkDialog.show() }
        bind.agreeToWork.isFastDoubleClick { mAgreeWorkDialog.show() }
        // Reveals the rest of the evaluation block and hides the more button, so this can run only
        // once per load.
        bind.more.isFastDoubleClick {
            bind.more.visibility = View.GONE
            bind.linear.visibility = View.VISIBLE
            bind.downMoreLine.visibility = View.VISIBLE
        }

    }

    /**
     * Fills the shared handle model and sends it, with handleMessage always empty. userPositionId
     * holds the detail id only after getDeliverDetail has run.
     */
    fun initStatusData(index: Int, handleStatus: Int) {
        companyHandleModel.handleMessage = ""
        companyHandleModel.handleStatus = handleStatus
        companyHandleModel.userPositionId = userPositionId
        mPresenter.setUserCompanyhandle(index, companyHandleModel)
    }

    /**
     * Reads the intent id on every call, so reloads after a handle request query the same
     * application. Both requests go out together, and their replies arrive through
     * getDeliverDetail and getCompanyComment.
     */
    override fun initData() {
        mUserPositionId = intent.getIntExtra("userPositionId", 0)
        devlieryParameterModel.userPositionId = mUserPositionId
        mPresenter.getDeliverDetail(devlieryParameterModel)
        mPresenter.getCompanyComment(mUserPositionId)

    }

    /**
     * Nested scrolling is turned off on both lists, so they scroll with the page.
     */
    override fun initView() {
        bind.top.addLeftBackImageButton().setOnClickListener { finish() }
        bind.top.setTitle("投递详情")
        bind.rv.isNestedScrollingEnabled = false
        bind.rvDelivery.isNestedScrollingEnabled = false
    }

    /**
     * The track depends on isInterview. With 0 it has three steps, or four for 42, and no interview
     * step; otherwise it has four, or five for 42. A status not listed in the active branch builds
     * nothing: mHorAdapter and rvDelivery keep their previous state, or stay unset on first load.
     */
    private fun initHorAdapter(status: Int) {
        if (isInterview == 0) {
            when (status) {
                -2 -> {//求职者：被拒绝
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("被拒绝")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 2,2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // Statuses 0, 1 and 4 share the same three steps and differ only in the adapter
                // arguments.
                0 -> {
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("已录取")
                        )

                    mHorAdapter =
                        DeliveryHorAdapter(this, 1, 0, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                1 -> {
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("已录取")
                        )

                    mHorAdapter =
                        DeliveryHorAdapter(this, 1, 1, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                4 -> {
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("已录取")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 0, 2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // 41 uses the same steps and arguments as 4 and also offers the evaluate button.
                41 -> {
                    addEvaluateButton()
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("已录取")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 0, 2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // 42 appends a fourth step and is the only case in this branch with 2 as the third
                // adapter argument.
                42 -> {
                    addEvaluateButton()
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("已录取"),
                            DeliveryHorLineModel("拒绝上岗")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 2, 3, 2, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // A cancelled application shows only two steps.
                11 -> {//求职者：已取消
                    deliveryHorLineModelList =
                        arrayListOf(DeliveryHorLineModel("已报名"), DeliveryHorLineModel("已取消"))
                    mHorAdapter =
                        DeliveryHorAdapter(this, 2, 1, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }

            }
        } else {
            //面试阶段
            when (status) {
                -2 -> {//求职者：被拒绝
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("被拒绝")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 2, 2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                -1 -> {//求职者：面试不通过
                    // -1 is handled only on the interview track, with four steps.
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("待面试"),
                            DeliveryHorLineModel("面试不通过")
                        )
                    mHorAdapter = DeliveryHorAdapter(this, 2, 3, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // 0, 1, 2, 4, 21 and 41 all use the four-step list from initList and differ only
                // in the adapter arguments; 2 and 21 pass the same ones, and so do 4 and 41.
                0 -> {
                    initList()
                    mHorAdapter =
                        DeliveryHorAdapter(this, 1, 0, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                1 -> {
                    initList()
                    mHorAdapter =
                        DeliveryHorAdapter(this, 1, 1, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                2 -> {
                    initList()
                    mHorAdapter =
                        DeliveryHorAdapter(this, 1, 2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                4 -> {
                    initList()
                    mHorAdapter =
                        DeliveryHorAdapter(this, 0, 3, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                11 -> {//求职者：已取消
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("已取消")
                        )
                    mHorAdapter =
                        DeliveryHorAdapter(this, 2, 1, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }

                21 -> {
                    initList()
                    mHorAdapter = DeliveryHorAdapter(this, 1, 2, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // A refused interview ends the track with its own fourth step and offers
                // evaluation.
                22 -> {
                    addEvaluateButton()
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("待面试"),
                            DeliveryHorLineModel("拒绝面试")
                        )

                    mHorAdapter = DeliveryHorAdapter(this, 2, 3, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // The same layout as 22, but without the evaluate button.
                23 -> {
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("待面试"),
                            DeliveryHorLineModel("已超时")
                        )

                    mHorAdapter = DeliveryHorAdapter(this, 2, 3, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                41 -> {
                    addEvaluateButton()
                    initList()
                    mHorAdapter = DeliveryHorAdapter(this, 0, 3, 1, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
                // Five steps, with 2 as the third argument, matching 42 on the track without an
                // interview.
                42 -> {
                    addEvaluateButton()
                    deliveryHorLineModelList =
                        arrayListOf(
                            DeliveryHorLineModel("已报名"),
                            DeliveryHorLineModel("被查看"),
                            DeliveryHorLineModel("待面试"),
                            DeliveryHorLineModel("已录取"),
                            DeliveryHorLineModel("拒绝上岗")
                        )

                    mHorAdapter = DeliveryHorAdapter(this, 2, 4, 2, deliveryHorLineModelList!!)
                    attachHorAdapter()
                }
            }
        }
    }


    /**
     * Sets the cancel button from deliverStatus. 0 makes it visible so the cancel dialog can open.
     * 21, 22, 23, 41 and 42 turn it into a dimmed, unclickable label with fixed text. 11 and every
     * other status hide it. Because it runs on each reload, it replaces the label that bindCancle
     * set for the listed codes.
     */
    private fun initButton(deliverStatus: Int) {
        when (deliverStatus) {
            0 -> {
                bind.cancel.visibility = View.VISIBLE
            }
            11 -> {
                bind.cancel.visibility = View.GONE

            }
            41 -> {
                bind.cancel.visibility = View.VISIBLE
                bind.cancel.text = "已接受上岗"
                bind.cancel.alpha=0.5f
                bind.cancel.isClickable=false
            }
            42 -> {
                bind.cancel.visibility = View.VISIBLE
                bind.cancel.text = "已拒绝上岗"
                bind.cancel.alpha=0.5f
                bind.cancel.isClickable=false
            }
            21 -> {
                bind.cancel.visibility = View.VISIBLE
                bind.cancel.text = "已接受面试"
                bind.cancel.alpha=0.5f
                bind.cancel.isClickable=false
            }
            22 -> {
                bind.cancel.visibility = View.VISIBLE
                bind.cancel.text = "已拒绝面试"
                bind.cancel.alpha=0.5f
                bind.cancel.isClickable=false
            }
            23 -> {
                bind.cancel.visibility = View.VISIBLE
                bind.cancel.text = "面试超时未接受"
                bind.cancel.alpha=0.5f
                bind.cancel.isClickable=false
            }
            else -> {
                bind.cancel.visibility = View.GONE
            }

        }
    }

    /**
     * The four-step list used by the interview cases still in progress; it must run before the
     * DeliveryHorAdapter call that dereferences the list.
     */
    private fun initList() {
        deliveryHorLineModelList =
            arrayListOf(
                DeliveryHorLineModel("已报名"),
                DeliveryHorLineModel("被查看"),
                DeliveryHorLineModel("待面试"),
                DeliveryHorLineModel("已录取")
            )
    }

    /**
     * Sets a new horizontal LinearLayoutManager on every call, then the adapter that was just
     * assigned to mHorAdapter.
     */
    private fun attachHorAdapter() {
        bind.rvDelivery.layoutManager = LinearLayoutManager(this)
        (bind.rvDelivery.layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.HORIZONTAL
        bind.rvDelivery.adapter = mHorAdapter
    }

    /**
     * Builds the vertical message list from the detail's messages, replacing the adapter on every
     * load.
     */
    private fun initAdapter(deliveryTimeLineModelList: ArrayList<Message>) {
        mAdapter = DeliveryAdapter(this, deliveryTimeLineModelList)
        bind.rv.layoutManager = LinearLayoutManager(this)
        bind.rv.adapter = mAdapter
    }

    /**
     * Gives BaseActivity the id of the title bar view.
     */
    override fun top(): Int {
        return R.id.top
    }

    /**
     * Adds the evaluate button only while isComment is 0. Its click posts the stored detail on the
     * "inDelivery" LiveEventBus channel before starting JobEvaluateActivity, so the detail is
     * already posted when that screen starts.
     */
    private fun addEvaluateButton() {
        if (isComment == 0) {
            val rightTextButton = bind.top.addRightTextButton("去评价", R.id.rightToEval)
            rightTextButton.setTextColor(Color.parseColor("#58CCDA"))
            rightTextButton.isFastDoubleClick {
                LiveEventBus.get<DevleryDetailModel>("inDelivery").post(detailModel)
                startActivity(JobEvaluateActivity::class.java)
            }
        }
    }
}
