/*
 * Gives typed access to the views of the fragment_pop_right layout: two wage EditTexts, four
 * FowTagLayout tag groups and two TextViews. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id and cast the result to this type. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentPopRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearV;

  @NonNull
  public final FowTagLayout jiesuanFow;

  @NonNull
  public final EditText maxWages;

  @NonNull
  public final EditText minWages;

  @NonNull
  public final FowTagLayout sexFow;

  @NonNull
  public final FowTagLayout shenfenFow;

  @NonNull
  public final TextView sure;

  @NonNull
  public final FowTagLayout xueliFow;

  /**
   * The views arrive already found, so this constructor does no lookup. The caller must put each
   * view in its own slot, because the two EditTexts, the two TextViews and the four FowTagLayouts
   * can be swapped without a type error.
   */
  protected FragmentPopRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearV, FowTagLayout jiesuanFow, EditText maxWages, EditText minWages, FowTagLayout sexFow, FowTagLayout shenfenFow, TextView sure, FowTagLayout xueliFow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearV = clearV;
    this.jiesuanFow = jiesuanFow;
    this.maxWages = maxWages;
    this.minWages = minWages;
    this.sexFow = sexFow;
    this.shenfenFow = shenfenFow;
    this.sure = sure;
    this.xueliFow = xueliFow;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopRightBinding>inflateInternal(inflater, R.layout.fragment_pop_right, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopRightBinding>inflateInternal(inflater, R.layout.fragment_pop_right, null, false, component);
  }

  /**
   * view must be the root view inflated from fragment_pop_right; the result is cast to this type.
   */
  public static FragmentPopRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopRightBinding)bind(component, view, R.layout.fragment_pop_right);
  }
}
