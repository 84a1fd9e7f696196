/*
 * Extends the Rong Mi receiver so that a notification tap brings the app up, then runs
 * BaseUtils.jumpPush, and only then does the parent handling.
 */
package com.velvarel.baimo.doumiyunpin.jpush

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.utils.BaseUtils
import com.xiaomi.mipush.sdk.MiPushMessage

import io.rong.push.platform.mi.MiMessageReceiver

class MyMiPushMessageReceiver : MiMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        // Launches the app when it is running in the background or not running at all.
        if (!AppUtils.isAppForeground() || !AppUtils.isAppRunning(App.app.packageName)) {
            AppUtils.launchApp(App.app.packageName)
        }
        BaseUtils.jumpPush()
        super.onNotificationMessageClicked(context, message)
    }
}
