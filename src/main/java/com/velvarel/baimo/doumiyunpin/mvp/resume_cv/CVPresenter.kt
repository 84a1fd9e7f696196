/*
 * Loads the user's info and uploads a health image for the CV screen, reporting results to its
 * CVView. upPhoto chains three steps: it fetches an upload token, uploads the local file through
 * the Qiniu UploadManager, then sends the returned URL to setUserHealth, whose success calls
 * health(url). Every request goes through buildRequest with the presenter's disposable.
 */
package com.velvarel.baimo.doumiyunpin.mvp.resume_cv

import com.callenia.utils.utils.gson
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.PublicSetting
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.entity.LgUserHealthTo
import com.velvarel.baimo.doumiyunpin.entity.QnToken
import com.velvarel.baimo.doumiyunpin.utils.upFile
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView
import com.qiniu.android.storage.UploadManager
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.buildRequest
import unnamed.switch_

class CVPresenter : BasePresenter<CVPresenter.CVView>() {
    private val api by lazy { DataInterface.create(CVApi::class.java) }

    fun getUserInfo() {
        api.getUserInfo()
            .switch_().buildRequest(this, this.disposable) {
                iBaseView.userInfo(it)
            }
    }

    /**
     * 更新健康信息图片
     * @param url String
     * @param healthValue Int?
     */
    private fun setUserHealth(url: String, healthValue: Int?=null) {
        // healthValue defaults to null, and upPhoto never passes one, so only the URL is set by
        // this screen.
        val body = RequestBody.create(MediaType.parse("application/json"), gson(LgUserHealthTo(url, healthValue)))
        api.setUserHealth(body)
            .switch_().buildRequest(this,this.disposable){
                iBaseView.health(url)
            }
    }

    /**
     * 上传图片
     * @param path String
     */
    fun upPhoto(path: String) {
        showLoading("请稍等")
        api.qnToken("bmpw-img")
            .switch_().buildRequest(this, this.disposable) { data: QnToken? ->
                if (data == null) return@buildRequest
                // Swaps the wait message for an upload message and makes the dialog
                // non-cancelable; the safe call covers showLoading returning null.
                showLoading("上传中")?.setCancelable(false)
                uploadManager.upFile(data.qnToken, path, {
                    // The callback treats a null result as failure and any other value as the
                    // uploaded image URL.
                    if (it == null) {
                        showToast("上传失败，请重试")
                        hideLoading()
                    } else {
                        setUserHealth(it)
                    }
                })
            }
    }


    interface CVView : IBaseView {
        fun userInfo(userInfo: JobUserInfo?)

        fun health(url: String)
    }

    /**
     * Built from PublicSetting.config when the presenter is created and reused by each upPhoto
     * call.
     */
    val uploadManager = UploadManager(PublicSetting.config)
}
