/*
 * Forwards IM SDK events to LiveEventBus channels and wraps connect, user-info cache refresh and
 * disconnect. connect installs the user-info provider, the receive listener and the unread-count
 * observer, then starts the connection. Only a successful connection reaches the caller; a wrong
 * token and other errors end silently.
 */
package com.valrorio.imlibrary

import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.RongIM
import io.rong.imkit.manager.IUnReadMessageObserver
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * IM wrapper. Posts "IMreceiveMsg" (Message) for each message received, "IMchat_num" (Int) when the
 * unread count changes and "IMheadListener" (String user id) when a user's info is not known yet.
 */
object Rong {

    fun connect(token: String, onSuccess: (userId: String) -> Unit) {
        // The provider posts the unknown user id and returns null, so the info reaches the SDK
        // only through a later updateUserInfo call.
        RongIM.setUserInfoProvider({
            LiveEventBus.get("IMheadListener", String::class.java).post(it)
            null
        }, true)
        RongIM.setOnReceiveMessageListener { message, _ ->
            LiveEventBus.get("IMreceiveMsg", Message::class.java).post(message)
            false
        }
        // Only private conversations are counted, so unread changes in other conversation types
        // post nothing.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver {
            LiveEventBus.get("IMchat_num", Int::class.java).post(it)
        }, Conversation.ConversationType.PRIVATE)
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onTokenIncorrect() {}

            override fun onSuccess(userId: String) = onSuccess(userId)

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
    }

    fun updateUserInfo(userInfo: UserInfo) = RongIM.getInstance().refreshUserInfoCache(userInfo)

    fun setUserInfo(userInfo: UserInfo) = RongIM.getInstance().setCurrentUserInfo(userInfo)

    fun disconnect() = RongIM.getInstance().disconnect()
}
