/*
 * Gives typed access to the views of the activity_system_notif layout: a RecyclerView, a
 * SmartRefreshLayout and a top bar. It declares no bindable variables, so callers use it only to
 * reach these views. Each inflate or bind overload resolves to a ViewDataBinding call with
 * R.layout.activity_system_notif. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemNotifBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Stores the three views the subclass maps; the root view itself has no public field here.
   */
  protected ActivitySystemNotifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.top = top;
  }

  @NonNull
  public static ActivitySystemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<ActivitySystemNotifBinding>inflateInternal(inflater, R.layout.activity_system_notif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is unattached.
    return ViewDataBinding.<ActivitySystemNotifBinding>inflateInternal(inflater, R.layout.activity_system_notif, null, false, component);
  }

  public static ActivitySystemNotifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotifBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout rather than inflating one.
    return (ActivitySystemNotifBinding)bind(component, view, R.layout.activity_system_notif);
  }
}
