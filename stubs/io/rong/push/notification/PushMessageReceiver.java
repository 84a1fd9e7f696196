// Stand-in for RongCloud push's receiver: an intent with ACTION_CLICKED counts as a click, any other as arrival.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage m = new PushNotificationMessage();
        m.pushContent = intent.getStringExtra("pushContent");
        // This stub reads only the pushContent extra and always reports PushType.RONG.
        if (ACTION_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, PushType.RONG, m);
        else onNotificationMessageArrived(context, PushType.RONG, m);
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
