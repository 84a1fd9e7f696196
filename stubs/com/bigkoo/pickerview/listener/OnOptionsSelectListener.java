// Stand-in for Android-PickerView 4.x (not served): receives the chosen wheel indices on returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
