/*
 * Takes all WeChat callback handling from the Umeng social library's WXCallbackActivity.
 */
package com.valrorio.third_assembly;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
