/*
 * Exposes the views of the activity_job_main layout as typed fields, a TabLayout and a
 * NoScrollViewPager, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library builds the concrete generated subclass
 * from that. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class ActivityJobMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * The subclass passes the views in here, and each reference is stored once in a final field. The
   * local field count is the number of observable fields the binding watches.
   */
  protected ActivityJobMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMainBinding>inflateInternal(inflater, R.layout.activity_job_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root view is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.<ActivityJobMainBinding>inflateInternal(inflater, R.layout.activity_job_main, null, false, component);
  }

  public static ActivityJobMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (ActivityJobMainBinding)bind(component, view, R.layout.activity_job_main);
  }
}
