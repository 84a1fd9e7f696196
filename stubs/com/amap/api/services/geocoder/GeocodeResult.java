// Stand-in for AMap search's GeocodeResult.
package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Only the address list is readable.
 */
public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> list;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> list) {
        this.query = query;
        this.list = list;
    }

    public List<GeocodeAddress> getGeocodeAddressList() { return list; }
}
