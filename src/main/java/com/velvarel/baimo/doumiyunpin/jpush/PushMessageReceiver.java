/*
 * Receives JPush callbacks, parses the JSON extras of each message into a PushExtra with Gson and
 * passes the result to BaseUtils. A custom message is stored with setPush and also signals the
 * "dotNotif" bus channel. Opening a notification first brings the app forward if needed, then
 * stores the extras and calls jumpPush when the type is 100 or above. Both callbacks catch their
 * own exceptions and only print them.
 */
package com.velvarel.baimo.doumiyunpin.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvarel.baimo.doumiyunpin.App;
import com.velvarel.baimo.doumiyunpin.model.PushExtra;
import com.velvarel.baimo.doumiyunpin.utils.BaseUtils;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Declared outside the try so that setPush below still receives it, as null when parsing
        // threw.
        PushExtra pushExtra = null;

        try {
            Gson gson = new Gson();
            pushExtra = gson.fromJson(customMessage.extra, new TypeToken<PushExtra>() {
            }.getType());

            // Reached only after parsing succeeds; a Gson failure skips this post but not the
            // setPush call.
            LiveEventBus.get("dotNotif").post(1);
            //type 100以下是格式不对
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }

        try {
            BaseUtils.INSTANCE.setPush(pushExtra);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            Gson gson = new Gson();
            PushExtra pushExtra = gson.fromJson(message.notificationExtras, new TypeToken<PushExtra>() {
            }.getType());

            // launchApp runs unless the app is both running and in the foreground; a backgrounded
            // app is brought forward.
            if (AppUtils.isAppForeground() && AppUtils.isAppRunning(App.app.getPackageName())) {
                //不处理
            } else {
                AppUtils.launchApp(App.app.getPackageName());
            }

            // An exception from parsing or from this check goes to the catch below, which also
            // skips the log line.
            if (pushExtra.getType() >= 100) {
                BaseUtils.INSTANCE.setPush(pushExtra);
                BaseUtils.INSTANCE.jumpPush();
            }
            Log.e(TAG, "[onNotifyMessageOpened] " + message);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    public static class JPSystem {
    }
}
