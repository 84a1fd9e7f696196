// Stand-in for LoadSir (not served): one state view (loading, error, ...) that a LoadService can show over its target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Subclasses give a layout (onCreateView) or build a view (onBuildView). A click on the view goes to
 * onReloadEvent first; when that returns false, to the service's OnReloadListener.
 */
public abstract class Callback {
    public interface OnReloadListener { void onReload(View v); }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() { }

    /** Used by LoadService for its own copy of this callback. */
    public Callback setCallback(Context context, OnReloadListener listener) {
        this.context = context;
        this.onReloadListener = listener;
        return this;
    }

    protected abstract int onCreateView();

    /** Alternative to onCreateView: return a ready view (null to use the layout). */
    protected View onBuildView(Context context) { return null; }

    /** Return true to consume the click instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) { return false; }

    public View getRootView() {
        if (rootView == null) {
            View v = onBuildView(context);
            if (v == null) v = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView = v;
            rootView.setOnClickListener(view -> {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(view);
            });
        }
        return rootView;
    }
}
