/*
 * Each read or write of token, status or userId goes straight to SPUtil under the key of the same
 * name, with no copy held in memory.
 */
package com.velvarel.baimo.doumiyunpin

import com.callenia.utils.utils.SPUtil

/**
 * Session state, kept in SPUtil.
 */
object Constant {
    const val baseH525Url = "http://app.sample-app.example/"

    var token: String
        get() = SPUtil.getString("token")
        set(value) = SPUtil.put("token", value)

    var status: Int
        get() = SPUtil.getInt("status")
        set(value) = SPUtil.put("status", value)

    var userId: String
        get() = SPUtil.getString("userId")
        set(value) = SPUtil.put("userId", value)
}
