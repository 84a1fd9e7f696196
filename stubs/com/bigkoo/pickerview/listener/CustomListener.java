// Stand-in for Android-PickerView 4.x (not served): gets the inflated custom picker layout once, at build time.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
