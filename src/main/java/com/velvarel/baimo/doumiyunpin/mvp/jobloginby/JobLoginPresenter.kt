/*
 * Drives the login screen. Every public method except smsLogin checks its input first and returns
 * early with a toast on failure. Each method then shows a loading text, calls JobLoginApi and
 * reports back through JobLoginView. Both login methods save the returned user, chain a token
 * request and then store rcToken in Cache and SPUtil together with the phone number. The api
 * instance is created lazily on first use.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobloginby

import cn.jpush.android.api.JPushInterface

import com.callenia.utils.utils.SPUtil
import com.callenia.utils.utils.isMobile
import com.callenia.utils.utils.isNumAndZimu
import com.callenia.utils.utils.showToast
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import unnamed.buildRequest
import unnamed.flatRequest
import unnamed.switch_

class JobLoginPresenter : BasePresenter<JobLoginPresenter.JobLoginView>() {
    private val api: JobLoginApi by lazy {
        DataInterface.create(JobLoginApi::class.java)
    }

    /**
     * Callbacks the presenter fires on the view. setPwd replaces loginSuccess after an SMS login
     * when Constant.status is 4.
     */
    interface JobLoginView : IBaseView {
        fun forgetPwdSuccess()
        fun phoneError()
        fun loginSuccess()
        fun smsCodeSuccess(codeType: String, userTel: String)
        fun setPwdSuccess()
        fun setPwd()
    }


    /**
     * Unlike pwdLogin, this does no local check of the phone number or code before sending. It
     * sends "1" as changeInfoType.
     */
    fun smsLogin(identifyCode: String, userTel: String) {
        showLoading("登陆中")
        api.smsLogin("1", identifyCode, JPushInterface.getRegistrationID(App.app), userTel).switch_().flatRequest {

            // The user is saved before the token request starts. A null login payload throws here.
            App.app.saveUserInfo(it!!)
            api.token()

        }.buildRequest(this, disposable, {

            // If the token payload is null, nothing is stored and neither view callback fires.
            it?.apply {

                Cache.rong = rcToken
                SPUtil.put("phone", userTel)
                SPUtil.put("ronyun", rcToken)

                // Constant.status is read after saveUserInfo has run. A value of 4 routes the user
                // to password setup.
                if (Constant.status == 4) {
                    iBaseView.setPwd()
                } else {
                    iBaseView.loginSuccess()
                }
            }
        })
    }

    fun pwdLogin(userPwd: String, userTel: String) {


        if (!userTel.isMobile()) {

            showToast("手机号不正确")
            return
        }


        // The bounds are inclusive. For example, a 7-character password is rejected and a
        // 16-character one passes through the empty branch.
        if (userPwd.length >= 8 && userPwd.length <= 16) {


        } else {

            showToast("密码长度为8到16位")
            return

        }

        showLoading("登陆中")



        // Same chain as smsLogin, but this one always ends in loginSuccess.
        api.pwdLogin("1", JPushInterface.getRegistrationID(App.app), userPwd, userTel).switch_().flatRequest {


            App.app.saveUserInfo(it!!)

            api.token()

        }.buildRequest(this, disposable, {

            it?.apply {

                Cache.rong = rcToken
                SPUtil.put("phone", userTel)
                SPUtil.put("ronyun", rcToken)

                iBaseView.loginSuccess()


            }
        })
    }

    fun smsPwd(userPwd: String) {


        // The only local check here is isNumAndZimu. The toast text states the rule shown to the
        // user.
        if (!userPwd.isNumAndZimu()) {

            showToast("至少含数字／字母／符号2种组合（仅支持字符_~@#\$）密码长度为8到16位")
            return

        }

        showLoading("请稍等")

        api.smsPwd(userPwd).switch_().buildRequest(this, disposable, {


            // No token is fetched here. The returned user info overwrites the saved user.
            App.app.saveUserInfo(it!!)
            iBaseView.setPwdSuccess()
        })


    }

    fun forgetPwd(identifyCode: String, userPwd: String, userTel: String) {

        if (!userTel.isMobile()) {

            showToast("手机号不正确")
            return
        }

        // Only the length is checked, so any 6 characters pass.
        if (identifyCode.length != 6) {

            showToast("验证码不正确")

            return

        }

        if (!userPwd.isNumAndZimu()) {

            showToast("至少含数字／字母／符号2种组合（仅支持字符_~@#\$）密码长度为8到16位")
            return

        }

        showLoading("请稍等")

        api.forgetPwd(identifyCode, JPushInterface.getRegistrationID(App.app), userPwd, userTel).switch_().buildRequest(this, disposable, {

            iBaseView.forgetPwdSuccess()


        })


    }

    /**
     *
     * @param codeType String 验证码类型
     * @param userTel String 手机号码
     */
    fun smsCode(codeType: String, userTel: String, userTelError: (() -> Unit)?) {

        // An invalid number shows a toast and then invokes the optional callback. Passing null
        // skips the callback.
        if (!userTel.isMobile()) {

            showToast("手机号不正确")
            userTelError?.invoke()
            return
        }


        showLoading("发送中")
        api.smsCode(codeType, userTel).switch_().buildRequest(this, disposable, {

            // Echoes codeType and userTel back so the view knows which request succeeded.
            iBaseView.smsCodeSuccess(codeType, userTel)

        }, {
            // The second handler given to buildRequest reports phoneError to the view.
            iBaseView.phoneError()

        })
    }


}
