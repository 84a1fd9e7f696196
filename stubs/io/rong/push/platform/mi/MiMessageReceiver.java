// Stand-in for RongCloud's Xiaomi push receiver: any intent counts as a notification click.
package io.rong.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationMessageClicked(context, new MiPushMessage());
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
