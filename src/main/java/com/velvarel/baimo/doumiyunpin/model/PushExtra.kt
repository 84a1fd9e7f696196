/*
 * Serializable, mutable push payload in which every field defaults to zero or an empty string.
 */
package com.velvarel.baimo.doumiyunpin.model

import java.io.Serializable

class PushExtra : Serializable {
    var type: Int = 0
    var id = ""
    var rUid = ""
    var sUid = ""
    var currentTime: Long = 0
    var content: String = ""
}
