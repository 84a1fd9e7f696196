/*
 * Plain holder of an id, nickname and avatar URL, with their edit-status flags starting at zero.
 */
package com.velvarel.baimo.doumiyunpin.entity

class UserInfo {
    var headerUrlStatus = 0 //用户头像编辑状态
    var nicknameStatus = 0 //用户名编辑状态
    var headerUrl = ""
    var id = ""
    var nickname = ""
}
