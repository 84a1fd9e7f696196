/*
 * Declares the binding type for the job message layout, with three typed views and the static
 * inflate and bind entry points. Both inflate paths end in inflateInternal with
 * R.layout.fragment_job_msg, and bind resolves against that same id, so every path yields the
 * subclass that the layout maps to. The views are set once in the constructor and never
 * reassigned.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentJobMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final TextView sysNotif;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * The three views arrive positionally in alphabetical field order; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected FragmentJobMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frag, TextView sysNotif, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frag = frag;
    this.sysNotif = sysNotif;
    this.top = top;
  }

  @NonNull
  public static FragmentJobMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree out of root, while a non-null root still sets the top
    // view's layout parameters.
    return ViewDataBinding.<FragmentJobMsgBinding>inflateInternal(inflater, R.layout.fragment_job_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentJobMsgBinding>inflateInternal(inflater, R.layout.fragment_job_msg, null, false, component);
  }

  public static FragmentJobMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_job_msg layout for the cast to this type to hold.
    return (FragmentJobMsgBinding)bind(component, view, R.layout.fragment_job_msg);
  }
}
