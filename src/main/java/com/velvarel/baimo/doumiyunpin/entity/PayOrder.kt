/*
 * Wraps one mutable string property with a default value, which allows construction with no
 * arguments.
 */
package com.velvarel.baimo.doumiyunpin.entity

class PayOrder {
    var payOrder :String =""
}
