// Stand-in for RongCloud IMLib's RongIMClient: its callback types.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    /**
     * Only UNKNOWN here; IMLib's ErrorCode has many codes.
     */
    public enum ErrorCode { UNKNOWN }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
