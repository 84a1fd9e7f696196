// Stand-in for RongCloud's push-permission helper: checks only whether notifications are enabled.
package io.rong.pushperm;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

public class RongPushPremissionsCheckHelper {
    public static void checkPermissionsAndShowDialog(Activity activity, ResultCallback callback) {
        String value = "notifination";
        // No dialog or settings screen opens here; only the callbacks run.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) callback.onAreadlyOpened(value);
        else if (callback.onBeforeShowDialog(value)) callback.onGoToSetting(value);
        else callback.onFailed(value, ResultCallback.FailedType.CANCEL);
    }
}
