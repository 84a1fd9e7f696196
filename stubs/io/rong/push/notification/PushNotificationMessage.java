// Stand-in for RongCloud push's PushNotificationMessage.
package io.rong.push.notification;

public class PushNotificationMessage {
    public String pushContent;
}
