// Stand-in for LoadSir (not served): the state in which the registered view itself is shown.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    private final View content;

    public SuccessCallback() { this(null); }
    public SuccessCallback(View content) { this.content = content; }

    @Override protected int onCreateView() { return 0; }
    @Override protected View onBuildView(Context context) { return content; }
}
