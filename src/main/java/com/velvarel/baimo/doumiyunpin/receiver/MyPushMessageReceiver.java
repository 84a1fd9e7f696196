/*
 * Handles RongCloud push notification callbacks. An arrival returns false and does nothing else. A
 * click signals the "msgNotif" bus channel when the imported MainActivity is in the activity
 * stack, and brings the app forward unless that activity is there and the app is in the
 * foreground.
 */
package com.velvarel.baimo.doumiyunpin.receiver;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvarel.baimo.doumiyunpin.App;

import io.rong.imkit.MainActivity;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyPushMessageReceiver extends PushMessageReceiver {
    /**
     * 消息到达时会回调此方法 不起跳转作用
     *
     * @param context
     * @param pushType
     * @param pushNotificationMessage
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    /**
     * 消息被点击时会回调此方法 会跳转
     *
     * @param context
     * @param pushType
     * @param message
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        // Both checks read the same stack. With MainActivity present and the app in the
        // background, 0 is posted and launchApp runs; with no MainActivity, only launchApp runs.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            LiveEventBus.get("msgNotif").post(0);
        }

        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {

            if (AppUtils.isAppForeground()) {

            } else {
                AppUtils.launchApp(App.app.getPackageName());
            }

        } else {
            AppUtils.launchApp(App.app.getPackageName());
        }
        // Returns true after every click, whichever branch ran.
        return true;
    }
}
