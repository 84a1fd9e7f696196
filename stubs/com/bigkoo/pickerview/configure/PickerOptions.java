// Stand-in for Android-PickerView 4.x (not served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Public settings that a builder fills in. The defaults give an empty title, 确定 and 取消 buttons and
 * a time picker showing year, month and day.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textSizeTitle = 18, textColorTitle = 0xFF000000, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public boolean cancelable = true, isDialog, isCenterLabel = true, isRestoreItem;
    // options picker
    public String label1, label2, label3;
    public boolean cyclic1, cyclic2, cyclic3;
    public int option1, option2, option3;
    // time picker
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic;

    public PickerOptions(Context context) { this.context = context; }
}
