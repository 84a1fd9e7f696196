// Stand-in for AMap's BitmapDescriptorFactory.
package com.amap.api.maps.model;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

/**
 * Decodes through Utils.getApp() resources, so the bitmap may be null.
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(Utils.getApp().getResources(), resId));
    }
}
