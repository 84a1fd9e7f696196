/*
 * Gives typed access to the three id-carrying views of the activity_job_my_delivery layout: a
 * SlidingTabLayout, a top bar and a ViewPager. It also offers static factories that inflate that
 * layout or wrap an already inflated view of it. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and all of them reach the library through this layout id,
 * which selects the generated subclass.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobMyDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final ViewPager vp;

  /**
   * The views arrive from the subclass in the fields' name order (tab, top, vp), and each is
   * stored once in a final field.
   */
  protected ActivityJobMyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab, QMUITopBarLayout top, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.top = top;
    this.vp = vp;
  }

  @NonNull
  public static ActivityJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMyDeliveryBinding>inflateInternal(inflater, R.layout.activity_job_my_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflation has no parent and is not attached, so no layout params come from a parent.
    return ViewDataBinding.<ActivityJobMyDeliveryBinding>inflateInternal(inflater, R.layout.activity_job_my_delivery, null, false, component);
  }

  public static ActivityJobMyDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobMyDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is typed as ViewDataBinding and is cast here to this
    // layout's binding.
    return (ActivityJobMyDeliveryBinding)bind(component, view, R.layout.activity_job_my_delivery);
  }
}
