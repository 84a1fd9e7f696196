// Support-library name that the served refresh-layout-kernel 2.0.5 (built before AndroidX, not jetified) links against; forwards to AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
