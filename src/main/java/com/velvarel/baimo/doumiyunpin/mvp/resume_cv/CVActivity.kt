/*
 * Drives a résumé screen that loads the user's profile through CVPresenter and lets each section
 * be edited in a separate activity. initData hides the sections and calls getUserInfo. The
 * presenter answers through userInfo, which copies the basic fields into userInfoTo and fills the
 * work, education and job-intention views. Each edit button starts an activity with request code 0
 * to 4, and onActivityResult sends the result by code to a notif* method that updates both the
 * stored userInfo lists and the views. A health-certificate photo picked through chooseDialog is
 * shown locally, uploaded by upPhoto and recorded by health(), and notifIntent collects a change
 * flag that finish hands back to the caller.
 */
package com.velvarel.baimo.doumiyunpin.mvp.resume_cv

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.valrorio.widget.ChooseAlbumDialog
import com.callenia.utils.utils.BaseUtil
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.glide
import com.callenia.utils.utils.isChildFastDoubleClick
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.setGone
import com.callenia.utils.utils.setvisible
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.adapter.CVAdapter
import com.velvarel.baimo.doumiyunpin.adapter.ExRvAdapter
import com.velvarel.baimo.doumiyunpin.databinding.ActivityCVBinding
import com.velvarel.baimo.doumiyunpin.entity.JobEx
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.JobWant
import com.velvarel.baimo.doumiyunpin.entity.UserEdus
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo
import com.velvarel.baimo.doumiyunpin.mvp.experience.ExperienceActivity
import com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation.JobBaseInformationActivity
import com.velvarel.baimo.doumiyunpin.mvp.IntroduceActivity
import com.velvarel.baimo.doumiyunpin.model.Cache
import android.widget.TextView
import com.velvarel.baimo.doumiyunpin.utils.getCamera
import com.velvarel.baimo.doumiyunpin.utils.getNeedPath
import com.velvarel.baimo.doumiyunpin.utils.getPhotos
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.base.basem.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class CVActivity :
    BaseActivity<ActivityCVBinding, CVPresenter, CVPresenter.CVView>(), CVPresenter.CVView {
    /**
     * Last profile loaded by the presenter; it stays null until userInfo receives a non-null
     * value, so before that the launchers pass null lists and the notif* methods store nothing in
     * it.
     */
    private var userInfo: JobUserInfo? = null
    /**
     * Editable copy of the basic profile fields; notifInfo replaces it whole, so editName always
     * forwards the latest version.
     */
    var userInfoTo = UserInfoTo()
    /**
     * Result payload for finish; it gets "notif" = 1 after any accepted edit or uploaded image.
     */
    private val notifIntent = Intent()
    /**
     * Holds the expectWorks list of the first job intention.
     */
    private val fowAdapter: CVAdapter = CVAdapter(arrayListOf())

    /**
     * Holds the work-experience rows; its data list is edited in place by notifJobEx.
     */
    private val exAdapter: ExRvAdapter = ExRvAdapter()
    /**
     * Index of the work-experience row being edited, or -1 when a new entry is being added; set by
     * a row's update click and read again in notifJobEx.
     */
    private var position: Int = -1
    /**
     * Presenter callback; a null profile is ignored, leaving the sections hidden as initData set
     * them.
     */
    override fun userInfo(userInfo: JobUserInfo?) {
        if (userInfo == null) {
            return
        }
        this.userInfo = userInfo
        userInfoTo.email = userInfo.email
        userInfoTo.qqChat = userInfo.qqChat
        userInfoTo.address = userInfo.address
        userInfoTo.mobile = userInfo.mobile
        userInfoTo.name = userInfo.name
        userInfoTo.headIcon = userInfo.headIcon
        userInfoTo.weight = userInfo.weight
        userInfoTo.height = userInfo.height
        userInfoTo.birthday = userInfo.birthday
        userInfoTo.sex = userInfo.sex
        // The edu copy runs inside its own try, so an exception there is logged and the rest of
        // the fields are still copied.
        try {
            userInfoTo.edu = userInfo.edu
        } catch (e: Exception) {
            e.printStackTrace()
        }
        userInfoTo.topEdu = userInfo.topEdu
        userInfoTo.weiChat = userInfo.weiChat
        // With no uploaded health image, a local placeholder drawable is shown instead.
        if (userInfo.healthImg.isEmpty()) {
            bind.jkzIv.glide(R.drawable.up_health_img)
        } else {
            bind.jkzIv.glideServerImage(userInfo.healthImg)
        }
        // Becomes true if work, education or job-search data has at least one entry, and that
        // choice decides whether the full section views or only the bottom entry stay visible.
        var notEmpty = false

        userInfo.lgWorkExp?.let { it ->
            if (it.isNotEmpty()) {
                notEmpty = true

                bind.jobRv.visibility = View.VISIBLE
                bind.addMoreCv.visibility = View.VISIBLE
                bind.addJob.visibility = View.GONE
                exAdapter.setNewData(it
                )
            }
        }

        userInfo.userEduses?.let {
            if (it.isNotEmpty()) {
                // Only the first education entry is shown and edited.
                notifJiaoyu(it[0])
                notEmpty = true
            }
        }
        userInfo.jobSearch?.let {
            if (it.isNotEmpty()) {
                notEmpty = true
                // Only the first job intention is shown and edited.
                notifJobWant(it[0])
            }
        }
        if (notEmpty) {
            bind.linBottom.gon(false)
            setvisible(
                bind.jobCon,
                bind.jobConBottom,
                bind.jiaoyuExCon,
                bind.jiaoyuExConBottom,
                bind.jobExCon,
                bind.jobExConBottom,
                bind.jkzTv,
                bind.jkzIv,bind.shilitu
            )
        } else {
            setGone(
                bind.jobCon,
                bind.jobConBottom,
                bind.jiaoyuExCon,
                bind.jiaoyuExConBottom,
                bind.jobExCon,
                bind.jobExConBottom,
                bind.jkzTv,
                bind.jkzIv,
                bind.infoCon,bind.shilitu
            )

        }

        // notifInfo runs after the visibility branch, so infoCon's final visibility comes from
        // showInfoView and not from the setGone above.
        notifInfo(userInfoTo)
    }

    /**
     * Called after the health image upload: it stores the server URL on userInfo and flags a
     * change.
     */
    override fun health(url: String) {
        userInfo?.healthImg = url
        notifIntent.putExtra("notif", 1)
    }

    override fun createPresenter(): CVPresenter {
        return CVPresenter()
    }

    override fun initListener() {
        // The request codes passed by these launchers must match the branches in onActivityResult:
        // 0 job intention, 1 work, 2 education, 3 basic info, 4 introduction.
        isFastDoubleClick(bind.addSchool) {
            toJiaoyu(userInfo?.userEduses)
        }
        isFastDoubleClick(bind.updateJiaoyu) {
            toJiaoyu(userInfo?.userEduses)
        }
        isFastDoubleClick(bind.addJob) {
            toJobEx(null)
        }
        isFastDoubleClick(bind.addMoreCv) {
            toJobEx(null)
        }
        isFastDoubleClick(bind.updateWantJob) {
            toEx(userInfo?.jobSearch)
        }
        // The current userInfoTo is sent only when name is non-empty, so a profile with no name
        // opens the form without prefilled data.
        isFastDoubleClick(bind.editName) {
            startActivityForResult(
                JobBaseInformationActivity::class.java,
                3
            ) {
                if (userInfoTo.name.isNotEmpty()) {
                    putExtra("info", userInfoTo)
                }

            }
        }
        // Tapping the bottom entry reveals the sections; area depends on the first job intention
        // having a non-empty area, and infoCon uses showInfoView from the last notifInfo.
        isFastDoubleClick(bind.linBottom) {
            setvisible(
                bind.jobCon,
                bind.jobConBottom,
                bind.jiaoyuExCon,
                bind.jiaoyuExConBottom,
                bind.jobExCon,
                bind.jobExConBottom,
                bind.jkzTv,
                bind.jkzIv,
                bind.shilitu
            )
            bind.area.gon(!(userInfo?.jobSearch.isNullOrEmpty()||userInfo?.jobSearch?.get(0)?.area.isNullOrEmpty()))
            bind.infoCon.gon(showInfoView)
            setGone(bind.linBottom)
        }

        // The row index is stored before the editor opens, so the returned result replaces or
        // removes that same row.
        exAdapter.isChildFastDoubleClick { _, view, position ->
            when (view.id) {
                R.id.update -> {
                    this.position=position
                    toJobEx(exAdapter.data[position])
                }
                else -> {
                }
            }
        }
        bind.jkzIv.setOnClickListener {
            chooseDialog.show()
        }
        // The introduction editor receives the cached presentation text, or an empty string when
        // none is cached.
        findViewById<TextView>(R.id.introduceTv).isFastDoubleClick {
            startActivityForResult(IntroduceActivity::class.java, 4) { putExtra("presentation", Cache.userInfo?.presentation ?: "") }
        }
        // Opens the bundled sample drawable in XPopup's image viewer.
        bind.shilitu.setOnClickListener {
            XPopup.Builder(this).asImageViewer(
                null,
                R.drawable.shilitu,
                ImageLoader()
            ).show()
        }
    }
    /**
     * Image loader for the XPopup viewer: it shows images through glideServerImage and fetches
     * files through Glide.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            imageView.glideServerImage(url)
        }

        /**
         * Blocks on a Glide download-only request through submit().get() and returns null if any
         * exception is thrown.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            try {
                return Glide.with(context).downloadOnly()
                    .load(uri).submit().get()
            }catch (e:Exception){
                e.printStackTrace()
            }
            return null
        }

    }
    /**
     * Built lazily on first use; the top option calls getImg(false) for the camera and the center
     * option calls getImg(true) for the album.
     */
    private val chooseDialog: ChooseAlbumDialog by lazy {
        ChooseAlbumDialog(
            this
        ).setTopText {
            getImg(false)
        }.setCenterText {
            getImg(true)
        }.setCancelText {
        }

    }

    /**
     * The sections start hidden so nothing empty shows before the presenter answers.
     */
    override fun initData() {
        setGone(
            bind.jobCon,
            bind.jobConBottom,
            bind.jiaoyuExCon,
            bind.jiaoyuExConBottom,
            bind.jobExCon,
            bind.jobExConBottom,
            bind.jkzTv,
            bind.jkzIv,
            bind.infoCon
        )
        mPresenter.getUserInfo()
    }

    /**
     * Sends only the first education entry, or null so the editor opens blank.
     */
    private fun toJiaoyu(jiaoyu: ArrayList<UserEdus>?) {
        startActivityForResult(ExperienceActivity::class.java, 2) {
            putExtra("title", "教育经历")
            putExtra("jiaoyu", if (jiaoyu.isNullOrEmpty()) null else jiaoyu[0])

        }
    }

    /**
     * A null jobEx means adding, so position is reset to -1 and the result is appended instead of
     * overwriting a row.
     */
    private fun toJobEx(jobEx: JobEx?) {
        if (jobEx == null) position = -1
        startActivityForResult(ExperienceActivity::class.java, 1) {
            putExtra("title", "工作经历")
            putExtra("jobEx", jobEx)

        }
    }

    private fun toEx(jobWant: ArrayList<JobWant>?) {
        startActivityForResult(ExperienceActivity::class.java, 0) {
            putExtra("title", "求职意向")
            putExtra("jobWant", if (jobWant.isNullOrEmpty()) null else jobWant[0])
        }
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().setOnClickListener { finish() }
        bind.top.setTitle("我的简历")
        bind.fow.adapter = fowAdapter
        bind.jobRv.layoutManager = LinearLayoutManager(this)
        bind.jobRv.adapter = exAdapter
    }

    /**
     * True when any of height, weight, WeChat, QQ, email or address is non-empty; notifInfo
     * recomputes it.
     */
    private var showInfoView = false
    /**
     * Every exit, including the back button, returns result code 1 with notifIntent, so the caller
     * reads the "notif" extra to learn whether anything changed.
     */
    override fun finish() {
        setResult(1, notifIntent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled editor leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                0 -> {
                    notifJobWant((data?.getSerializableExtra("jobWant") as JobWant))
                    notifIntent.putExtra("notif", 1)
                }
                2 -> {
                    notifJiaoyu((data?.getSerializableExtra("jiaoyu")) as UserEdus)
                    notifIntent.putExtra("notif", 1)
                }
                1 -> {
                    notifJobEx((data?.getSerializableExtra("jobEx") as JobEx))
                    notifIntent.putExtra("notif", 1)
                }
                3 -> {
                    notifInfo((data?.getSerializableExtra("info") as UserInfoTo))
                    notifIntent.putExtra("notif", 1)
                }
                // The returned introduction is written to Cache.userInfo and to the text view; a
                // missing extra sets the text to null and leaves the cache as it was.
                4 -> findViewById<TextView>(R.id.introduceTv).text = data?.getStringExtra("presentation")?.also { Cache.userInfo?.presentation = it }
                PictureConfig.CHOOSE_REQUEST ->{
                    /**
                     * 处理选择的照片
                     */
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty or missing selection ends the handler without an upload.
                    if (selectList.isNullOrEmpty()) {
                        return
                    }
                    val localMedia = selectList[0]
                    // The local path is previewed at once, then uploaded, and health() later
                    // stores the server URL.
                    val path = localMedia.getNeedPath()
                    bind.jkzIv.glide(
                       path
                    )
                    mPresenter.upPhoto(path)

                }
                else -> {

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun notifInfo(userInfoTo: UserInfoTo) {

        this.userInfoTo = userInfoTo
        bind.nickname.text = userInfoTo.name
        findViewById<TextView>(R.id.introduceTv).text = Cache.userInfo?.presentation
        // getNotEmptyString supplies "-" as the fallback for an empty value, and the same pattern
        // repeats for the other contact lines.
        bind.phoneTv.text = "手机号：" + BaseUtil.getNotEmptyString(userInfoTo.mobile, "-")
        // An empty headIcon falls back to the default avatar path, which is loaded through
        // glideServerImage like any server image.
        bind.headImg.glideServerImage(
            BaseUtil.getNotEmptyString(
                userInfoTo.headIcon,
                "admin/morentouxiang.png"
            ),
            3
        )
        bind.weiChatTv.text = "微信：" + BaseUtil.getNotEmptyString(userInfoTo.weiChat, "-")
        bind.qqChat.text = "QQ：" + BaseUtil.getNotEmptyString(userInfoTo.qqChat, "-")
        bind.weightTv.text =
            "体重：" + (if (userInfoTo.weight.isEmpty()) "-" else userInfoTo.weight + "KG")
        bind.heightTv.text =
            "身高：" + (if (userInfoTo.height.isEmpty()) "-" else userInfoTo.height + "cm")
        bind.emilTv.text = "邮箱：" + BaseUtil.getNotEmptyString(userInfoTo.email, "-")
        bind.address.text =
            "现居住地址：" + BaseUtil.getNotEmptyString(userInfoTo.address, "-")
        // Sex code 1 maps to "男", 2 to "女", and anything else to an empty string.
        val sexStr = when (userInfoTo.sex) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                ""
            }
        }
        bind.sexEdu.text =
            if (userInfoTo.topEdu.isEmpty()) sexStr
            else sexStr + "/" + userInfoTo.topEdu
        // Age is (now − birthday) in milliseconds divided by 365 and then by 86,400,000, ignoring
        // leap days; a birthday 30×365 days ago gives "30岁", and 0 means the birthday is unset.
        val ageStr = if (userInfoTo.birthday == 0L) {
            ""
        } else {
            "${TimeUtils.getNowMills().minus(userInfoTo.birthday ?: 0L)
                .div(365).div(24 * 60 * 60 * 1000)}岁"
        }

        // Only the part of the address before the first "-" is used, so "A-B" with age 25 gives
        // "25岁/A", and then "/" plus edu is appended.
        val cityStr = if (userInfoTo.address.isNotEmpty()) {
            ageStr + "/" + userInfoTo.address.split("-")[0]
        } else {
            ageStr
        }
        bind.ageAddress.text = cityStr + "/" + userInfoTo.edu
        showInfoView = (userInfoTo.height.isNotEmpty() ||
                userInfoTo.weight.isNotEmpty() ||
                userInfoTo.weiChat.isNotEmpty() ||
                userInfoTo.qqChat.isNotEmpty() ||
                userInfoTo.email.isNotEmpty() ||
                userInfoTo.address.isNotEmpty())
        bind.infoCon.gon(showInfoView)
    }

    /**
     * The job-search list is reduced to the single returned entry, keeping userInfo in step for
     * toEx and the bottom entry's area check; with userInfo null only the views update.
     */
    private fun notifJobWant(jobWant: JobWant?) {
        if (jobWant == null) {
            return
        }
        if (userInfo?.jobSearch == null) {
            userInfo?.jobSearch = arrayListOf(jobWant)
        } else {
            userInfo?.jobSearch?.clear()
            userInfo?.jobSearch?.add(jobWant)
        }
        bind.cityName.text = jobWant.area
        bind.area.gon(jobWant.area.isNotEmpty())
        // The expected-works label is shown only when expectWorks is non-empty.
        bind.textView23.gon(!jobWant.expectWorks.isNullOrEmpty())
        jobWant.expectWorks?.let {
            fowAdapter.setNewData(it)
        }

    }

    /**
     * A returned JobEx with a null jobId is treated as deleting the row at position, which the
     * update click must have set.
     */
    private fun notifJobEx(jobEx: JobEx?) {
        if (jobEx == null) {
            return
        }

        if (jobEx.jobId == null) {
            exAdapter.data.removeAt(position)
            exAdapter.notifyItemRemoved(position)
            position = -1
            // Once the last row is removed, the list and "add more" button are hidden and the
            // single add button returns.
            if (exAdapter.data.isNullOrEmpty()) {
                bind.jobRv.visibility = View.GONE
                bind.addMoreCv.visibility = View.GONE
                bind.addJob.visibility = View.VISIBLE
            }
            return
        }
        bind.jobRv.visibility = View.VISIBLE
        bind.addMoreCv.visibility = View.VISIBLE
        bind.addJob.visibility = View.GONE
        // When editing, the fields are copied into the existing row object in place and only that
        // row is refreshed; otherwise the entry is appended.
        if (position != -1) {
            val ex = exAdapter.data[position]
            ex.jobType = jobEx.jobType
            ex.jobPost = jobEx.jobPost
            ex.startTime = jobEx.startTime
            ex.endTime = jobEx.endTime
            ex.corporateName = jobEx.corporateName
            ex.jobDescription = jobEx.jobDescription
            ex.workImg = jobEx.workImg
            exAdapter.notifyItemChanged(position)
            position = -1
        } else {
            exAdapter.addData(jobEx)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun notifJiaoyu(jiaoyu: UserEdus?) {
        if (jiaoyu == null) {
            return
        }
        // Same replace-with-one-entry rule as notifJobWant, applied to the education list.
        if (userInfo?.userEduses == null) {
            userInfo?.userEduses = arrayListOf(jiaoyu)
        } else {
            userInfo?.userEduses?.clear()
            userInfo?.userEduses?.add(jiaoyu)
        }

        bind.addSchool.visibility = View.GONE
        bind.updateJiaoyu.visibility = View.VISIBLE
        bind.schoolName.text = jiaoyu.schoolName
        // Start and end are formatted as years only, for example "2015-2019".
        bind.schoolTime.text =
            TimeUtils.millis2String(jiaoyu.start, "yyyy") +
                    "-" + TimeUtils.millis2String(jiaoyu.end, "yyyy")
        bind.specialities.text = jiaoyu.specialities

    }

    /**
     * Requests storage and camera permissions together; when granted it opens the album through
     * getPhotos(1) or the camera through getCamera, and a denial only shows a toast.
     */
    fun getImg(fromAlbum: Boolean) {
        PermissionUtils.permission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                if (fromAlbum) {
                    PictureSelector.create(this@CVActivity).getPhotos(1)
                } else {
                    PictureSelector.create(this@CVActivity).getCamera()
                }

            }

            override fun onDenied() {
                showToast("无法获取权限，请手动开启")
            }

        }).request()
    }

    override fun layoutId(): Int {
        return R.layout.activity_c_v
    }

    /**
     * Returns the view id of the title bar, the same bind.top that initView sets up.
     */
    override fun top(): Int {
        return R.id.top
    }
}
