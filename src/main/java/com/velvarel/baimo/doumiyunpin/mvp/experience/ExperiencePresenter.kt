/*
 * Backs a profile editing screen. It builds a province, city and area picker tree from a bundled
 * asset, loads a multi-select job list with earlier picks marked, and validates and posts work
 * experience, education and job intention records as JSON bodies. Network calls go through switch_
 * and buildRequest with this presenter's disposable, and their results reach the screen through
 * the JobExperienceView callbacks. Saving work experience is a chain: validate, fetch an upload
 * token, upload local photos one at a time into the shared photo field, then post the JobEx.
 * Because photo is a single field, two overlapping save chains would mix their results.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

import com.blankj.utilcode.util.ResourceUtils
import com.callenia.utils.entity.ProvincePicker
import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.gson
import com.callenia.utils.utils.removeLast
import com.callenia.utils.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvarel.baimo.doumiyunpin.PublicSetting
import com.velvarel.baimo.doumiyunpin.entity.JobEx
import com.velvarel.baimo.doumiyunpin.entity.JobWant
import com.velvarel.baimo.doumiyunpin.entity.PutSuccessId
import com.velvarel.baimo.doumiyunpin.entity.SelectMultiListVo
import com.velvarel.baimo.doumiyunpin.entity.UserEdus
import com.velvarel.baimo.doumiyunpin.utils.getNeedPath
import com.velvarel.baimo.doumiyunpin.utils.upFile
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UploadManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import unnamed.buildRequest
import unnamed.switch_
import java.io.File

class ExperiencePresenter : BasePresenter<ExperiencePresenter.JobExperienceView>() {

    private val api : ExperienceApi by lazy { DataInterface.create(ExperienceApi::class.java) }
    private val uploadManager: UploadManager = UploadManager(PublicSetting.config)
    /**
     * Comma-joined list of uploaded photo results, built up by upPhotos during one save chain and
     * reset when a token arrives.
     */
    private var photo : String = ""

    interface JobExperienceView: IBaseView {
        fun jsonData(bean: List<ProvincePicker>, options2Items: ArrayList<ArrayList<String>>, options3Items: ArrayList<ArrayList<java.util.ArrayList<String>>>)
        fun listMulti(it: List<SelectMultiListVo>?, jobWantSplit: ArrayList<SelectMultiListVo>)
        fun setExSuccess(it: PutSuccessId?)
        fun setJySuccess(it: PutSuccessId?)
        fun setWantSuccess(it: PutSuccessId?)
        fun deleteUserExtends()
    }

    /**
     * Parsing runs inside doAsync so the asset read stays off the main thread, and only the
     * uiThread block touches the view.
     */
    fun getProvinceData() {

        showLoading("请稍等")
        Utils.doAsync {

            val options2Items = ArrayList<ArrayList<String>>()
            val options3Items = ArrayList<java.util.ArrayList<java.util.ArrayList<String>>>()

            val json = ResourceUtils.readAssets2String("province.json")
            val listBeanType = object : TypeToken<java.util.ArrayList<ProvincePicker>>() {}.type
            val bean = Gson().fromJson<ArrayList<ProvincePicker>>(json, listBeanType)
            // Rows keep province order: options2Items[i] lists the city names of province i, and
            // options3Items[i][j] lists the areas of city j in that province.
            for (province in bean) {
                val cities = ArrayList<String>()
                val cityAreas = ArrayList<ArrayList<String>>()
                for (city in province.city) {
                    cities.add(city.name)
                    cityAreas.add(city.area)
                }
                options2Items.add(cities)
                options3Items.add(cityAreas)
            }

            // The three arguments share one index order, so picker column selections map straight
            // back to bean.
            uiThread {
                hideLoading()
                getIBaseView().jsonData(bean,options2Items,options3Items)
            }

        }
    }

    /**
     * jobWantSplit holds the earlier picks. A null or empty value passes the response through
     * unmarked, and the view then gets an empty selection list.
     */
    fun listMulti(jobWantSplit: ArrayList<SelectMultiListVo>?) {
        showLoading("请稍等")

        val jobSelect: ArrayList<SelectMultiListVo> = ArrayList()

        val observable = api.listMulti(2007)
                .switch_()
                .map {response ->

                    if (jobWantSplit == null || jobWantSplit.isEmpty()) {
                        return@map response
                    }

                    // Mark the options that were already chosen and collect them
                    for (split in jobWantSplit) {
                        // An option counts as picked only when both id and name match. For
                        // example, split {id 5, name A} marks child {id 5, name A} but not {id 5,
                        // name B}. A split that is listed twice adds its option twice.
                        response.body()?.data?.forEach { vo ->
                            vo.childList?.forEach { option2 ->
                                if (option2.id == split.id &&
                                        option2.name == split.name) {
                                    option2.isCheck = true
                                    jobSelect.add(option2)
                                }
                            }
                        }
                    }
                    response
                }

        // The map step runs before this callback, so jobSelect is already filled when the view
        // receives it.
        observable.buildRequest(this,disposable) {
            getIBaseView().listMulti(it,jobSelect)
        }

    }

    /**
     * Callers show the loading dialog first. This method only posts the JSON and reports the
     * result through setExSuccess.
     */
    private fun setUserWorkInfo(jobEx: JobEx) {
        val body = MediaType.parse("application/json").let {
            RequestBody.create(it, jobEx.gson())
        }
        api.setUserWorkInfo(body)
                .switch_().buildRequest(this,disposable) {
                    getIBaseView().setExSuccess(it)
                }
    }

    /**
     * The checks run in order and stop at the first failure. For example, start 2015 and end 2015
     * fails the graduation year check.
     */
    fun setUserEduInfo(userEdus: UserEdus) {
        if (userEdus.schoolName.isEmpty()) {
            showToast("请输入学校名")
            return
        }

        if (userEdus.start <= 0) {
            showToast("请选择入学年份")
            return
        }

        if (userEdus.end <= userEdus.start) {
            showToast("毕业年份必须大于入学年份")
            return
        }

        // The dialog is made non-cancelable so the user cannot dismiss it while the post is in
        // flight.
        val loadingDialog = showLoading("上传中")
        loadingDialog?.setCancelable(false)
        val body = MediaType.parse("application/json").let {
            RequestBody.create(it, userEdus.gson())
        }
        api.setUserEduInfo(body)
                .switch_().buildRequest(this,disposable) {
                getIBaseView().setJySuccess(it)
                }
    }

    fun setUserWorkIntention(jobWant: JobWant) {
        val body = MediaType.parse("application/json").let {
            RequestBody.create(it, jobWant.gson())
        }
        api.setUserWorkIntention(body)
                .switch_().buildRequest(this,disposable) {
                    getIBaseView().setWantSuccess(it)
                }
    }

    /**
     * The same dialog pattern is used here, and the view is told only that the delete finished,
     * with no result data.
     */
    fun deleteUserExtends(id: String) {
        val loadingDialog = showLoading("删除中")
        loadingDialog?.setCancelable(false)
        api.deleteUserExtends(id,1)
                .switch_()
                .buildRequest(this,disposable) {
                    getIBaseView().deleteUserExtends()
                }
    }

    /**
     * Entry point for saving work experience. The checks run in order, and each failure shows a
     * toast and stops without any network call.
     */
    fun setUpData(medias: List<LocalMedia>?,jobEx: JobEx) {

        if (jobEx.jobType.isEmpty()) {
            showToast("请选择工作类型")
            return
        }

        if (jobEx.jobPost.isEmpty()) {
            showToast("请填写工作职位")
            return
        }

        if (jobEx.jobPost.length < 2) {
            showToast("工作职位最少两个字")
            return
        }

        if (jobEx.startTime <= 0) {
            showToast("请选择开始时间")
            return
        }

        if (jobEx.endTime <= jobEx.startTime) {
            showToast("结束时间不能小于开始时间")
            return
        }

        if (jobEx.corporateName.isEmpty()) {
            showToast("请填写公司名称")
            return
        }

        if (jobEx.corporateName.length < 2) {
            showToast("公司名称最少两个字")
            return
        }

        // With no media there is nothing to upload, so the record is posted directly and workImg
        // keeps whatever value it already had.
        if (medias.isNullOrEmpty()) {
            val loadingDialog = showLoading("上传中")
            loadingDialog?.setCancelable(false)
            setUserWorkInfo(jobEx)
            return
        }

        val photoPaths = ArrayList<String>()
        for (localMedia in medias) {
            photoPaths.add(localMedia.getNeedPath())
        }

        // An empty path at the end of the list is dropped. If it was the only entry, the direct
        // post below runs.
        if (photoPaths.last().isEmpty()) photoPaths.remove(photoPaths.last())
        if (photoPaths.isEmpty()) {
            val loadingDialog = showLoading("上传中")
            loadingDialog?.setCancelable(false)
            setUserWorkInfo(jobEx)
            return
        }

        val dialog = showLoading("请稍等")
                ?.apply { setCancelable(false) }
        // A token is fetched before any upload. A null result stops the chain with an error toast.
        val observable = api.qnToken("bmpw-img")
                .switch_()
        observable.buildRequest(this,disposable) {
            if (it == null) {
                hideLoading()
                showToast("出错了，请重试")
                return@buildRequest
            }
            // Clearing both here keeps results from an earlier attempt out of this upload.
            photo = ""
            jobEx.workImg = null

            val loadingDialog = showLoading("上传中")
            loadingDialog?.setCancelable(false)
            upPhotos(it.qnToken, photoPaths, jobEx)
        }
    }

    // Uploads the paths one by one, collecting the results in photo, then saves the work info
    private fun upPhotos(qnToken: String, arrayList: ArrayList<String>, jobEx: JobEx) {
        // Recursion ends here. jobEx.workImg stays null when nothing was collected.
        if (arrayList.isEmpty()) {

            // Each append to photo ends with a comma, so photo always ends in one here, and
            // removeLast is applied to that string.
            if (photo.isNotEmpty()) {
                jobEx.workImg = removeLast(photo)
            }
            setUserWorkInfo(jobEx)
            return
        }

        // Paths are taken from the front of the caller's list, so the list shrinks as the chain
        // moves on. For example, with [a, b], where a exists and b has no file, a uploads to
        // result k, then b is kept as text, so photo becomes "k,b,".
        val file = File(arrayList[0])
        if (!file.exists()) {
            photo += "${arrayList[0]},"
            arrayList.removeAt(0)
            upPhotos(qnToken,arrayList,jobEx)
            return
        }

        // The next step starts only inside this callback, so uploads run one after another and
        // never in parallel.
        uploadManager.upFile(qnToken,arrayList[0],{

            // On a null result the chain stops and the remaining paths stay in the list. The work
            // info is not posted.
            if (it == null) {
                hideLoading()
                showToast("上传错误，请重试")
            }
            else {
                photo += "$it,"
                arrayList.removeAt(0)
                upPhotos(qnToken,arrayList,jobEx)
            }

        })
    }
}
