/*
 * Opens a menu entry's target: the linkUrl value "4" opens ServiceDetailActivity in type 4, a
 * linkUrl that passes RegexUtils.isURL opens it in type 2 with that url, and anything else falls
 * back to showMoreDialog.
 */
package com.velvarel.baimo.doumiyunpin.utils

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.RegexUtils
import com.velvarel.baimo.doumiyunpin.entity.MenuVo
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity

fun Activity.openMenuLink(menuVo: MenuVo) {
    if (menuVo.linkUrl == "4") {
        startActivity(Intent(this, ServiceDetailActivity::class.java).putExtra("type", 4))
    } else {
        if (RegexUtils.isURL(menuVo.linkUrl)) {
            startActivity(Intent(this, ServiceDetailActivity::class.java).putExtra("type", 2).putExtra("url", menuVo.linkUrl))
        } else {
            showMoreDialog()
        }
    }
}
