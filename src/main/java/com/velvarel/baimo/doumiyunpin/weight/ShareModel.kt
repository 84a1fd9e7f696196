package com.velvarel.baimo.doumiyunpin.weight

/**
 * icon holds a drawable id, which ShareIconAdapter passes to glide. It defaults to 0.
 */
class ShareModel(
    var name: String = "",
    var icon: Int = 0
)
