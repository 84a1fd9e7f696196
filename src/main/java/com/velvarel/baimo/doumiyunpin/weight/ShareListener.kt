package com.velvarel.baimo.doumiyunpin.weight

import com.callenia.utils.utils.showToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Each share outcome is reported with a toast. Starting a share shows nothing.
 */
class ShareListener : UMShareListener {
    override fun onResult(p0: SHARE_MEDIA?) {
        showToast("分享成功")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        showToast("分享取消")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        showToast("分享失败")
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }

}
