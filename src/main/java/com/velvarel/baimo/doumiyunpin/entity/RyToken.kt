/*
 * Holds one mutable token string, rcToken, for callers to read and set.
 */
package com.velvarel.baimo.doumiyunpin.entity

class RyToken {
    var rcToken:String = ""
}
