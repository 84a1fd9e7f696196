/*
 * Generic envelope holding an integer code, message text, count text and a nullable payload of
 * type T.
 */
package com.velvarel.baimo.doumiyunpin.entity

class BaseData<T> {
    var code: Int = 0
    var msg: String = ""
    var count: String = ""
    var data: T? = null
}
