// Stand-in for Umeng's WeChat callback activity. The share stand-in (ShareAction) reports each
// share's result itself and keeps no WeChat handler, so there is nothing to hand the intent on to:
// the activity closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
