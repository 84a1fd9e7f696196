/*
 * Shows one job position's details and lets the user favourite, share, report, chat about and
 * apply for it. initData reads the id and type from the intent and asks the presenter for the
 * details; results come back through the overridden view methods (getDetailsInfo, collect,
 * cancleCollect, companyDeliver). getDetailsInfo fills the views and stores the position, company,
 * company-user and address ids and coordinates that the click handlers later put into intents,
 * chat records and the delivery request; until it runs those handlers see zeros and empty strings.
 * A sticky "address" event can replace the shown address, the coordinates and the address id used
 * when applying. Applying first checks the daily quota in LgModel.sendCountModel, then opens a
 * bottom sheet where the user can add a message before the presenter sends the delivery.
 */
package com.velvarel.baimo.doumiyunpin.mvp.joblistdetails

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.logE
import com.callenia.utils.utils.showToast
import com.callenia.utils.utils.vis
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.JobDetailsAdapter
import com.velvarel.baimo.doumiyunpin.adapter.MainTagAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgListDetailsBinding
import com.velvarel.baimo.doumiyunpin.entity.AddressVo
import com.velvarel.baimo.doumiyunpin.entity.ChatPosition
import com.velvarel.baimo.doumiyunpin.entity.LgCompanyDeliver
import com.velvarel.baimo.doumiyunpin.entity.LgHomePositionDetailVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.utils.EduStateText
import com.velvarel.baimo.doumiyunpin.utils.EduText
import com.velvarel.baimo.doumiyunpin.utils.IsInterViewText
import com.velvarel.baimo.doumiyunpin.utils.SexText
import com.velvarel.baimo.doumiyunpin.utils.getTypeStatus
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.settlementCycleText
import com.velvarel.baimo.doumiyunpin.utils.workCategoryText
import com.velvarel.baimo.doumiyunpin.weight.createShare
import com.velvarel.base.basem.BaseActivity
import com.velvarel.maplibrary.MapConstant
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.rong.imlib.model.UserInfo
import org.litepal.LitePal
import unnamed.BottomSheetCancelListener
import unnamed.NumSizeWatcher
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobpublisher.JobPublisherActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails.JobCompanyDetailsActivity
import com.velvarel.baimo.doumiyunpin.mvp.allworklocations.AllWorkLocationsActivity
import com.velvarel.baimo.doumiyunpin.view.MapActivity
import com.velvarel.baimo.doumiyunpin.mvp.joblistreport.JobReportActivity
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import unnamed.contentView

