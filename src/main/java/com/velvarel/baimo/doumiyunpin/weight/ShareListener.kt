/*
 * Reports each share result with a toast for success, cancel or failure, for any platform. The
 * start of a share shows nothing.
 */
package com.velvarel.baimo.doumiyunpin.weight

import com.callenia.utils.utils.showToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener : UMShareListener {
    override fun onResult(platform: SHARE_MEDIA?) {
        showToast("分享成功")
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        showToast("分享取消")
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        showToast("分享失败")
    }

    override fun onStart(platform: SHARE_MEDIA?) {
    }

}
