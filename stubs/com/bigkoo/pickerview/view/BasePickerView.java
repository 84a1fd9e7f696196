// Stand-in for Android-PickerView 4.x (not served): the bottom dialog holding a picker layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * The layout is the builder's custom layout (handed to its CustomListener), or else a plain one with
 * cancel / title / submit and the wheels. Wheels are found by the library's id names. The dialog sits at the
 * bottom of the screen; outside taps close it when setOutSideCancelable(true).
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final View contentView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, String... wheelNames) {
        mPickerOptions = options;
        context = options.context;
        FrameLayout root = new FrameLayout(context);
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(contentView);
            if (options.customListener != null) options.customListener.customLayout(contentView);
        } else {
            contentView = defaultLayout(wheelNames);
            root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A plain Dialog pinned to the bottom with no enter or exit animation, unlike the library,
        // which slides its picker in and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The wheel with the library id of this name, or null when the layout has none. */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View v = id != 0 ? contentView.findViewById(id) : null;
        if (v == null) v = contentView.findViewWithTag(idName);
        return v instanceof WheelView ? (WheelView) v : null;
    }

    private View defaultLayout(String[] wheelNames) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        bar.setPadding(pad, pad, pad, pad);
        // Cancel and submit text is fixed at 16 sp here; in the library its size comes from
        // setSubCalSize.
        TextView cancel = text(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, 16);
        TextView title = text(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, 16);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> { returnData(); dismiss(); });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        box.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (String name : wheelNames) {
            WheelView wv = new WheelView(context);
            wv.setTag(name);
            wheels.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(wheels);
        return box;
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        return t;
    }

    /** Hands the current choice to the builder's listener. */
    public abstract void returnData();

    public void show() { dialog.show(); }
    public void dismiss() { dialog.dismiss(); }
}
