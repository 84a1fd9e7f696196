/*
 * Turns request failures into user feedback and opens the screen for a stored push payload.
 * showError maps BaseError codes to a toast, a blocking dialog (405) or a logout and restart
 * (401), shows a network toast for connect and unknown-host failures, and only logs anything else.
 * push is shared state that jumpPush reads, launches from the top activity and then resets to
 * null, whether or not the launch succeeded.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.logE
import com.callenia.utils.utils.showToast
import com.callenia.utils.utils.Utils
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.PublicSetting
import com.velvarel.baimo.doumiyunpin.model.PushExtra
import com.velvarel.baimo.doumiyunpin.mvp.jobmydelivery.injobdelivery.InJobDeliveryActivity
import com.velvarel.baimo.doumiyunpin.mvp.systemnotif.SystemNotifActivity
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.base.BaseError
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.net.ConnectException
import java.net.UnknownHostException

object BaseUtils {
    /**
     * Null means there is nothing pending, so jumpPush then only reassigns null.
     */
    var push: PushExtra? = null

    fun showError(e: Throwable) {
        when (e) {
            is BaseError ->
                when (e.code) {
                    403 -> {
                        showToast("参数错误")
                    }
                    500 -> {
                        showToast("服务器维护中")
                    }
                    // The dialog cannot be dismissed by back or outside touch, so the user must
                    // pick contacting support or the negative action.
                    405 -> {
                        e.closedInfo = e.closedInfo.replace(" ", " ")
                        QMUIDialog.MessageDialogBuilder(ActivityManager.topActivity())
                            .setTitle("登录失败")
                            .setMessage(e.closedInfo)
                            .addAction(0, "联系客服", 0) { _, _ ->
                                PublicSetting.kefu(Utils.app)
                            }
                            .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .create().show()
                    }
                    // With an empty token, a 401 shows nothing at all.
                    401 -> {
                        if (Constant.token.isNotEmpty()) {
                            showToast("登录信息过期，请重新登录")
                            App.app.deleteInfo()
                            ActivityManager.startActivity(FlashScreenActivity::class.java)
                            ActivityManager.clearAll()
                        }
                    }
                    else -> {
                        // Any other code shows the server's own message unchanged.
                        showToast(e.msg)
                    }
                }
            is ConnectException, is UnknownHostException -> {
                showToast("网络连接异常，请检查手机网络设置")
            }
            else -> {
                // These errors never reach the user; they are only printed and logged.
                e.printStackTrace()
                e.logE("error")
            }
        }
    }

    // Opens the screen for the pending push, then clears it
    fun jumpPush() {
        try {
            push?.run {
                val context: Activity = ActivityUtils.getTopActivity()
                // Types 101–105 and 113–115 open the delivery screen with id as userPositionId;
                // any other type, for example 110, opens the system notice list.
                if (type !in 101..105 && type !in 113..115) {
                    context.startActivity(Intent(context, SystemNotifActivity::class.java))
                } else {
                    context.startActivity(
                        Intent(context, InJobDeliveryActivity::class.java)
                            .putExtra("userPositionId", id.toInt())
                    )
                }
            }
            push = null
        } catch (e: Exception) {
            e.printStackTrace()
            // The push is cleared here too, so a payload that fails is not retried on the next
            // call.
            push = null
        }
    }
}
