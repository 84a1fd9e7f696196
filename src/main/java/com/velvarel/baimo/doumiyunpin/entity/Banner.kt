package com.velvarel.baimo.doumiyunpin.entity

class Banner {
    var addTime: Long = 0
    var id: Int = 0
    var status: Int = 0
    var updateTime: Long = 0
    /**
     * Both banner loaders pass this to glideServerImage; unset it is empty.
     */
    var imageUrl = ""
    var linkUrl = ""
}
