/*
 * Receives WeChat payment results. On creation, or when relaunched with a new intent, the intent
 * goes to the WeChat SDK, which calls back into this handler. Each response has its error code
 * logged, is posted on the "weiChatResp" LiveEventBus channel, and then closes the activity.
 * Incoming requests are ignored.
 */
package com.velvarel.baimo.doumiyunpin.wxapi

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.content.pm.ActivityInfo
import com.callenia.utils.utils.logE
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxapi)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the latest launch, since the activity is reused rather
        // than recreated.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        logE(resp.errCode)
        // Posting happens before finish() so subscribers get the result even though this screen
        // closes at once.
        LiveEventBus.get<Any>("weiChatResp").post(resp)
        finish()
    }
}
