// Stand-in for android-gif-drawable (served build needs native code): an ImageView that plays GIF src/background resources.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/** android:src / android:background (and setImageResource) pointing at a .gif become a GifDrawable. */
public class GifImageView extends ImageView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) { super(context); }
    public GifImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs == null) return;
        GifDrawable src = gif(attrs.getAttributeResourceValue(ANDROID, "src", 0));
        if (src != null) super.setImageDrawable(src);
        GifDrawable bg = gif(attrs.getAttributeResourceValue(ANDROID, "background", 0));
        if (bg != null) setBackground(bg);
    }

    /**
     * Only setImageResource is intercepted here; the library's GifImageView also turns GIFs passed
     * to setBackgroundResource and setImageURI into GifDrawables.
     */
    @Override public void setImageResource(int resId) {
        GifDrawable d = gif(resId);
        if (d != null) setImageDrawable(d); else super.setImageResource(resId);
    }

    private GifDrawable gif(int resId) {
        if (resId == 0) return null;
        try {
            TypedValue v = new TypedValue();
            getResources().getValue(resId, v, true);
            if (v.string == null || !v.string.toString().toLowerCase().endsWith(".gif")) return null;
            return new GifDrawable(getResources(), resId);
        } catch (Exception e) {
            return null;
        }
    }
}
