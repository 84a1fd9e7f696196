/*
 * Gives typed access to the job_area_header_layout views, an inner LinearLayout and a TextView.
 * The static inflate and bind methods go through ViewDataBinding with this layout's id and cast
 * the result. Each overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;

public abstract class JobAreaHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLin;

  @NonNull
  public final TextView headerTv;

  /**
   * The two views have different types, so swapped arguments fail to compile rather than binding
   * the wrong view.
   */
  protected JobAreaHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLin, TextView headerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLin = headerLin;
    this.headerTv = headerTv;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static JobAreaHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobAreaHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobAreaHeaderLayoutBinding>inflateInternal(inflater, R.layout.job_area_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static JobAreaHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobAreaHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JobAreaHeaderLayoutBinding>inflateInternal(inflater, R.layout.job_area_header_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated job_area_header_layout.
   */
  public static JobAreaHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobAreaHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobAreaHeaderLayoutBinding)bind(component, view, R.layout.job_area_header_layout);
  }
}
