// Stand-in for vivo push's UPSNotificationMessage.
package com.vivo.push.model;

public class UPSNotificationMessage {
    public String content;
}
