/*
 * Declares the binding type for the bottom pop layout, which exposes no view fields and only the
 * inherited root. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_pop_bottom, and bind resolves against the same id, so a caller gets the
 * subclass for that layout cast to this type.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentPopBottomBinding extends ViewDataBinding {
  /**
   * Only the root and the observed field count are passed on, because the layout has no views with
   * ids to expose.
   */
  protected FragmentPopBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPopBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree out of root, but a non-null root still sets the top view's
    // layout parameters.
    return ViewDataBinding.<FragmentPopBottomBinding>inflateInternal(inflater, R.layout.fragment_pop_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentPopBottomBinding>inflateInternal(inflater, R.layout.fragment_pop_bottom, null, false, component);
  }

  public static FragmentPopBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pop_bottom layout for this cast to hold.
    return (FragmentPopBottomBinding)bind(component, view, R.layout.fragment_pop_bottom);
  }
}
