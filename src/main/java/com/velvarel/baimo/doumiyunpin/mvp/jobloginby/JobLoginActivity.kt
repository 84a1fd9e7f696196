/*
 * Runs phone sign-in from one activity class that is reopened with a different "title" extra for
 * each step: code request, six-digit code entry, new-user password, password login and password
 * reset. initView maps the title to the numeric type and shows or hides layout sections. The click
 * and text listeners then branch on type and pass input to JobLoginPresenter, whose JobLoginView
 * callbacks open the next screen. The resend countdown is shared between instances by posting its
 * seconds to the sticky "loginTime" LiveEventBus channel, which initData observes for types 0 and
 * 1.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobloginby

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.CountTimerUtil
import com.callenia.utils.utils.InhibitInputFilter
import com.callenia.utils.utils.SPUtil
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.setDrawablesRelativeBounds
import com.callenia.utils.utils.showSoftInputFromWindow
import com.callenia.utils.utils.showToast
import com.callenia.utils.utils.vis
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobLoginBinding
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import com.velvarel.base.basem.BaseActivity
import com.jkb.vcedittext.VerificationAction
import unnamed.setBackgroundDividerEnabled

/**
 * The same layout serves every step; the value of type decides which sections show and what each
 * button does, so type must be set before the listeners fire.
 */
