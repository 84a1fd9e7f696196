// Stand-in for RongCloud IMKit's location plug-in.
package io.rong.imkit.plugin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public class CombineLocationPlugin implements IPluginModule {
    /**
     * This stub's click does nothing; IMKit's location plug-in offers to send or share a location.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
    }

    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
