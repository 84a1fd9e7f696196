// Stand-in for CollapsedTextView (not served): used only as a TextView here.
package com.zly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CollapsedTextView extends TextView {
    public CollapsedTextView(Context context) { super(context); }
    public CollapsedTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
