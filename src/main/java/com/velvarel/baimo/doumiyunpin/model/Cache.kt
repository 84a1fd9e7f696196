/*
 * Process-wide singleton state: a string lazily loaded from preferences, plus nullable user,
 * location and profile slots.
 */
package com.velvarel.baimo.doumiyunpin.model

import com.amap.api.maps.model.LatLng
import com.callenia.utils.utils.SPUtil
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.SimpleInfo

object Cache {
    var rong = ""
        get() {
            // An empty value triggers a fresh preferences read on every access, so an empty stored
            // value is re-read each time.
            if (field.isEmpty()) {
                field = SPUtil.getString("ronyun")
            }
            return field
        }
    var userInfo: SimpleInfo? = null
    var latLng: LatLng? = null
    var mySelfVo: LgMySelfVo? = null
}
