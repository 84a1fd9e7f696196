/*
 * Holds typed references to the six id-carrying views of the activity_job_my_collection layout: a
 * top bar, a SmartRefreshLayout wrapping a RecyclerView, a reload TextView, and a delete row with
 * its CheckBox. The static inflate overloads build the binding from a fresh inflation, and bind
 * wraps a view already inflated from this layout. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, and
 * those call the library with this layout id.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJobMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView againLoad;

  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final CheckBox imgDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * The parameters follow the fields' name order, not the order of the views in the layout. The
   * subclass picks each view from its own slot in the mapped array, so the two orders must not be
   * confused when editing.
   */
  protected ActivityJobMyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againLoad, LinearLayout deleteLinear, CheckBox imgDelete,
      RecyclerView rv, SmartRefreshLayout srl, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againLoad = againLoad;
    this.deleteLinear = deleteLinear;
    this.imgDelete = imgDelete;
    this.rv = rv;
    this.srl = srl;
    this.top = top;
  }

  @NonNull
  public static ActivityJobMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout params, and the caller adds the
    // returned root to the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMyCollectionBinding>inflateInternal(inflater, R.layout.activity_job_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the root carries no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityJobMyCollectionBinding>inflateInternal(inflater, R.layout.activity_job_my_collection, null, false, component);
  }

  public static ActivityJobMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, and the cast narrows it to this layout's
    // binding type.
    return (ActivityJobMyCollectionBinding)bind(component, view, R.layout.activity_job_my_collection);
  }
}
