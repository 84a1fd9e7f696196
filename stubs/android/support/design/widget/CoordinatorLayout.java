// Support-library name that the served refresh-layout-kernel 2.0.5 (built before AndroidX, not jetified) links against; forwards to AndroidX.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) { super(context); }
}
