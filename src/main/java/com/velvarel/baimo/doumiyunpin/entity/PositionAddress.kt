/*
 * Mutable address record that stores distance as text and the coordinates as Doubles.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class PositionAddress(var address: String, var city: String, var distance: String, var district: String, var id: Int, var province: String, var lat: Double, var lng: Double) {
}
