// Stand-in for RongCloud IMKit's image plug-in: counts the clicks (no picker here).
package io.rong.imkit.plugin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public class ImagePlugin implements IPluginModule {
    public int clicks;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        clicks++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
