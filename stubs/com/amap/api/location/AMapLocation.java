// Stand-in for AMap's AMapLocation: a position with its administrative area.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province = "", city = "", cityCode = "", district = "", adCode = "", address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * In this stub it is fixed at 0, meaning success, unlike AMap's, which sets a nonzero code
     * when locating fails.
     */
    public int getErrorCode() { return 0; }
    public String getErrorInfo() { return "success"; }
    public String getProvince() { return province; }
    public void setProvince(String v) { province = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getDistrict() { return district; }
    public void setDistrict(String v) { district = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public String getAddress() { return address; }
    public void setAddress(String v) { address = v; }
}
