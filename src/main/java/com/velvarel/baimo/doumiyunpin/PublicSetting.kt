/*
 * Holds two app-wide service setups: a lazily built Qiniu upload configuration and a function that
 * opens the Qiyu customer-service screen. The configuration is built once, on first access, and
 * then shared by every reader. kefu builds fresh options on each call and pushes them through
 * Unicorn.updateOptions before opening the service activity, so the avatar reflects the current
 * cached user.
 */
package com.velvarel.baimo.doumiyunpin

import android.content.Context
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions

object PublicSetting {

    //七牛
    val config by lazy {
        // Files above the 1 MB threshold go up in 512 KB chunks, so a 3 MB file is sent as 6
        // chunks; smaller files go up in a single request.
        Configuration.Builder()
            .chunkSize(512 * 1024)        //分片上传时，每片的大小
            .putThreshhold(1024 * 1024)   // 启用分片上传阀值
            .connectTimeout(10)           // 链接超时
            .useHttps(true)               // 是否使用https上传域名
            .responseTimeout(60)          // 服务器响应超时
            .recorder(null)               // recorder分片上传时，已上传片记录器
            .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
            .build()
    }

    //七鱼
    //七鱼客服系统
    fun kefu(context: Context) {
        val source = ConsultSource("mineFragment", "个人中心", "保留字段")
        val ysfOptions = YSFOptions()
        ysfOptions.statusBarNotificationConfig = StatusBarNotificationConfig()
        val customization = UICustomization()
        // The user's own avatar in the chat is the cached headIcon appended to a fixed image host.
        customization.rightAvatar = "http://img.example/${Cache.mySelfVo?.headIcon}"
        ysfOptions.uiCustomization = customization
        Unicorn.updateOptions(ysfOptions)
        // The application context is passed, not the caller's context, so the call does not hold
        // on to an activity.
        Unicorn.openServiceActivity(context.applicationContext, "客服", source)
    }

}
