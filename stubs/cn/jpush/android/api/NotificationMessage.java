// Stand-in for JPush's NotificationMessage.
package cn.jpush.android.api;

/**
 * Holds only the notification content and extras strings.
 */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
