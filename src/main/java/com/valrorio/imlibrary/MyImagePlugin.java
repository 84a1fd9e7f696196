/*
 * Ignores repeated clicks on the image plugin. A click within 500 ms of the last accepted click is
 * dropped; otherwise its time is recorded and the parent's click handling runs.
 */
package com.valrorio.imlibrary;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;

/**
 * @描述 自定义 ImagePlugin，忽略 500 毫秒内的重复点击
 */
public class MyImagePlugin extends ImagePlugin {
    private long clickTime = 0;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        long newClickTime = System.currentTimeMillis();
        // Dropped clicks leave clickTime unchanged, so they never extend the window. For example,
        // clicks at 1000, 1300 and 1600 ms: the one at 1300 is dropped and the one at 1600 runs.
        if (Math.abs(newClickTime - clickTime) < 500) {
            return;
        }
        clickTime = newClickTime;
        super.onClick(currentFragment, extension);
    }
}
