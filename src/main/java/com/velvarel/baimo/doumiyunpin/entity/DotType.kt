/*
 * Holds one integer type value, starting at 0.
 */
package com.velvarel.baimo.doumiyunpin.entity

class DotType {
    var type: Int = 0
}
