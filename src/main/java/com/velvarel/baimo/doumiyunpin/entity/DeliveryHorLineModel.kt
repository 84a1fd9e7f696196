/*
 * Holds one mutable title string, which defaults to empty when omitted.
 */
package com.velvarel.baimo.doumiyunpin.entity

data class DeliveryHorLineModel(
    var tittle: String = ""
)
