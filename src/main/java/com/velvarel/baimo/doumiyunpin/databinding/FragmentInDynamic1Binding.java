/*
 * Binding for fragment_in_dynamic1, a layout with no id-mapped views. It exposes no view fields
 * and offers only the inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class FragmentInDynamic1Binding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing in the layout is referenced by id.
   */
  protected FragmentInDynamic1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInDynamic1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInDynamic1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInDynamic1Binding>inflateInternal(inflater, R.layout.fragment_in_dynamic1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInDynamic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInDynamic1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a tree not yet in any hierarchy.
    return ViewDataBinding.<FragmentInDynamic1Binding>inflateInternal(inflater, R.layout.fragment_in_dynamic1, null, false, component);
  }

  public static FragmentInDynamic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInDynamic1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_in_dynamic1.
    return (FragmentInDynamic1Binding)bind(component, view, R.layout.fragment_in_dynamic1);
  }
}
