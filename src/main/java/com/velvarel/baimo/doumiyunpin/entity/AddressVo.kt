/*
 * Holds a mutable address with coordinates; isFirs defaults to false when not passed.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class AddressVo(var address: String,var city: String,var distance: String,var district: String,var id: Int,var province: String,var lat: Double,var lng:Double,var isFirs: Boolean = false)
