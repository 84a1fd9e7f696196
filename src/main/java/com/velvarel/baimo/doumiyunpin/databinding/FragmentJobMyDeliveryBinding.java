/*
 * Declares the binding type for the my-delivery layout, holding a RecyclerView and a
 * SmartRefreshLayout along with the static inflate and bind entry points. Every inflate path ends
 * in inflateInternal with R.layout.fragment_job_my_delivery, and bind resolves against the same
 * id, so callers get the subclass for that layout cast to this type. Both views are final and are
 * assigned once in the constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentJobMyDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so its refresh and load-more listeners
   * can be set on it without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The arguments are rv then srl, in alphabetical field order; _localFieldCount counts the
   * observable fields the subclass tracks.
   */
  protected FragmentJobMyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and does not receive the
    // inflated tree.
    return ViewDataBinding.<FragmentJobMyDeliveryBinding>inflateInternal(inflater, R.layout.fragment_job_my_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMyDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentJobMyDeliveryBinding>inflateInternal(inflater, R.layout.fragment_job_my_delivery, null, false, component);
  }

  public static FragmentJobMyDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobMyDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_job_my_delivery layout for this cast to hold.
    return (FragmentJobMyDeliveryBinding)bind(component, view, R.layout.fragment_job_my_delivery);
  }
}
