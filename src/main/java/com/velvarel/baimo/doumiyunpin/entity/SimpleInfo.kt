/*
 * Stores a user profile as a LitePal record whose fields Gson can also fill from JSON. Reading
 * headerUrl or nickname while its status is 3 returns a fixed replacement instead of the stored
 * value.
 */
package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

class SimpleInfo : LitePalSupport() {
    var age = 0
    var birthday: Long = 0
    // 头像审核不通过时返回占位图片
    var headerUrl = ""
        get() {
            // Only status 3 swaps the value; any other status, including the default 0, returns
            // whatever was stored.
            return if (headerUrlStatus == 3) {
                "admin/weiguitouxiang.png"
            } else {
                field
            }
        }
    var height = 0
    // 昵称审核不通过时返回提示文字
    var nickname = ""
        get() {
            return if (nicknameStatus == 3) {
                "昵称违规"
            } else {
                field
            }
        }
    var sex = 0
    var uid = ""
    var weight = 0
    var cityName = ""
    var constellation = ""
    var professionName = ""
    var professionId = 0
    var userTel = ""
    var skillName = ""

    var presentationStatus: Int = 0
    var presentation = ""

    //语音审核状态
    var voiceUrlStatus: Int = 0
    //头像审核状态  3不通过
    var headerUrlStatus: Int = 0
    //昵称审核状态  3不通过
    var nicknameStatus: Int = 0
    var voiceUrl: String = ""

    /**
     * Gson reads the JSON key id into this field.
     */
    @SerializedName("id")
    var rongId = ""
}
