// Stand-in for RongCloud's MessageContent: a message body with the sender's user info.
package io.rong.imlib.model;

public class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
