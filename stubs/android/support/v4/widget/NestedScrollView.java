// Support-library name that the served refresh-layout-kernel 2.0.5 (built before AndroidX, not jetified) links against; forwards to AndroidX.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) { super(context); }
}