//职位详情
class JobListDetailsActivity :
    BaseActivity<ActivityLgListDetailsBinding, JobListDetailsPresenter, JobListDetailsPresenter.LgListDetailsView>(),
    JobListDetailsPresenter.LgListDetailsView {
    override fun createPresenter(): JobListDetailsPresenter {
        return JobListDetailsPresenter()
    }

    /**
     * Id taken from the intent and used only for the details request; positionId is filled
     * separately from the response.
     */
    private var detailId = 0
    /**
     * Rebuilt on every send(), so the bottom sheet's submit button always sends the most recent
     * request object.
     */
    internal var deliver:LgCompanyDeliver? = null
    private var bottomSheet: QMUIBottomSheet? = null
    private var type = 0
    private var shareSheet: QMUIBottomSheet? = null
    /**
     * 1 when the position is favourited, 0 otherwise; the star click chooses between collect and
     * cancleCollect from it.
     */
    private var isCollection = 0
    internal  var companyUserId = 0
    internal  var companyId = 0
    internal  var positionId = 0
    /**
     * Address id from the details response; send() uses it only while mAddressIdSearch is still 0.
     */
    private var addressId = 0
    private var companyUserName = ""
    private var companyUserUrl = ""
    private var address = ""
    /**
     * Coordinates come from whichever arrived last: the details response or the sticky address
     * event.
     */
    internal  var lat = 0.0
    internal  var lng = 0.0
    override fun top(): Int {
        return R.id.top
    }

    override fun layoutId(): Int {
        return R.layout.activity_lg_list_details
    }

    override fun initListener() {
        // These ids stay 0 until getDetailsInfo has run, so a click before the details load passes
        // zeros.
        bind.lgDetailsToRight.isFastDoubleClick {
            startActivity(JobPublisherActivity::class.java) {
                this.putExtra("companyUserId", companyUserId)
                this.putExtra("companyId", companyId)
                this.putExtra("positionId", positionId)
            }
        }
        bind.lgDetailsCompanyRight.isFastDoubleClick {
            startActivity(JobCompanyDetailsActivity::class.java) {
                this.putExtra("companyId", companyId)
                this.putExtra("positionId", positionId)
            }
        }
        bind.lgDetailsMorePlace.isFastDoubleClick {
            startActivity(AllWorkLocationsActivity::class.java) {
                this.putExtra("positionId", positionId)
            }
        }
        bind.lgDetailsMorePlaceCount.isFastDoubleClick {
            startActivity(AllWorkLocationsActivity::class.java) {
                this.putExtra("positionId", positionId)
            }
        }
        // Records the current company and job in LgModel, then updates or creates the local
        // ChatPosition row for this company user and the logged-in user before starting the chat.
        bind.toChat.isFastDoubleClick {
            LgModel.currentCompanyId = companyId
            LgModel.currentJobId = positionId
            // findLast returns only the last matching row, so if several rows match, only that one
            // is updated.
            val savedChat = LitePal.where(
                "companyUserId = ? and userId=?",
                companyUserId.toString(),
                Constant.userId
            ).findLast(ChatPosition::class.java)
            if (savedChat == null) {
                val chatPosition = ChatPosition()
                chatPosition.companyId = companyId
                chatPosition.jobId = positionId
                chatPosition.companyUserId = companyUserId
                chatPosition.userId = Constant.userId
                // A new row is saved asynchronously and the result only logged, so the chat below
                // starts without waiting for the save; an existing row is saved synchronously.
                chatPosition.saveAsync().listen {
                    logE(it)
                }
            } else {
                savedChat.companyId = companyId
                savedChat.jobId = positionId
                savedChat.userId = Constant.userId
                savedChat.save()
            }
            // If no chat listener is set, only the database write happens; the avatar URI is built
            // by appending the stored head icon path to a fixed host.
            LgModel.chatListener?.startChat(
                this,
                UserInfo(
                    companyUserId.toString(),
                    companyUserName,
                    Uri.parse("http://img.example/${companyUserUrl}")
                )
            )
        }
        bind.toResumes.isFastDoubleClick {
            // Without a quota model the click does nothing at all.
            val sendCountModel = LgModel.sendCountModel ?: return@isFastDoubleClick
            if (sendCountModel.isVip==1) {
                send()
            } else {
                // Remaining sends = baseCount - currentSendCount; with baseCount 10, current 6
                // leaves 4 and sends directly, current 8 leaves 2 and shows the count warning,
                // current 10 leaves 0 and shows the out-of-quota dialog. VIP users skip the check.
                if (sendCountModel.baseCount - sendCountModel.currentSendCount > 3) {
                    send()
                } else if (sendCountModel.baseCount - sendCountModel.currentSendCount > 0) {
                    deliveryCountTip.show()
                } else {
                    deliveryTip.show()
                }
            }
        }
        // The map screen gets the coordinates plus the address, city and distance strings, taken
        // from the same latest source as lat and lng.
        bind.linearLeft.isFastDoubleClick {
            startActivity(MapActivity::class.java) {
                this.putExtra("lat", lat)
                this.putExtra("lng", lng)
                this.putExtra("addressWhere", addressMap)
                this.putExtra("city", cityMap)
                this.putExtra("distance", distanceMap)
            }
        }
    }
    /**
     * Copies of the address fields passed to the map screen; set by both the address event and
     * getDetailsInfo.
     */
    private var addressMap = ""
    private var cityMap = ""
    private var distanceMap = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        detailId = intent.getIntExtra("id", 0)
        type=intent.getIntExtra("type",0)
        // Sticky observation also delivers an address posted before this screen opened;
        // getDetailsInfo later overwrites the shown address and coordinates but not
        // mAddressIdSearch, so the delivery may still use the event's address id.
        LiveEventBus.get("address", AddressVo::class.java).observeSticky(this, Observer {
            bind.lgDetailsWhere.text = it.address + "(" + it.city + ")"
            bind.lgDetailsMetres.text = it.distance
            addressMap = it.address
            cityMap= it.city
            distanceMap= it.distance
            lat=it.lat
            lng=it.lng
            mAddressIdSearch=it.id
        })
        // Besides the id and type, the request carries the user's coordinates and city and area
        // codes from MapConstant.
        mPresenter.getDetailsInfo(
            detailId,
            MapConstant.userLat,
            MapConstant.userLng,
            MapConstant.cityCode,
            MapConstant.adCode,
            type
        )
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        bind.top.addLeftBackImageButton().isFastDoubleClick {
            finish()
        }
        // Inflated without a parent, so its layout params are supplied explicitly when it is added
        // to the top bar, using the theme's top bar height.
        val rightDetailsView = LayoutInflater.from(this).inflate(
            R.layout.layout_lgdetails_tools,
            null
        )
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            QMUIResHelper.getAttrDimen(this, R.attr.qmui_topbar_height)
        )
        bind.top.setTitle("公司详情")
        bind.top.addRightView(rightDetailsView, R.id.rightDetailsView, lp)
        // Before the details load, positionId is 0 and isCollection is 0, so a click sends a
        // collect request for id "0".
        rightDetailsView.findViewById<View>(R.id.img_lg_details_star).isFastDoubleClick {
            if (isCollection == 0) {
                mPresenter.collect(positionId.toString())
            } else {
                mPresenter.cancleCollect(positionId.toString())
            }
        }
        rightDetailsView.findViewById<View>(R.id.img_lg_details_share).isFastDoubleClick {
            // The share sheet is built once on first use and reused on later clicks.
            if (null == shareSheet)
                shareSheet = createShare(2)
            shareSheet?.show()
        }
        rightDetailsView.findViewById<View>(R.id.img_lg_details_report).isFastDoubleClick {
            startActivity(JobReportActivity::class.java) {
                this.putExtra("positionId", positionId)
            }
        }
    }


    /**
     * Success callback for favouriting: updates the flag so the next star click cancels, and swaps
     * the icon.
     */
    override fun collect() {
        isCollection = 1
        bind.top.findViewById<ImageView>(R.id.img_lg_details_star).glideServerImage(
            R.drawable.lg_listdetails_star_successs
        )
        showToast("收藏成功")
    }

    @SuppressLint("SetTextI18n")
    override fun getDetailsInfo(it: LgHomePositionDetailVo?) {

        // A null response leaves the views untouched and every stored id at its default.
        it?.apply {
            isCollection = isCollect
            bind.top.findViewById<ImageView>(R.id.img_lg_details_star).glideServerImage(
                if (isCollect == 1) R.drawable.lg_listdetails_star_successs else R.drawable.lg_listdetails_star
            )
            bind.lgDetailsJobNameText.text = positionName
            bind.lgDetailsMoneyText.text = "${wages}元${workCategoryText(workCategory)}"
            bind.lgDetailsTypeText.text =
                "${getTypeStatus(type)} | $positionTypeName | ${settlementCycleText(settlementCycle)}"
            bind.lgDetailsPeopleText.text = "招${recruitNumber}人"
            bind.lgDetailsHeadImg.glideServerImage(companyUser?.headIcon)
            bind.lgDetailsNameText.text = "${companyUser?.userName} | ${companyUser?.office}"
            bind.lgDetailsStausText.text = companyUser?.activeStatus ?: ""
            bind.lgDetailsCollapsed.text = positionDetail
            // Welfare tags come as one comma-separated string; "A,B" becomes two tags, a value
            // without a comma becomes a single tag, and an empty string hides the welfare title,
            // tag list and divider.
            if (workWelfare.isNotEmpty()) {
                //拿到福利信息
                val arr = if (workWelfare.contains(",")) workWelfare.split(",") else arrayListOf(
                    workWelfare
                )
                bind.fowWorkWelfare.adapter = MainTagAdapter(arr as ArrayList<String>)
            } else {
                bind.textView8.visibility = View.GONE
                bind.fowWorkWelfare.visibility = View.GONE
                bind.view4.visibility = View.GONE
            }
            bind.lgDetailsDate.text =
                "${TimeUtils.millis2String(workStartTime, "yyyy.MM.dd")} - ${
                    TimeUtils.millis2String(
                        workEndTime,
                        "yyyy.MM.dd"
                    )
                }"
            bind.lgDetailsDate.visibility = View.GONE
            bind.lgDetailsTime.text = workIntervalTime
            // Cleared first so a repeated response does not append duplicates; order is education,
            // sex, education state (only when nonzero), interview, then age, height, weight and
            // the comma-split extra requirements when present.
            jobList.clear()
            jobList.add(EduText(eduRequire))
            jobList.add(SexText(sexRequire))
            if (eduState != 0) {
                jobList.add(EduStateText(eduState))
            }
            jobList.add(IsInterViewText(isInterview))
            if (ageRequire.isNotEmpty()) {
                jobList.add(ageRequire)
            }
            if (heightRequire.isNotEmpty()) {
                jobList.add(heightRequire)
            }
            if (weightRequire.isNotEmpty()) {
                jobList.add(weightRequire)
            }
            if (other.isNotEmpty()) {
                //拿到其他要求
                val arr = if (other.contains(",")) other.split(",") else arrayListOf(other)
                jobList.addAll(arr)
            }
            bind.fowJobRequirements.adapter = JobDetailsAdapter(jobList)
            bind.lgDetailsWhere.text = "${positionAddress?.address}(${positionAddress?.city})"
            bind.lgDetailsMetres.text = positionAddress?.distance
            // With one address the more-locations row and its line are hidden; otherwise the count
            // is shown, for example "(3)" for three addresses.
            if (addressNum == 1) {
                bind.lgImgLine.visibility = View.GONE
                bind.linearEnd.visibility = View.GONE
            } else {
                bind.lgDetailsMorePlaceCount.text = "(${addressNum})"
            }
            bind.lgDetailsImgCompany.glideServerImage(company?.companyImg)
            bind.lgDetailsCommpanyName.text = company?.companyName
            bind.lgDetailsCommpanyOther.text =
                "${positionAddress?.city} | 在招职位${company?.recruitPositionNum}个"
            // Status 1 shows the chat and apply bar and hides the delisted button; any other
            // status does the reverse.
            bind.lowerShelfButton.visibility = if (status == 1) View.GONE else View.VISIBLE
            bind.linearChat.visibility = if (status == 1) View.VISIBLE else View.GONE
            // canSend 0 disables the apply button the same way a successful delivery does.
            if (canSend == 0) {
                bind.toResumes.isClickable = false
                bind.toResumes.alpha = 0.5f
                bind.toResumes.text = "已投递"
            }
            bind.nature.vis(company?.nature == 2)
            // Nested objects may be null, so every stored id falls back to 0 and every string to
            // empty.
            companyUserId = companyUser?.id ?: 0
            positionId = id
            companyId = company?.id ?: 0
            companyUserName = companyUser?.userName ?: ""
            companyUserUrl = companyUser?.headIcon ?: ""
            address=positionAddress?.address?:""
            addressId=positionAddress?.id?:0
            lat=positionAddress?.lat?:0.0
            lng=positionAddress?.lng?:0.0
            addressMap=positionAddress?.address?:""
            cityMap=positionAddress?.city?:""
            distanceMap=positionAddress?.distance?:""
        }
    }

    override fun cancleCollect() {
        isCollection = 0
        bind.top.findViewById<ImageView>(R.id.img_lg_details_star).glideServerImage(
            R.drawable.lg_listdetails_star
        )
        showToast("取消收藏")
    }

    /**
     * Delivery success: disables the apply button and increments the local send count so the next
     * quota check sees it; the non-null assertion holds when reached through toResumes, which
     * returns early on a null model.
     */
    override fun companyDeliver(it: LgCompanyDeliver) {
        showToast("已投递")
        bind.toResumes.let {
            it.isClickable = false
            it.alpha = 0.5f
            it.text = "已投递"
        }
        LgModel.sendCountModel!!.currentSendCount = LgModel.sendCountModel!!.currentSendCount + 1
    }

    private val jobList = ArrayList<String>()
    /**
     * Built once on first show and reused; the confirm button opens the VIP screen.
     */
    private val deliveryTip by lazy {
        CuDialog(
            this
        ).setTitle("温馨提示").setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购").setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {
            }.setOnSureListener {
                startActivity(JobVipActivity::class.java)
            }
    }
    /**
     * Being lazy, the remaining-count message is computed only on the first show, so later shows
     * repeat that first number; cancelling this dialog still proceeds to send(), while confirming
     * opens the VIP screen.
     */
    private val deliveryCountTip by lazy {
        CuDialog(
            this
        ).setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
            .setCancel("取消")
            .setSure("立即订购").setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {
                send()
            }.setOnSureListener {
                startActivity(JobVipActivity::class.java)
            }
    }
    /**
     * Prefers the address id from the address event when it is nonzero, otherwise the position's
     * own address id, together with positionId; the other fields start as null or 0.
     */
    private fun send() {
        deliver = LgCompanyDeliver(
            if (mAddressIdSearch==0) addressId else mAddressIdSearch,null,positionId,null,null,0,0
        )
        // The sheet and its listeners are created once; the listeners read the deliver field at
        // click time, so they always act on the request built by the latest send().
        if (bottomSheet == null) {
            bottomSheet = QMUIBottomSheet(this)
            bottomSheet!!.addContentView(R.layout.layout_bottom_job_main)
            val view = bottomSheet!!.contentView
            view.findViewById<View>(R.id.cancel).setOnClickListener {
                bottomSheet?.dismiss()
            }
            val edit = view.findViewById<EditText>(R.id.edit)
            edit.addTextChangedListener(
                NumSizeWatcher(
                    view.findViewById<TextView>(R.id.numSize)
                )
            )
            // Dismisses first, then attaches the typed text as the message only when it is not
            // empty, and hands the request to the presenter.
            view.findViewById<View>(R.id.bt).setOnClickListener {
                bottomSheet!!.dismiss()
                val text = getTxt(edit)
                if (text.isNotEmpty()) {
                    deliver?.deliverMessage = text
                }
                mPresenter.companyDeliver(deliver)
            }
            // Lets the user edit the resume instead of sending, opening CVActivity with request
            // code 1.
            view.findViewById<View>(R.id.editBt).setOnClickListener {
                bottomSheet!!.dismiss()
                //编辑简历
                startActivityForResult(CVActivity::class.java, 1)
            }
            bottomSheet!!.setOnCancelListener(BottomSheetCancelListener(edit))
        }
        // Refreshed on every show so the completeness percentage reflects the current cached
        // profile.
        bottomSheet?.contentView?.findViewById<TextView>(R.id.tv)?.text =
            "你当前的简历完善度为：${Cache.mySelfVo?.complete}%"
        bottomSheet?.show()
    }

    /**
     * Dismisses a showing sheet before the activity is destroyed so its window does not outlive
     * the activity.
     */
    override fun onDestroy() {
        if (bottomSheet?.isShowing == true) {
            bottomSheet?.dismiss()
        }
        super.onDestroy()
    }
    /**
     * Address id from the sticky address event; 0 until an event arrives, and any nonzero value
     * takes precedence in send().
     */
    private var mAddressIdSearch = 0
}
