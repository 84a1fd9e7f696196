/*
 * Presenter for a job seeker's basic profile form, backed by a view that shows loading state and
 * receives results. getProvinceData parses a bundled province/city/area JSON asset off the main
 * thread and hands the view three index-aligned lists for a cascading picker. upPhoto checks the
 * form fields in a fixed order and shows a toast for the first one that fails. When the avatar is
 * a local file, it fetches a Qiniu upload token, uploads the image and swaps in the returned URL.
 * It then calls setBaseUserInfo, which posts the profile as JSON and calls the view's setSuccess.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobbaseinformation

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.callenia.utils.entity.ProvincePicker
import com.callenia.utils.utils.Utils
import com.callenia.utils.utils.gson
import com.callenia.utils.utils.isMobile
import com.callenia.utils.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvarel.baimo.doumiyunpin.PublicSetting
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo
import com.velvarel.baimo.doumiyunpin.utils.upFile
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import com.qiniu.android.storage.UploadManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import unnamed.buildRequest
import unnamed.switch_
import kotlin.math.absoluteValue

class JobBaseInformationPresenter : BasePresenter<JobBaseInformationPresenter.JobBaseInformationView>() {
    /**
     * Created on first use, so the API is not built until a request is made.
     */
    private val apiInstance: JobBaseInformationApi by lazy {
        DataInterface.create(JobBaseInformationApi::class.java)
    }

    val uploadManager = UploadManager(PublicSetting.config)
    fun getProvinceData() {
        showLoading("请稍等")
        Utils.doAsync {
            val options2Items = java.util.ArrayList<java.util.ArrayList<String>>()
            val options3Items = java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<String>>>()
            val jsonData = ResourceUtils.readAssets2String("province.json")
            val bean = Gson().fromJson<java.util.ArrayList<ProvincePicker>>(
                jsonData, object : TypeToken<java.util.ArrayList<ProvincePicker>>() {}.type
            )
            // Lists stay index-aligned: options2Items[i] holds province i's city names and
            // options3Items[i][j] holds the areas of city j in province i.
            bean.forEach { province ->
                val cities = java.util.ArrayList<String>()
                val cityAreas = java.util.ArrayList<java.util.ArrayList<String>>()
                province.city.forEach { city ->
                    cities.add(city.name)
                    cityAreas.add(city.area)
                }
                options2Items.add(cities)
                options3Items.add(cityAreas)
            }
            // The view is only touched back on the UI thread, after the spinner is hidden.
            uiThread {
                hideLoading()
                getIBaseView().jsonData(bean, options2Items, options3Items)
            }
        }
    }

    internal fun setBaseUserInfo(info: UserInfoTo) {
        apiInstance.setBaseUserInfo(RequestBody.create(MediaType.parse("application/json"), info.gson()))
            .switch_().buildRequest(this, disposable) {
                getIBaseView().setSuccess()
            }
    }

    fun upPhoto(isLocalMedia: Boolean, info: UserInfoTo) {
        when {
            info.headIcon.isEmpty() -> showToast("请选择头像")
            info.name.isEmpty() -> showToast("请填写名字")
            info.name.length < 2 -> showToast("名字为2~11位字符")
            info.sex == -1 -> showToast("请选择性别")
            info.edu.isEmpty() -> showToast("请选择教育状态")
            info.topEdu.isEmpty() -> showToast("请选择最高教育")
            info.birthday == null -> showToast("请选择生日")
            // Age is the absolute day span from now, integer-divided by 365. For example, 6570
            // days gives 18 and passes, while 6569 days gives 17 and is rejected.
            TimeUtils.getTimeSpanByNow(info.birthday ?: 0L, TimeConstants.DAY).absoluteValue / 365 < 18 -> showToast("用户必须满十八岁")
            !info.mobile.isMobile() -> showToast("手机号不正确")
            else -> if (isLocalMedia) {
                showLoading("请稍等")
                // The upload token is requested for the "bmpw-img" scope before any file is sent.
                apiInstance.qnToken("bmpw-img").switch_().buildRequest(this, disposable) { qnToken ->
                    if (qnToken != null) {
                        showToast("上传中")
                        // The upload dialog is made non-cancelable so the user cannot dismiss it
                        // mid-upload.
                        showLoading("上传中").apply {
                            this?.setCancelable(false)
                        }
                        // A null URL in the callback signals a failed upload. The form data is
                        // left unchanged so the user can retry.
                        uploadManager.upFile(qnToken.qnToken, info.headIcon, { url ->
                            if (url == null) {
                                showToast("上传失败，请重试")
                                hideLoading()
                            } else {
                                // The local path is replaced with the uploaded URL, so the server
                                // receives the remote address.
                                info.headIcon = url
                                setBaseUserInfo(info)
                            }
                        })
                    }
                }
            } else {
                // With a non-local avatar, headIcon is posted as it already stands, without an
                // upload.
                showLoading("上传中").apply {
                    this?.setCancelable(false)
                }
                setBaseUserInfo(info)
            }
        }
    }

    interface JobBaseInformationView : IBaseView {
        fun setSuccess()
        fun jsonData(
            bean: List<ProvincePicker>,
            options2Items: java.util.ArrayList<java.util.ArrayList<String>>,
            options3Items: java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<String>>>
        )
    }
}
