/*
 * Carries a single order number string, empty until it is assigned.
 */
package com.velvarel.baimo.doumiyunpin.entity

class TackPayModel {
    var orderNo:String = ""//订单号
}
