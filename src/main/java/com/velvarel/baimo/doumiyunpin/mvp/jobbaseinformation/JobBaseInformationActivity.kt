/*
 * Lets the user edit a job-seeker's basic profile (avatar, name, sex, education, birthday,
 * address, height, weight) on a UserInfoTo that arrives through the "info" intent extra and is
 * bound into the layout. Each field row opens a bottom picker, which is built on first tap and
 * cached in a field; its select listener writes straight into userInfo. A property-changed
 * callback on userInfo clears canBack, so the toolbar back button and the hardware back key then
 * ask before discarding edits. Saving hands userInfo and the isLocalMedia flag to the presenter,
 * and setSuccess returns the edited object to the caller as RESULT_OK.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.databinding.Observable

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.PermissionUtils
import com.valrorio.widget.ChooseAlbumDialog
import com.valrorio.widget.CuDialog
import com.callenia.utils.entity.ProvincePicker
import com.callenia.utils.utils.BaseUtil
import com.callenia.utils.utils.InhibitInputFilter
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.glide
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobBaseInformationBinding
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo
import com.velvarel.baimo.doumiyunpin.utils.cameraHeader
import com.velvarel.baimo.doumiyunpin.utils.getNeedPath
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage
import com.velvarel.baimo.doumiyunpin.utils.photoHeader
import com.velvarel.base.basem.BaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class JobBaseInformationActivity : BaseActivity<ActivityJobBaseInformationBinding,JobBaseInformationPresenter,JobBaseInformationPresenter.JobBaseInformationView>(),JobBaseInformationPresenter.JobBaseInformationView {
    override fun createPresenter(): JobBaseInformationPresenter =JobBaseInformationPresenter()
    /**
     * Starts as an empty object and is replaced in initData only when the "info" extra exists;
     * every picker and the save action work on whichever instance is held here.
     */
    private var userInfo = UserInfoTo()
    /**
     * True until any observable property of userInfo changes; it never becomes true again, so one
     * edit keeps the confirm dialog for the rest of the screen's life.
     */
    private var canBack = true
    private val change = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            canBack = false
        }
    }
    /**
     * Built lazily on first use; confirming finishes without saving, and cancelling does nothing,
     * which leaves the user on the page.
     */
    private val mBackDialog: CuDialog by lazy {
        CuDialog(this)
            .setMsg("返回将不保存修改的内容，是否返回?")
            .setCancel("取消")
            .setSure("确定")
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {  }
            .setOnSureListener {
                finish()
            }
    }
    /**
     * The top entry passes false (camera) and the center entry passes true (album) to getImg.
     */
    private val chooseDialog: ChooseAlbumDialog by lazy {
        ChooseAlbumDialog(this)
            .setTopText {getImg(false)}
            .setCenterText {getImg(true)}
            .setCancelText {}
    }
    var mSexSheet: OptionsPickerView<String>? = null
    var mEducationSheet: OptionsPickerView<String>? = null
    var mHighestSchoolSheet: OptionsPickerView<String>? = null
    var mBirthdayTimeSheet: TimePickerView?= null
    var mHeightAtSheet: OptionsPickerView<String>? = null
    var mWeightSheet: OptionsPickerView<String>? = null
    var citySheet: OptionsPickerView<Any>? = null
    private val mSexList = arrayListOf("男", "女")
    private val mEducationList = arrayListOf("学生", "非学生")
    private val mHighestSchoolList = arrayListOf("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士")
    /**
     * Holds 201 strings from "50" to "250" (i + 50 for i in 0..200), so picker index 0 means 50
     * cm.
     */
    private val mHeightList = arrayListOf<String>().also {
                for (i in 0..200){
                    it.add((i + 50).toString())
                }
            }
    /**
     * Holds 101 strings from "30" to "130" (i + 30 for i in 0..100).
     */
    private val mWeightList = arrayListOf<String>().also {
                for (i in 0..100){
                    it.add((i + 30).toString())
                }
            }
    override fun initListener() {
        bind.imgBaseInfo.setOnClickListener {
            chooseDialog.show()
        }
        // Toggles the two views in opposite directions, so exactly one of them is visible after
        // each tap.
        bind.baseInfoToDown.setOnClickListener {
            if (bind.baseInfoIsDown.visibility == View.VISIBLE){
                bind.baseInfoIsDown.visibility = View.GONE
                bind.baseInfoToDown.visibility = View.VISIBLE
            }else{
                bind.baseInfoIsDown.visibility = View.VISIBLE
                bind.baseInfoToDown.visibility = View.GONE
            }
        }
        //性别
        bind.sexBaseInfo.setOnClickListener {
            if (mSexSheet == null) mSexSheet = createSexSheet()
            mSexSheet?.show()
        }
        //教育状态
        bind.educationState.setOnClickListener {
            if (mEducationSheet == null) mEducationSheet = createEducationSheet()
            mEducationSheet?.show()
        }
        //最高学历
        bind.highestSchool.setOnClickListener {
            if (mHighestSchoolSheet == null) mHighestSchoolSheet = createHighestSchoolSheet()
            mHighestSchoolSheet?.show()
        }
        //生日
        bind.birthdayDate.setOnClickListener {
            if (mBirthdayTimeSheet == null) mBirthdayTimeSheet = createBirthdayTime()
            mBirthdayTimeSheet?.show()
        }
        //现居住地
        bind.currentAddress.setOnClickListener {
            // The first tap only asks the presenter for province data; jsonData then builds and
            // shows the sheet, and later taps reuse the cached sheet.
            if (citySheet == null) {
                mPresenter.getProvinceData()
            }else{
                citySheet?.show()
            }
        }
        //身高
        bind.heightBaseInfo.setOnClickListener {
            if (mHeightAtSheet == null) mHeightAtSheet = createHeightAtSheet()
            mHeightAtSheet?.show()
        }
        //体重
        bind.wightBaseInfo.setOnClickListener {
            if (mWeightSheet == null) mWeightSheet = createWeightSheet()
            mWeightSheet?.show()
        }
        // Spreads the existing filters into the new array, so filters set in the layout stay
        // active alongside the added one.
        bind.name.filters = arrayOf( *bind.name.filters, InhibitInputFilter())
    }

    override fun initData() {
        intent.getSerializableExtra("info")?.let {
            userInfo =  it as UserInfoTo
            // Falls back to the fixed server path when headIcon is empty, so some image is always
            // requested.
            bind.imgBaseInfo.glideServerImage(BaseUtil.getNotEmptyString(userInfo.headIcon,"admin/morentouxiang.png"))
            bind.userInfo  = userInfo
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only after initData has set the binding, so loading the initial data does not
        // mark the page as changed.
        userInfo.addOnPropertyChangedCallback(change)

    }

    override fun onDestroy() {
        // Removed before super so userInfo, which may outlive the activity through the result
        // intent, keeps no reference to this callback.
        userInfo.removeOnPropertyChangedCallback(change)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key only when there are unsaved edits; otherwise normal back handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack){
            mBackDialog.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        bind.top.addLeftBackImageButton().setOnClickListener {
            if (canBack){
                finish()
            }else{
                mBackDialog.show()
            }
        }
        bind.top.setTitle("基本信息")
        // isFastDoubleClick wraps the handler, so rapid repeated taps should not start overlapping
        // uploads; isLocalMedia tells the presenter whether headIcon is a freshly picked local
        // file or the existing server path.
        bind.top.addRightTextButton("保存",R.id.rightText).also {
            it.setTextColor(Color.parseColor("#58CCDA"))
            it.isFastDoubleClick {
                mPresenter.upPhoto(isLocalMedia,userInfo)
            }
        }
    }

    /**
     * Receives three parallel lists: bean for provinces, options2Items[p] for the city names of
     * province p, and options3Items[p][c] for the area names of city c.
     */
    override fun jsonData(
        bean: List<ProvincePicker>,
        options2Items: ArrayList<ArrayList<String>>,
        options3Items: ArrayList<ArrayList<ArrayList<String>>>
    ) {
        // Writes the address as "province-city-area" joined by hyphens, indexing bean directly;
        // for example, options 0/1/2 give bean[0].name, bean[0].city[1].name and
        // bean[0].city[1].area[2].
        citySheet = OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
            userInfo.address = "${bean[options1].name}-${bean[options1].city[option2].name}-${bean[options1].city[option2].area[options3]}"
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            // The buttons reach the sheet through the nullable field because the field is assigned
            // only after build; by the time a button can be tapped it is set.
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                citySheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "现居地址"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                // returnData passes the current wheel positions to the select listener, which is
                // what updates userInfo; dismiss alone would discard the choice.
                citySheet?.returnData()
                citySheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).build<Any>().also {
            // Casts the string lists to Any so they match the sheet's Any type parameter needed
            // for the ProvincePicker first column.
            it.setPicker(bean, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>)
        }
        citySheet?.show()
    }

    /**
     * Puts the edited userInfo into the result intent so the caller can read it back under "info".
     */
    override fun setSuccess() {
        val intent = Intent()
        intent.putExtra("info",userInfo)
        setResult(Activity.RESULT_OK,intent.putExtra("info",userInfo))
        showToast("保存成功")
        finish()
    }

    /**
     * Stores sex as index + 1, so "男" (index 0) saves as 1 and "女" (index 1) saves as 2.
     */
    private  fun createSexSheet():OptionsPickerView<String> =
        OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
            userInfo.sex = options1 + 1
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                mSexSheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "性别"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                mSexSheet?.returnData()
                mSexSheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).build<String>().also {
            it.setPicker(mSexList)
        }

    /**
     * Saves the chosen label text itself, not its index.
     */
    private fun createEducationSheet(): OptionsPickerView<String> =
        OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
            userInfo.edu = mEducationList[options1]
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                mEducationSheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "教育状态"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                mEducationSheet?.returnData()
                mEducationSheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).build<String>().also {
            it.setPicker(mEducationList)
        }

    private fun createHighestSchoolSheet(): OptionsPickerView<String> =
        OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
            userInfo.topEdu = mHighestSchoolList[options1]
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                mHighestSchoolSheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "最高学历"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                mHighestSchoolSheet?.returnData()
                mHighestSchoolSheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).build<String>().also {
            it.setPicker(mHighestSchoolList)
            // Preselects index 3 of mHighestSchoolList, which is "大专".
            it.setSelectOptions(3)
        }
    //生日
    private fun createBirthdayTime(): TimePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
        userInfo.birthday = if(date.time == 0L) 1L else date.time
    }).setLayoutRes(R.layout.layout_job_intention_time, CustomListener {
        it.findViewById<View>(R.id.btnCancel).setOnClickListener {
            mBirthdayTimeSheet?.dismiss()
        }
        it.findViewById<TextView>(R.id.tvTitle).text = "生日"
        it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            mBirthdayTimeSheet?.returnData()
            mBirthdayTimeSheet?.dismiss()
        }
    }).setOutSideCancelable(true).setType(booleanArrayOf(true, true, true, false, false, false)).build()

    /**
     * Maps the wheel index back through mHeightList, so index 120 saves "170".
     */
    private fun createHeightAtSheet(): OptionsPickerView<String> =
        OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
        userInfo.height = mHeightList[options1]
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                mHeightAtSheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "身高"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                mHeightAtSheet?.returnData()
                mHeightAtSheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).setLabels("cm", "", "").setSelectOptions(115).build<String>().also {
            // Uses setNPicker with null second and third columns, giving a single independent
            // wheel whose unit label is "cm".
            it.setNPicker(mHeightList, null, null)
            it.setSelectOptions(2)
        }

    /**
     * Maps the wheel index back through mWeightList, so index 30 saves "60".
     */
    private fun createWeightSheet(): OptionsPickerView<String> =
        OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
        userInfo.weight = mWeightList[options1]
        }).setLayoutRes(R.layout.layout_job_intention, CustomListener {
            it.findViewById<View>(R.id.btnCancel).setOnClickListener {
                mWeightSheet?.dismiss()
            }
            it.findViewById<TextView>(R.id.tvTitle).text = "体重"
            it.findViewById<View>(R.id.btnSubmit).setOnClickListener {
                mWeightSheet?.returnData()
                mWeightSheet?.dismiss()
            }
        }).setLabels("", "", "").setOutSideCancelable(true).setLabels("KG", "", "").setSelectOptions(15).build<String>().also {
            it.setNPicker(mWeightList, null, null)
            it.setSelectOptions(2)
        }


    /**
     * Only the first selected item is used, because the header pickers are expected to return one
     * image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: request code used by the picture selector for the chosen image
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            // Stores the local path and sets isLocalMedia, so the next save uploads the file; the
            // preview loads the local path with glide rather than glideServerImage.
            userInfo.headIcon = list[0].getNeedPath()
            isLocalMedia = true
            bind.imgBaseInfo.glide(userInfo.headIcon)
        }
    }
    /**
     * Stays false until an image is picked, so saving without a new avatar passes false to
     * upPhoto.
     */
    private var isLocalMedia = false
    @SuppressLint("WrongConstant")
    fun getImg(fromAlbum: Boolean) {
        // Requests storage and camera permissions together whichever source is chosen; the picker
        // opens only if all of them are granted.
        PermissionUtils.permission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                if (fromAlbum) {
                    PictureSelector.create(this@JobBaseInformationActivity).photoHeader()
                }else{
                    PictureSelector.create(this@JobBaseInformationActivity).cameraHeader()
                }
            }
            override fun onDenied() {
                showToast("无法获取权限，请手动开启")
            }
        }).request()
    }

    /**
     * Together with top(), supplies the layout and toolbar id that BaseActivity uses to set up the
     * screen.
     */
    override fun layoutId(): Int = R.layout.activity_job_base_information

    override fun top(): Int = R.id.top
}
