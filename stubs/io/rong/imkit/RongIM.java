// Stand-in for RongCloud IMKit's RongIM: no IM server; connects at once, keeps users and messages in memory.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    public static String appKey, currentUserId;
    public static final Map<String, UserInfo> userInfoCache = new HashMap<>();
    public static final List<Message> messages = new ArrayList<>();
    public static int unreadCount;
    private static UserInfoProvider provider;
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private OnSendMessageListener sendListener;
    private IUnReadMessageObserver unreadObserver;
    public UserInfo currentUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public enum SentMessageErrorCode { UNKNOWN }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongIM.appKey = appKey;
    }

    /** The backend replacement's token is "rc-<user id>-<random>"; any other token is taken as the user id. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        // The group is greedy, so "rc-a-b-3f" gives user id "a-b"; a token that does not match,
        // such as "abc", becomes the user id.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("rc-(.+)-[0-9a-f]+").matcher(token);
        String userId = m.matches() ? m.group(1) : token;
        currentUserId = userId;
        // Only onSuccess is ever called, posted to the main thread; the RongCloud SDK checks the
        // token with its server and can report onTokenIncorrect or onError.
        if (callback != null) main(() -> callback.onSuccess(userId));
    }

    /**
     * The isCacheUserInfo flag is ignored; getUserInfo below caches every user the provider
     * returns.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongIM.provider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static UserInfo getUserInfo(String userId) {
        UserInfo u = userInfoCache.get(userId);
        if (u == null && provider != null) {
            u = provider.getUserInfo(userId);
            if (u != null) userInfoCache.put(userId, u);
        }
        return u;
    }

    /** A message arriving from another user. */
    public static void receive(Message message) {
        messages.add(message);
        unreadCount++;
        if (receiveListener != null) receiveListener.onReceived(message, 0);
        if (INSTANCE.unreadObserver != null) INSTANCE.unreadObserver.onCountChanged(unreadCount);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    public void sendMessage(Message message) {
        message.setSenderUserId(currentUserId);
        Message m = sendListener == null ? message : sendListener.onSend(message);
        if (m == null) return;
        messages.add(m);
        if (sendListener != null) sendListener.onSent(m, null);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObserver = observer;
        observer.onCountChanged(unreadCount);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath(type.getName()).appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void logout() {
        currentUserId = null;
        unreadCount = 0;
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
