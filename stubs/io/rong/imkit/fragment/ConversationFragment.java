// Stand-in for RongCloud IMKit's conversation screen: the target comes from the activity's rong:// uri.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.location.IUserInfoProvider;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment implements IUserInfoProvider {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stub shows an empty layout, with no message list or input bar, unlike IMKit's
        // conversation screen.
        return new FrameLayout(inflater.getContext());
    }

    public String getTargetId() {
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        return uri == null ? null : uri.getQueryParameter("targetId");
    }

    @Override
    public void getUserInfo(String userId, UserInfoCallback callback) {
        UserInfo u = userId == null ? null : RongIM.getUserInfo(userId);
        if (u != null) callback.onGotUserInfo(u);
    }

    public boolean onBackPressed() {
        return false;
    }
}
