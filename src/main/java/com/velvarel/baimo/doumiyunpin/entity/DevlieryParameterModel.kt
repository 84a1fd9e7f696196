/*
 * Wraps a single mutable userPositionId, which defaults to 0.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class DevlieryParameterModel(
  var userPositionId:Int = 0
)
