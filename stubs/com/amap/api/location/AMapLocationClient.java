// Stand-in for AMap's location client: no GPS here; reports `position` (default: first row of districts.json) once per start.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    public static LatLonPoint position;
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The stub posts a single report per call, ignoring the option's interval, unlike AMap's
     * client, which keeps reporting at that interval unless set to locate once.
     */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(getLastKnownLocation());
        });
    }

    public AMapLocation getLastKnownLocation() {
        LatLonPoint p = position != null ? position : GeocodeSearch.defaultPoint();
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(p.getLatitude());
        l.setLongitude(p.getLongitude());
        l.setTime(System.currentTimeMillis());
        if (option.needAddress) {
            RegeocodeAddress a = new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(p, 200, GeocodeSearch.AMAP));
            l.setProvince(a.getProvince());
            l.setCity(a.getCity());
            l.setCityCode(a.getCityCode());
            l.setDistrict(a.getDistrict());
            l.setAdCode(a.getAdCode());
            l.setAddress(a.getFormatAddress());
        }
        return l;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
