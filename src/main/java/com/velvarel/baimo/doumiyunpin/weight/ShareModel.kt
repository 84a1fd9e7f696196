package com.velvarel.baimo.doumiyunpin.weight

/**
 * imageUrl holds an Int, which ShareIconAdapter passes to glide. It defaults to 0.
 */
class ShareModel(
    var name: String = "",
    var imageUrl: Int = 0
)
