// Stand-in for RongCloud IMKit's IUserInfoProvider.
package io.rong.imkit.plugin.location;

import io.rong.imlib.model.UserInfo;

public interface IUserInfoProvider {
    void getUserInfo(String userId, UserInfoCallback callback);

    interface UserInfoCallback {
        void onGotUserInfo(UserInfo userInfo);
    }
}
