// Stand-in for AMap search's GeocodeAddress.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Immutable geocode match that only code in the same package can build, through its
 * package-private constructor.
 */
public class GeocodeAddress {
    private final String province, city, district, adcode, formatAddress;
    private final LatLonPoint point;

    GeocodeAddress(String province, String city, String district, String adcode, String formatAddress, LatLonPoint point) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
        this.formatAddress = formatAddress;
        this.point = point;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
    public String getFormatAddress() { return formatAddress; }
    public LatLonPoint getLatLonPoint() { return point; }
}
