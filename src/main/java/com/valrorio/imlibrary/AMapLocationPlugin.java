/*
 * Opens a location map page only after location and network-state permissions are granted. If they
 * are missing, onClick asks RongExtension to request them with this plugin as the callback. The
 * answer comes back through onRequestPermissionResult, which checks the permissions again and then
 * either opens the map or shows the alert built from the denied entries. sendOrShareLocation picks
 * the 2D or 3D map activity and starts it through the extension.
 */
package com.valrorio.imlibrary;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.location.AMapLocationActivity;
import io.rong.imkit.plugin.location.AMapLocationActivity2D;
import io.rong.imkit.utilities.PermissionCheckUtil;

//高德定位地图
public class AMapLocationPlugin extends CombineLocationPlugin {

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        String [] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE};
        boolean checkPermission = PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permission);
        if (checkPermission) {
            this.sendOrShareLocation(currentFragment, extension);
        } else {
            // Request code 255, with this plugin passed so the permission result is delivered to
            // onRequestPermissionResult.
            extension.requestPermissionForPluginResult(permission, 255, this);
        }
    }


    @Override
    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The returned permissions are checked again with PermissionCheckUtil instead of reading
        // grantResults. grantResults is only used to build the denial message.
        boolean checkPermission = PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions);
        if (checkPermission) {
            this.sendOrShareLocation(currentFragment, extension);
        } else {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(currentFragment.getActivity(), permissions, grantResults));
        }

        // Returns true in both branches, whether or not the permissions were granted.
        return true;
    }


    private void sendOrShareLocation(Fragment currentFragment, RongExtension extension) {
        // 根据 rc_location_2D 配置选择 2D 或 3D 地图页面
        Intent intent = extension.getContext().getResources().getBoolean(io.rong.imkit.R.bool.rc_location_2D)
                ? new Intent(currentFragment.getActivity(), AMapLocationActivity2D.class)
                : new Intent(currentFragment.getActivity(), AMapLocationActivity.class);

        // Request code 1, with this plugin passed as the target for the activity result.
        extension.startActivityForPluginResult(intent, 1, this);
    }

}
