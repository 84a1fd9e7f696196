/*
 * Extends the Rong vivo receiver so that on a notification tap the parent handling runs first,
 * then the app is launched if needed and BaseUtils.jumpPush runs.
 */
package com.velvarel.baimo.doumiyunpin.jpush

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.utils.BaseUtils
import com.vivo.push.model.UPSNotificationMessage

import io.rong.push.platform.vivo.VivoPushMessageReceiver

class MyVivoPushMessageReceiver : VivoPushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        // Unlike the Mi receiver, the parent handler runs here before the launch and jump steps.
        super.onNotificationMessageClicked(context, message)
        if (!AppUtils.isAppForeground() || !AppUtils.isAppRunning(App.app.packageName)) {
            AppUtils.launchApp(App.app.packageName)
        }
        BaseUtils.jumpPush()
    }
}
