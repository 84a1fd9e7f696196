// Stand-in for RongCloud's vivo push receiver: any intent counts as a notification click.
package io.rong.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationMessageClicked(context, new UPSNotificationMessage());
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
