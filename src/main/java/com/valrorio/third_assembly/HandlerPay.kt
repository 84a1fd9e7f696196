/*
 * Turns a payment result message into a toast and a Boolean callback: what 200 means success, 401
 * means failure, and other codes are ignored.
 */
package com.valrorio.third_assembly

import android.os.Handler
import android.os.Message
import com.callenia.utils.utils.showToast

class HandlerPay(private val isSuccess: (Boolean) -> Unit) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.what == 200) {
            showToast("支付成功")
            isSuccess(true)
        } else if (msg.what == 401) {
            showToast("支付失败")
            isSuccess(false)
        }
    }
}
