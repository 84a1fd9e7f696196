// Stand-in for LoadSir (not served): a registered view wrapped in a frame whose state view can be swapped.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.HashMap;
import java.util.Map;

/**
 * The target view is moved into a FrameLayout (the load layout) that takes its place and layout params in the
 * parent. Showing SuccessCallback shows the target; showing another callback hides the target and puts that
 * callback's view on top. Each service builds its own instances of the registered callbacks (no-argument
 * constructors; otherwise the registered instance is used).
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final Context context;
    private final Callback.OnReloadListener listener;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, Callback.OnReloadListener listener, Convertor<T> convertor, LoadSir.Builder builder) {
        this.content = target;
        this.context = target.getContext();
        this.listener = listener;
        this.convertor = convertor;
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback(target).setCallback(context, listener));
        for (Callback cb : builder.callbacks) {
            Callback own;
            try { own = cb.getClass().getDeclaredConstructor().newInstance(); } catch (Exception e) { own = cb; }
            callbacks.put(cb.getClass(), own.setCallback(context, listener));
        }
        showCallback(builder.defaultCallback != null ? builder.defaultCallback : SuccessCallback.class);
    }

    public void showSuccess() { showCallback(SuccessCallback.class); }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showCallback(callback));
            return;
        }
        Callback next = callbacks.get(callback);
        if (next == null) throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir (addCallback)");
        if (callback == current) return;
        if (current != null && current != SuccessCallback.class) {
            Callback old = callbacks.get(current);
            loadLayout.removeView(old.getRootView());
        }
        current = callback;
        if (callback == SuccessCallback.class) {
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.INVISIBLE);
            View v = next.getRootView();
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            loadLayout.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Maps the result through the Convertor given at registration and shows that callback. */
    public void showWithConvertor(T t) {
        if (convertor == null) throw new IllegalStateException("no Convertor was registered");
        showCallback(convertor.map(t));
    }

    public Class<? extends Callback> getCurrentCallback() { return current; }

    /** The frame that now holds the registered view (return it from a Fragment's onCreateView if the view had no parent). */
    public FrameLayout getLoadLayout() { return loadLayout; }
}
