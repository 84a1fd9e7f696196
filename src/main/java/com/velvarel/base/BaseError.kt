/*
 * A Throwable carrying a numeric code and a message, plus closure text and time fields; all are
 * filled in after construction.
 */
package com.velvarel.base

class BaseError : Throwable() {
    var code: Int = 0
    var msg: String = ""
    var closedInfo: String = ""
    var closedTime: Long = 0
}
