/*
 * Wraps AMap location and geocoding in calls that report through LiveEventBus instead of returning
 * a value. startLocation takes one fix, stores its coordinates and area codes in MapConstant, then
 * posts the fix. searchCity runs a forward geocode and reverse-geocodes its first hit, then posts
 * that result under a key the caller chooses. Each call creates its own client or search object.
 */
package com.velvarel.maplibrary

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * AMap location and geocode helper; results arrive on LiveEventBus.
 */
object MapData {

    /**
     * Locates once, keeps the place in MapConstant and posts the AMapLocation on MapConstant.location.
     */
    fun startLocation() {
        val client = AMapLocationClient(Utils.getApp())
        // setOnceLocation stops the client after one fix. setNeedAddress asks for the address
        // fields, including adCode and cityCode read below.
        client.setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
        client.setLocationListener {
            MapConstant.userLat = it.latitude
            MapConstant.userLng = it.longitude
            MapConstant.adCode = it.adCode
            MapConstant.cityCode = it.cityCode
            LiveEventBus.get(MapConstant.location, AMapLocation::class.java).post(it)
            // The client is destroyed inside its own callback because only one fix was wanted.
            client.onDestroy()
        }
        client.startLocation()
    }

    /**
     * Finds the place [name] in [city] and posts its RegeocodeResult on [key].
     */
    fun searchCity(name: String, city: String, key: String = MapConstant.regeocodeResult) {
        val search = GeocodeSearch(Utils.getApp())
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // If the forward search finds nothing, no reverse query runs and nothing is posted
                // on key.
                result?.geocodeAddressList?.firstOrNull()?.let {
                    search.getFromLocationAsyn(RegeocodeQuery(it.latLonPoint, 200f, GeocodeSearch.AMAP))
                }
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // The result is posted even when it is null, so observers have to handle null.
                LiveEventBus.get(key, RegeocodeResult::class.java).post(result)
            }
        })
        search.getFromLocationNameAsyn(GeocodeQuery(name, city))
    }
}
