/*
 * Exposes the report layout's edit field, radio group, count text, submit button and top bar as
 * typed fields. It offers inflate and bind overloads that route through DataBindingUtil's default
 * component to ViewDataBinding, which builds the binding for that layout.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityLgReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView num;

  @NonNull
  public final Button sub;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Assigns the views once, in this parameter order, as passed by the subclass. _localFieldCount
   * goes to the parent unchanged.
   */
  protected ActivityLgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, RadioGroup group, TextView num, Button sub, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.group = group;
    this.num = num;
    this.sub = sub;
    this.top = top;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, if not null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created.
    return ViewDataBinding.<ActivityLgReportBinding>inflateInternal(inflater, R.layout.activity_lg_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLgReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLgReportBinding>inflateInternal(inflater, R.layout.activity_lg_report, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_lg_report layout.
   */
  public static ActivityLgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLgReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from the id-checked bind is cast to this type.
    return (ActivityLgReportBinding)bind(component, view, R.layout.activity_lg_report);
  }
}
