/*
 * Holds an image URL and a link URL, both starting empty.
 */
package com.velvarel.baimo.doumiyunpin.entity

class MenuVo {
    var imageUrl = ""
    var linkUrl = ""
}
