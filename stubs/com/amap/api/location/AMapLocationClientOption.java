// Stand-in for AMap's AMapLocationClientOption: keeps the settings.
package com.amap.api.location;

/**
 * Only stores two flags; needAddress starts true.
 */
public class AMapLocationClientOption {
    public boolean onceLocation, needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean v) { onceLocation = v; return this; }
    public AMapLocationClientOption setNeedAddress(boolean v) { needAddress = v; return this; }
}
