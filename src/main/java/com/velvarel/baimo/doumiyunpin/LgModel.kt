/*
 * Holds process-wide mutable fields with no persistence, so they start from defaults such as 0 and
 * false.
 */
package com.velvarel.baimo.doumiyunpin

import android.content.Context
import com.velvarel.baimo.doumiyunpin.entity.LgRmainingSendCountVo
import io.rong.imlib.model.UserInfo

/**
 * In-memory state shared by the job screens.
 */
object LgModel {
    var sendCountModel: LgRmainingSendCountVo? = null
    /**
     * A set, so checking out the same id twice keeps one entry.
     */
    val checkedOut: MutableCollection<Int> = mutableSetOf()
    var chatNum = 0
    var dotNum = 0
    var searchCityIsCity = false
    var lat = 0.0
    var lng = 0.0
    var currentCompanyId = 0
    var currentJobId = 0
    var chatListener: ChatListener? = null

    interface ChatListener {
        fun startChat(context: Context, user: UserInfo)
    }
}
