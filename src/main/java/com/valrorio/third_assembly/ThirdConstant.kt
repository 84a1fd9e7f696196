/*
 * Holds the WeChat app ID that toWXpay reads, plus two other settings.
 */
package com.valrorio.third_assembly

object ThirdConstant {
    var WXAPPID: String = "YOUR_WX_APP_ID"
    var uMeng: String = "YOUR_UMENG_APP_KEY"
    const val BaseResp = "weiChatResp"
}
