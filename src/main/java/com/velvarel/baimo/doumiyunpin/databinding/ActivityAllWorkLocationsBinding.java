/*
 * Declares the binding for the work-locations layout and exposes its top bar, search field, cancel
 * text, refresh layout and list. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated ones that take it. A subclass
 * supplies all five views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class ActivityAllWorkLocationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancleSearchAll;

  @NonNull
  public final RecyclerView recySearchAll;

  @NonNull
  public final EditText searchAllText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Takes views already found in the layout, in the parameter order shown; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityAllWorkLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancleSearchAll, RecyclerView recySearchAll, EditText searchAllText, SmartRefreshLayout srl, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleSearchAll = cancleSearchAll;
    this.recySearchAll = recySearchAll;
    this.searchAllText = searchAllText;
    this.srl = srl;
    this.top = top;
  }

  @NonNull
  public static ActivityAllWorkLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllWorkLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllWorkLocationsBinding>inflateInternal(inflater, R.layout.activity_all_work_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllWorkLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllWorkLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is returned on its own.
    return ViewDataBinding.<ActivityAllWorkLocationsBinding>inflateInternal(inflater, R.layout.activity_all_work_locations, null, false, component);
  }

  public static ActivityAllWorkLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllWorkLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for this view under activity_all_work_locations, and the cast narrows
    // the ViewDataBinding it returns.
    return (ActivityAllWorkLocationsBinding)bind(component, view, R.layout.activity_all_work_locations);
  }
}
