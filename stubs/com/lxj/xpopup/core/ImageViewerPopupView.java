// Stand-in for XPopup (not served): a full-screen dialog showing one image; a tap closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Shows one image in a plain full-screen dialog that a tap closes, always with position 0;
 * XPopup's viewer also zooms.
 */
public class ImageViewerPopupView {
    private final Dialog dialog;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setBackgroundColor(Color.BLACK);
        iv.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = dialog.getWindow();
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        if (loader != null) loader.loadImage(0, url, iv);
    }

    public ImageViewerPopupView show() { dialog.show(); return this; }
}
