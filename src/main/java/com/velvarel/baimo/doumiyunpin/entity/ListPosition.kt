package com.velvarel.baimo.doumiyunpin.entity

/**
 * lat and lng default to 0.0 and limit to 15; every other filter is nullable and defaults to null.
 */
data class ListPosition(var adcode:String? = null,var citycode:String? = null,
                         var eduRequire:Int? = null,var eduState:Int? = null,
                         var lastUpdateTime:Long? = null,var lat:Double = 0.0,var limit:Int = 15,var lng:Double = 0.0,
                         var maxWages:Double? = null,var minWages:Double? = null,
                         var positionName:String? = null,var positionTypes:String? = null,
                         var settlementCycle:Int? = null,var sexRequire:Int? = null,var town:String? = null)
