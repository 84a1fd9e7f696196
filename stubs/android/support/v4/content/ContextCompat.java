// Support-library name that the served refresh-layout-kernel 2.0.5 (built before AndroidX, not jetified) links against; forwards to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }
}
