/*
 * Holds map intent keys plus the last known region codes and user coordinates as shared mutable
 * globals.
 */
package com.velvarel.maplibrary

object MapConstant {
    const val location = "Maplocation"
    const val regeocodeResult = "MapRegeocodeResult"
    var adCode: String? = null
    var cityCode: String? = null
    var userLat = 0.0
    var userLng = 0.0
}