@SuppressLint("SetTextI18n")
class JobLoginActivity : BaseActivity<ActivityJobLoginBinding, JobLoginPresenter, JobLoginPresenter.JobLoginView>(),
    JobLoginPresenter.JobLoginView {
    /**
     * Seconds left on the shared countdown. It starts at 0, is set to 60 when a code is sent,
     * drops by one per tick and goes back to 60 when the countdown ends.
     */
    var time = 0
    /**
     * At most one countdown per instance. The observer in initData only creates one while this is
     * null.
     */
    var timer: CountDownTimer? = null
    /** 0 获取验证码 1 输入六位验证码 2 新用户注册 3 账号密码登录 4 忘记密码*/
    var type = 0
    /**
     * Numbers that got a code while this instance lived, used to skip a second send from the
     * welcome screen.
     */
    val sentPhones = arrayListOf<String>()
    /**
     * The login and registration success paths end the same way: the main screen opens, then
     * ActivityManager.clearAll runs.
     */
    override fun loginSuccess() {
        startActivity(JobMainActivity::class.java)
        ActivityManager.clearAll()
    }

    override fun forgetPwdSuccess() {
        "修改成功".showToast()
        finish()
    }

    /**
     * The registration step is a fresh instance of this activity, chosen by its title.
     */
    override fun setPwd() {
        startActivity(JobLoginActivity::class.java) {
            putExtra("title", "新用户注册")
        }
    }

    override fun setPwdSuccess() {
        startActivity(JobMainActivity::class.java)
        ActivityManager.clearAll()
    }

    /**
     * Called after the presenter sends a code. timer is dropped and time reset to 60 so that the
     * null check in the observer lets a new countdown start from the posted value.
     */
    override fun smsCodeSuccess(codeType: String, userTel: String) {
        sentPhones.add(userTel)
        "验证码发送成功".showToast()
        timer = null
        time = 60
        when (type) {
            0 -> {
                startToVCode(userTel)
            }
            // A resend on the code screen restarts its own countdown through the shared count.
            1 -> LiveEventBus.get<Any>("loginTime").post(time)
            // The reset screen runs its own countdown on the smsCode button instead of using the
            // shared channel.
            4 -> {
                timer = CountTimerUtil(
                    onTick = {
                        bind.smsCode.text = "${it / 1000}秒后重试"
                        bind.smsCode.isEnabled = false
                    },
                    onFinish = {
                        bind.smsCode.text = "获取验证码"
                        bind.smsCode.isEnabled = true
                    })
                timer?.start()
            }
        }
    }

    /**
     * Posts before opening the code screen, so the new instance receives the sticky value as soon
     * as initData observes the channel.
     */
    fun startToVCode(userTel: String) {
        LiveEventBus.get<Any>("loginTime").post(time)
        startActivity(JobLoginActivity::class.java) {
            putExtra("title", "输入6位验证码")
            putExtra("phone", userTel)
        }
    }

    /**
     * A disabled hint shows the error text; beforeTextChanged enables it again later.
     */
    override fun phoneError() {
        bind.hint.isEnabled = false
        bind.hint.text = "账号不存在，请重新输入"
    }


    override fun createPresenter() = JobLoginPresenter()

    override fun initListener() {
        bind.agree.isFastDoubleClick {
            startActivity(ServiceDetailActivity::class.java) {
                putExtra("type", 1)
            }
        }
        bind.yinsi.isFastDoubleClick {
            startActivity(ServiceDetailActivity::class.java) {
                putExtra("type", 0)
            }
        }
        bind.admin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // beforeTextChanged sees the text before the edit. It restores the normal hint
                // when an 11-character number is being edited, for example after phoneError marked
                // it.
                sequence?.let { s ->
                    if (s.length == 11) {
                        if (type != 4) {
                            bind.hint.isEnabled = true
                            bind.hint.text = "未注册的手机号验证后将进入设置密码界面"
                        } else {
                            bind.hint.vis(false)
                        }
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The main button is enabled only while the field holds exactly 11 characters.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (type != 1 || type != 2) {
                        bind.bt.isEnabled = it.length == 11
                    }
                }
            }
        })
        bind.bt.isFastDoubleClick {
            when (type) {
                0 -> {
                    // For a number already sent, a running countdown reuses it. For example, after
                    // 15 ticks time is 45, so the code screen opens and counts from 45 seconds
                    // without sending again.
                    if (sentPhones.contains(bind.admin.getTxt()) && time != 60) {
                        startToVCode(bind.admin.getTxt())
                    } else {
                        // The trailing block writes the wrong-number hint in its disabled state;
                        // the other smsCode calls pass null.
                        mPresenter.smsCode("SMS_LOGIN_", bind.admin.getTxt()) {
                            bind.hint.text = "手机号输入不正确，请重新输入"
                            bind.hint.isEnabled = false
                        }
                    }
                }
                1 -> {
                    // A resend from the code screen uses the number from the intent, because the
                    // phone field is not used there.
                    mPresenter.smsCode("SMS_LOGIN_", phoneNumber, null)
                }
                2 -> {
                    mPresenter.smsPwd(bind.pwd.getTxt())
                }
                3 -> {
                    mPresenter.pwdLogin(bind.pwd.getTxt(), bind.admin.getTxt())
                }
                4 -> {
                    mPresenter.forgetPwd(bind.verCode.getTxt(), bind.pwd.getTxt(), bind.admin.getTxt())
                }
            }
        }
        bind.smsCode.isFastDoubleClick {
            mPresenter.smsCode("SMS_FORGET_", bind.admin.getTxt(), null)
        }
        // This reads type, so the password field is set up only if initView has already chosen
        // types 2, 3 or 4.
        if (type == 2 || type == 3 || type == 4) {
            bind.pwd.setVisible(true)
            bind.pwd.setClearIconVisible(true)
            bind.pwd.setOnClick {
                // The tag records the visibility state: null means masked. Each tap swaps the end
                // icon and the transformation method together.
                if (bind.pwd.tag == null) {
                    bind.pwd.setDrawablesRelativeBounds(null, null, asResDrawable(R.drawable.eye), null)
                    bind.pwd.tag = "tag"
                    bind.pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    bind.pwd.setDrawablesRelativeBounds(null, null, asResDrawable(R.drawable.yanjing), null)
                    bind.pwd.tag = null
                    bind.pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
        bind.loginByPwd.isFastDoubleClick {
            startActivity(JobLoginActivity::class.java) {
                putExtra("title", "账号密码登录")
            }
        }
        bind.forgetPwd.isFastDoubleClick {
            startActivity(JobLoginActivity::class.java) {
                putExtra("title", "忘记密码")
            }
        }
        bind.loginByCode.isFastDoubleClick {
            finish()
        }
        bind.forgetPwd0.isFastDoubleClick {
            startActivity(JobLoginActivity::class.java) {
                putExtra("title", "忘记密码")
            }
        }
    }

    override fun initData() {
        // Append the input filter after the existing ones
        bind.pwd.filters = bind.pwd.filters + InhibitInputFilter()
        // Only the welcome and code screens follow the shared countdown. The welcome screen keeps
        // its own count running in the background, so its time value shows whether a recent send
        // can be reused.
        if (type == 1 || type == 0) {
            LiveEventBus.get("loginTime", Int::class.java).observeSticky(this, Observer {
                it?.let { t ->
                    if (type != 4 && timer == null) {
                        timer = CountTimerUtil(t * 1000L,
                            onTick = {
                                time--
                                if (type == 1) {
                                    bind.bt.text = "${it / 1000}秒后重试"
                                    bind.bt.isEnabled = false
                                }
                            },
                            onFinish = {
                                time = 60
                                if (type == 1) {
                                    bind.bt.text = "获取验证码"
                                    bind.bt.isEnabled = true
                                }
                                timer?.cancel()
                                timer = null
                            })
                        timer?.start()
                    }
                }
            })
        }
    }

    var phoneNumber = ""
    private var title: String = ""
    override fun initView() {
        // The number arrives from the welcome screen through startToVCode; it is empty on every
        // other step.
        phoneNumber = intent.getStringExtra("phone") ?: ""
        // Without a title the instance is the welcome screen.
        title = intent.getStringExtra("title") ?: "欢迎登录抖米云聘"
        bind.tv.text = title
        bind.top.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        bind.top.setBackgroundDividerEnabled(false)
        bind.top.setBackgroundAlpha(0)
        // Titles are matched as exact strings. A title that matches none leaves type at 0 with the
        // default layout.
        when (title) {
            "欢迎登录抖米云聘" -> {
                bind.top.removeAllLeftViews()
                bind.phoneCon.visibility = View.VISIBLE
                type = 0
                bind.bt.text = "获取验证码"
                bind.hint.visibility = View.VISIBLE
            }
            "账号密码登录" -> {
                // Prefills the number saved under "phone"; if it has 11 characters, the check at
                // the end of initView enables login at once.
                bind.admin.setText(SPUtil.getString("phone"))
                type = 3
                bind.centerCon.visibility = View.GONE
                bind.centerCon0.visibility = View.VISIBLE
                bind.conNewPwd.visibility = View.VISIBLE
                bind.phoneCon.visibility = View.VISIBLE
                bind.pwd.hint = "请输入密码"
                bind.bt.text = "登录"
            }
            "忘记密码" -> {
                type = 4
                bind.centerCon.visibility = View.INVISIBLE
                bind.conNewPwd.visibility = View.VISIBLE
                bind.conYzm.visibility = View.VISIBLE
                bind.bottom.visibility = View.INVISIBLE
                bind.phoneCon.visibility = View.VISIBLE
                bind.hint.visibility = View.GONE
                bind.bt.text = "登录"
            }
            "输入6位验证码" -> {
                type = 1
                bind.vCode.gon(true)
                bind.phoneTv.visibility = View.VISIBLE
                bind.phoneTv.text = "已发送到：$phoneNumber"
                bind.admin.hint = ""
                bind.bt.isEnabled = false
                bind.bottom.visibility = View.INVISIBLE
                bind.centerCon.visibility = View.INVISIBLE
                bind.vCode.showSoftInputFromWindow(this@JobLoginActivity)
                bind.vCode.setOnVerificationCodeChangedListener(object :
                    VerificationAction.OnVerificationCodeChangedListener {
                    override fun onVerCodeChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onInputCompleted(p0: CharSequence?) {
                        // The whole entered code is sent with the intent's number as soon as all
                        // digits are filled in, with no button press.
                        mPresenter.smsLogin(bind.vCode.getTxt(), phoneNumber)
                    }
                })
            }
            "新用户注册" -> {
                type = 2
                bind.centerCon.visibility = View.INVISIBLE
                bind.phoneCon.visibility = View.GONE
                bind.conNewPwd.visibility = View.VISIBLE
                bind.pwd.hint = "请设置密码"
                bind.bt.text = "登录"
            }
        }
        // The code and registration screens have no phone field to check. The other steps start
        // enabled only if the number field already holds 11 characters.
        bind.bt.isEnabled = type == 1 || type == 2 || (bind.admin.length() == 11)
    }

    /**
     * The countdown is cancelled so its callbacks stop writing to this instance's views after it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    override fun layoutId() = R.layout.activity_job_login

    override fun top() = R.id.top
}
