// Stand-in for AMap search's GeocodeQuery.
package com.amap.api.services.geocoder;

/**
 * Immutable query of a place name and city.
 */
public class GeocodeQuery {
    private final String locationName, city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() { return locationName; }
    public String getCity() { return city; }
}
