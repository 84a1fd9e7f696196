// Stand-in for RongCloud IMKit's conversation list: keeps the uri it is given; one row per peer of the
// stand-in's messages (its name once known), a tap opens that private conversation.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Set<String> peers = new LinkedHashSet<>();
        for (Message m : RongIM.messages) peers.add(m.getTargetId());
        for (String id : peers) {
            UserInfo u = RongIM.userInfoCache.get(id);
            TextView row = new TextView(inflater.getContext());
            row.setText(u == null ? id : u.getName());
            row.setOnClickListener(v -> RongIM.getInstance().startPrivateChat(v.getContext(), id, row.getText().toString()));
            list.addView(row);
        }
        return list;
    }
}
