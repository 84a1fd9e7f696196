// Stand-in for AMap search's RegeocodeAddress.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, cityCode, district, adCode;

    RegeocodeAddress(String province, String city, String cityCode, String district, String adCode) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    /**
     * Built from province, city and district only; AMap's holds the full address its service
     * returns.
     */
    public String getFormatAddress() { return (province.equals(city) ? "" : province) + city + district; }
}
