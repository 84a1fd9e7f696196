/*
 * Queries a LocationManager, fetched again on each access, for whether GPS alone, or either the
 * network or the GPS provider, is enabled.
 */
package com.callenia.utils.utils

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    private val manager get() = Utils.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isGpsEnabled() = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun isLocationEnabled() =
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
