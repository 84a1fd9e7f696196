// Stand-in for RongCloud IMKit's input extension bar: records what plug-ins ask of it.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    public String[] requestedPermissions;
    public String failedAlert;

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This stub only records the permissions; IMKit's extension asks the system for them and
     * passes the result to the plug-in.
     */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        requestedPermissions = permissions;
    }

    /**
     * This stub only records the text; IMKit shows an alert.
     */
    public void showRequestPermissionFailedAlter(String content) {
        failedAlert = content;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else getContext().startActivity(intent);
    }
}
