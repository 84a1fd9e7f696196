/*
 * Payment screen that reads an order id and an encoded price from its intent and shows the decoded
 * price. The pay button asks TackPayPresenter for a payment order, whose payOrder string launches
 * the Alipay SDK on a worker thread. The result returns through a Handler as message 200 (toast
 * and finish) or 401 (failure toast).
 */
package com.velvarel.baimo.doumiyunpin.view.h5

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.callenia.utils.utils.EncryptionTool
import com.callenia.utils.utils.isFastDoubleClick
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityTackPayBinding
import com.velvarel.baimo.doumiyunpin.entity.PayOrder
import com.velvarel.base.basem.BaseActivity

class TackPayAct : BaseActivity<ActivityTackPayBinding, TackPayPresenter, TackPayPresenter.TackPayView>(), TackPayPresenter.TackPayView {
    private var payType = 1
    private var orderId = ""
    private var price = ""
    /**
     * Does nothing when the reply or its payOrder string is null, so no payment starts.
     */
    override fun orderId(orderId: PayOrder?) {
        orderId?.payOrder?.let {
            //弹出支付宝
            wakezfb(it)
        }

    }

    override fun createPresenter() = TackPayPresenter()
    override fun initListener() {
        bind.top.addLeftImageButton(R.drawable.leftback, -1).isFastDoubleClick {
            finish()
        }
        bind.payGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_zfb) {
                payType = 1
            }
        }
        bind.payBt.setOnClickListener {
            //支付
            mPresenter.pay(orderId, price, "1");

        }
    }

    override fun initView() {
        bind.top.setTitle("付款")
    }

    override fun initData() {
        orderId = intent.getStringExtra("orderId") ?: ""
        price = intent.getStringExtra("price") ?: ""
        try {
            // A decode failure is only logged, leaving the price text as the layout set it.
            bind.priceTv.text = EncryptionTool.decode(price)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("HandlerLeak")
    private val myHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 200) {
                ToastUtils.showShort("支付成功")
                finish()
            } else if (msg.what == 401) {
                ToastUtils.showShort("支付失败")
            }
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderno
     *
     */
    private fun wakezfb(orderno: String) {
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@TackPayAct)

            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderno, true)
            // Any resultStatus other than "9000", including a missing key, is reported as failure.
            if (result["resultStatus"] == "9000") {
                myHandler.sendEmptyMessage(200)
            } else {
                myHandler.sendEmptyMessage(401)
            }
        }

        // 在子线程中调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    override fun layoutId(): Int = R.layout.activity_tack_pay
    override fun top(): Int = R.id.top

}
