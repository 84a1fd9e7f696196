// Stand-in for LoadSir (not served): registry of state callbacks; register() wraps a view so the states can swap over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import com.kingja.loadsir.callback.Callback;
import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private final Builder builder;

    private LoadSir(Builder builder) { this.builder = builder; }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir(new Builder());
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() { return new Builder(); }

    /** target: a View (wrapped in place, or just wrapped when it has no parent yet) or an Activity (its content view). */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener listener, Convertor<T> convertor) {
        View view;
        if (target instanceof View) view = (View) target;
        else if (target instanceof Activity) view = ((android.view.ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0);
        else throw new IllegalArgumentException("LoadSir can register a View or an Activity, not " + target);
        return new LoadService<>(view, listener, convertor, builder);
    }

    public static class Builder {
        final List<Callback> callbacks = new ArrayList<>();
        Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) { callbacks.add(callback); return this; }
        public Builder setDefaultCallback(Class<? extends Callback> callback) { defaultCallback = callback; return this; }

        /** Makes this configuration the one getDefault() uses. */
        public void commit() {
            synchronized (LoadSir.class) { defaultInstance = new LoadSir(this); }
        }
    }
}
