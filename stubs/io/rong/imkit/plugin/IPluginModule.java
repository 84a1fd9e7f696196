// Stand-in for RongCloud IMKit's plug-in interface.
package io.rong.imkit.plugin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * Lacks IMKit's obtainDrawable and obtainTitle methods.
 */
public interface IPluginModule {
    void onClick(Fragment currentFragment, RongExtension extension);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
