/*
 * Builds a driving-route deep link for one of three map apps from a destination latitude,
 * longitude and label, then opens it through openMap as a VIEW intent.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

// Route to the address in the installed map app (coordinates are Gaode/GCJ-02).
fun openGaoDeMap(ctx: Context, lat: Double, lng: Double, address: String) {
    // The address is percent-encoded so spaces or "&" cannot split the query string. The
    // coordinates are inserted as plain numbers.
    openMap(ctx, "androidamap://route?sourceApplication=${ctx.packageName}&dlat=$lat&dlon=$lng&dname=${Uri.encode(address)}&dev=0&t=0")
}

fun openBaiduMap(ctx: Context, lat: Double, lng: Double, address: String) {
    openMap(ctx, "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(address)}&coord_type=gcj02&mode=driving")
}

fun openTencent(ctx: Context, lat: Double, lng: Double, address: String) {
    openMap(ctx, "qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&to=${Uri.encode(address)}")
}

private fun openMap(ctx: Context, uri: String) {
    // If no installed app handles the scheme, startActivity throws ActivityNotFoundException,
    // which reaches the caller.
    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}
