/*
 * Starts Alipay and WeChat payments and reports the outcome to a Boolean callback. wakezfb runs
 * the blocking Alipay payV2 call on a new thread. It then posts 200 or 401 to a HandlerPay created
 * on the calling thread, which must have a Looper, so the callback runs back on that thread.
 * toWXpay only sends the request; the WeChat result arrives later as a BaseResp, which the caller
 * passes to wxPay.
 */
package com.valrorio.third_assembly

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.callenia.utils.utils.showToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 唤起支付宝
 * @receiver 上下文
 * @param orderno 支付宝订单号
 * @param status 支付结果回调
 */
fun Activity.wakezfb(orderno: String?, status: (isSuccess: Boolean) -> Unit) {
    val handlerPay = HandlerPay(status)
    val runnable = Runnable {
        val alipay = PayTask(this)
        val result: Map<String, String> = alipay.payV2(orderno, true)
        // Only resultStatus 9000 counts as success; any other value, or a missing key, is reported
        // as failure.
        if (result["resultStatus"] == "9000") {
            handlerPay.sendEmptyMessage(200)
        } else {
            handlerPay.sendEmptyMessage(401)
        }
    }
    val thread = Thread(runnable)
    thread.start()
}

fun wxPay(resp: BaseResp, isSuccess: (Boolean) -> Unit) {
    // Responses of any other type are ignored, and the callback is not called.
    if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
        if (resp.errCode == 0) {
            showToast("支付成功")
            isSuccess(true)
        } else {
            showToast("支付失败")
            isSuccess(false)
        }
    }
}

/**
 * 唤起微信支付
 */
fun toWXpay(activity: Activity, result: MyWxPayInfo) {
    val api = WXAPIFactory.createWXAPI(activity, ThirdConstant.WXAPPID)

    if (!api.isWXAppInstalled) {
        showToast("请先安装微信")
        return
    }
    api.registerApp(ThirdConstant.WXAPPID)
    val req = PayReq()
    req.appId = result.appid
    req.partnerId = result.partnerid
    req.prepayId = result.prepayid
    req.packageValue = result.packageX
    req.nonceStr = result.noncestr
    req.timeStamp = result.timestamp
    req.sign = result.sign
    api.sendReq(req)
}
