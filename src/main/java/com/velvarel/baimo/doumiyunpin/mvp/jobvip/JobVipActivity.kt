/*
 * Shows the membership purchase screen, which loads member status and recharge options through
 * JobVipPresenter. The user picks an option and a payment type from a sheet, and the order string
 * the presenter returns launches WeChat or Alipay payment. Alipay results come back through a
 * HandlerPay and WeChat results through the "weiChatResp" LiveEventBus channel. On success, both
 * paths reload member status and the send count.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobvip

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrorio.third_assembly.HandlerPay
import com.valrorio.third_assembly.MyWxPayInfo
import com.valrorio.third_assembly.toWXpay
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.isFastDoubleClick
import com.callenia.utils.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobVipBinding
import com.velvarel.baimo.doumiyunpin.entity.AccWxPayInfo
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import com.velvarel.baimo.doumiyunpin.entity.RechargeConfigModel
import com.velvarel.baimo.doumiyunpin.entity.VipModel
import com.velvarel.baimo.doumiyunpin.utils.createPayVipSheet
import com.velvarel.base.basem.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

class JobVipActivity : BaseActivity<ActivityJobVipBinding, JobVipPresenter, JobVipPresenter.JobVipView>(),
    JobVipPresenter.JobVipView {

    private val notifIntent = Intent()

    /**
     * Holds the recharge options from the presenter. The list is replaced on each load, and pay()
     * indexes it by the sheet's selection, so it is empty until getRechargeConfigList has run.
     */
    private var data = arrayListOf<RechargeConfigModel>()

    override fun layoutId() = R.layout.activity_job_vip
    override fun top(): Int = R.id.top

    override fun getMemberGain(model: VipModel?) {
        if (model != null) {
            // When isVip equals 1, both order buttons get the renewal label; any other value shows
            // the first-purchase label.
            bind.vipOrder.text = if (model.isVip == 1) "续费" else "立即订购"
            // An expireDate of 0 clears the date line; any other value is formatted as
            // year-month-day.
            bind.vipDate.text = if (model.expireDate != 0L) "有效期：${TimeUtils.millis2String(model.expireDate, "yyyy-MM-dd")}" else ""
            bind.orderButtonVip.text = if (model.isVip == 1) "续费" else "立即订购"
        }
    }

    override fun memberRecharge(type: String, order: String?) {
        // Without an order string there is nothing to pay, so the call returns early.
        if (order == null) {
            return
        }
        when (type) {
            "2" -> {
                // Type "2" treats the order as WeChat payment JSON, which is parsed with a Gson
                // TypeToken and passed to toWXpay.
                val type = object : TypeToken<AccWxPayInfo>() {}.type
                val mInfo: MyWxPayInfo = Gson().fromJson(order, type)
                toWXpay(this, mInfo)
            }
            "1" -> {
                val pay = HandlerPay {
                    if (it){
                        showTipDialog("请稍等")
                        mPresenter.getMemberGain()
                        mPresenter.getSendCount()
                    }
                }
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The
                // outcome is posted back through the handler as message 200 for resultStatus
                // "9000" and as 401 for any other status.
                Thread {
                    val result = PayTask(this).payV2(order, true)
                    if (result["resultStatus"] == "9000") {
                        pay.sendEmptyMessage(200)
                    } else {
                        pay.sendEmptyMessage(401)
                    }
                }.start()
            }
        }
    }

    override fun getRechargeConfigList(it: List<RechargeConfigModel>?) {
        data = it as ArrayList<RechargeConfigModel>
    }

    override fun getSendCount(it: LgRmainingSendCountVo?) {
        if (it != null)
            LgModel.sendCountModel = it
    }

    override fun createPresenter() = JobVipPresenter()

    override fun initListener() {
        bind.orderButtonVip.isFastDoubleClick {
            pay()
        }
        bind.vipOrder.isFastDoubleClick {
            pay()
        }
    }

    override fun initData() {
        mPresenter.getMemberGain()
        mPresenter.getRechargeConfigList()
    }

    private fun pay() {
        // The sheet's callback gives the payment type and the chosen index i. The id of data[i] is
        // then sent with that type to the presenter, and the resulting order comes back in
        // memberRecharge.
        createPayVipSheet(data) { type, i ->
            mPresenter.memberRecharge(data[i].id.toString(), type)
        }.show()
    }

    override fun initView() {
        // Passing false to statusBarDarkFont keeps the status bar icons light over the top bar,
        // whose background alpha is set to 0 below.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
        }.init()
        bind.top.setBackgroundAlpha(0)
        bind.top.setTitle("订购会员")
            .setTextColor(Color.parseColor("#ffffff"))
        bind.top.addLeftImageButton(R.drawable.return_video, R.id.leftButton)
            .setOnClickListener {
                finish()
            }

        val style = SpannableString("找到更好工作")
        // Colors the characters at indices 2 and 3, because end 4 is exclusive; these are the
        // third and fourth of the six characters.
        style.setSpan(
            ForegroundColorSpan(asResColor(R.color.color_F35445)),
            2,
            4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        bind.spanText.text = style

        // The WeChat payment result arrives on this channel, which is observed with this activity
        // as lifecycle owner. Only COMMAND_PAY_BY_WX responses are handled, and errCode 0 counts
        // as success.
        LiveEventBus
            .get("weiChatResp", BaseResp::class.java)
            .observe(this, Observer {
                if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (it.errCode == 0) {
                        showToast("支付成功")
                        showTipDialog("请稍等")
                        mPresenter.getMemberGain()
                        mPresenter.getSendCount()
                    } else {
                        showToast("支付失败")
                    }
                }
            })
    }

    override fun finish() {
        // Every call to finish, including the top-bar back button's, returns result code 1 with
        // the empty notifIntent.
        setResult(1, notifIntent)
        super.finish()
    }


    /**
     * List adapter that draws the item at selectPostion with the checked color and background, and
     * every other item as unchecked.
     */
    class PayAdapter :
        BaseQuickAdapter<RechargeConfigModel, BaseViewHolder>(R.layout.item_pay_adapter) {

        var selectPostion = 0

        override fun convert(helper: BaseViewHolder?, item: RechargeConfigModel?) {
            if (item != null) {
                helper!!.setText(R.id.text_pay, item.categoryName)
                if (selectPostion == helper.adapterPosition) {
                    helper.getView<TextView>(R.id.text_pay).setTextColor(Color.parseColor("#75C2C3"))
                    helper.getView<View>(R.id.lin_pay)
                        .background = asResDrawable(R.drawable.shape_checked_pay_vip)
                } else {
                    helper.getView<TextView>(R.id.text_pay)
                        .setTextColor(asResColor(R.color.color_666666))
                    helper.getView<View>(R.id.lin_pay)
                        .background = asResDrawable(R.drawable.shape_unchecked_pay_vip)
                }
            }
        }
    }

}
