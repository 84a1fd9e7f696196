/*
 * Holds one string field, param, which defaults to empty.
 */
package com.velvarel.baimo.doumiyunpin.entity

class TiketModel{
    var param:String = ""//ES签名
}
