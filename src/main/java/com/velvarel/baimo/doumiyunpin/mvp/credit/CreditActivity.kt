/*
 * Shows a credit-score screen: initData observes jobUserInfoLive on a JobMainViewModel scoped to
 * this activity, and each emitted JobUserInfo goes to refreshCreditPoint, which sets the score
 * image and the button's text, background and enabled state. The button opens CVActivity for a
 * result with request code 1001. When that returns result code 1, onActivityResult posts 1 on the
 * "notifSelf" LiveEventBus channel.
 */
package com.velvarel.baimo.doumiyunpin.mvp.credit

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.callenia.utils.utils.isFastDoubleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityCreditLayoutBinding
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainViewModel
import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVActivity
import com.velvarel.base.basem.BaseActivity

class CreditActivity: BaseActivity<ActivityCreditLayoutBinding,
        CreditPresenter,
        CreditView>(), CreditView {

    /**
     * Created on first access in initData; ViewModelProviders.of(this) keeps one instance per
     * activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(JobMainViewModel::class.java)
    }

    override fun createPresenter(): CreditPresenter = CreditPresenter()

    override fun top(): Int = R.id.top

    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.activity_credit_layout

    override fun initData() {
        // Bound to this activity's lifecycle, so every new JobUserInfo re-runs refreshCreditPoint
        // and the screen follows the latest value.
        this.viewModel.jobUserInfoLive.observe(this, Observer<JobUserInfo>{
            this.refreshCreditPoint(it.creditPoint)
        })
    }

    @SuppressLint("SetTextI18n")
    fun refreshCreditPoint(creditPoint: Int){
        // Inclusive threshold: a score of 60 disables the button, while 59 leaves it enabled so
        // CVActivity can still be opened.
        if(creditPoint >= 60){
            bind.scoreIv.setImageResource(R.drawable.credit_top_sector_new)
            bind.btnToWs.text = "已完成"
            bind.btnToWs.setBackgroundResource(R.drawable.shape_credit_btn_normal)
            bind.btnToWs.isEnabled = false
        } else {
            bind.btnToWs.text = "去完成"
            bind.btnToWs.isEnabled = true
            bind.btnToWs.setBackgroundResource(R.drawable.shape_credit_btn_select)
            bind.scoreIv.setImageResource(R.drawable.credit_top_sector_new_zore)
        }
    }

    override fun initView() {
        // Alpha 0 makes the top bar's background fully transparent.
        bind.top.setBackgroundAlpha(0)
        bind.top.setTitle("信用分")
        bind.top.addLeftBackImageButton().isFastDoubleClick {
            finish()
        }
        bind.btnToWs.isFastDoubleClick {
            // 1001 must match the request code checked in onActivityResult.
            startActivityForResult(this, CVActivity::class.java, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 is a custom value, not RESULT_OK (-1), so a cancelled (0) or OK return
        // posts nothing.
        if(requestCode == 1001 && resultCode == 1){
            LiveEventBus.get<Any>("notifSelf").post(1)
        }
    }
}
