/*
 * Holds an id, nullable cityCode and adCode, and user coordinates, all with defaults.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class DetailsModel(
    var id : Int = 0,
    var cityCode : String ?= null,
    var adCode : String ?=null,
    var userLat:Double =0.0,
    var userLng:Double=0.0
)
