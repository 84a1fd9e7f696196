// Stand-in for Umeng's DeviceConfigInternal: the application context.
package com.umeng.socialize.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class DeviceConfigInternal {
    public static Context context = Utils.getApp();
}
