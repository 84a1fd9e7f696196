// Stand-in for Umeng's WeChat callback activity: nothing comes back from WeChat here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
