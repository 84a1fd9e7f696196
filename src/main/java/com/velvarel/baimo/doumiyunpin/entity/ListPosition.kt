package com.velvarel.baimo.doumiyunpin.entity

/**
 * Only lat, lng and limit must always be given; every other filter is nullable and defaults to
 * null.
 */
data class ListPosition(var adcode:String? = null,var citycode:String? = null,
                         var eduRequire:Int? = null,var eduState:Int? = null,
                         var lastUpdateTime:Long? = null,var lat:Double,var limit:Int,var lng:Double,
                         var maxWages:Double? = null,var minWages:Double? = null,
                         var positionName:String? = null,var positionTypes:String? = null,
                         var settlementCycle:Int? = null,var sexRequire:Int? = null,var town:String? = null)
