/*
 * Abstract binding for the activity_job_setting layout. It holds final references to seven views
 * of that layout: a button, a text view, a QMUI group list, a LinearLayout, two EditTexts and a
 * QMUI top bar. A subclass hands these views to the protected constructor. All the static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_job_setting, and the
 * bind overloads end in ViewDataBinding.bind with the same layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ActivityJobSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button bt;

  @NonNull
  public final TextView exit;

  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Each view is stored under the field of the same parameter position. Two arguments of the same
   * type swapped by a subclass (oldPwd and newPwd are both EditText) would still compile but wire
   * the wrong view. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityJobSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt, TextView exit, QMUIGroupListView groupListView, LinearLayout lin,
      EditText newPwd, EditText oldPwd, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.exit = exit;
    this.groupListView = groupListView;
    this.lin = lin;
    this.newPwd = newPwd;
    this.oldPwd = oldPwd;
    this.top = top;
  }

  @NonNull
  public static ActivityJobSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. The
    // component is passed through as given, null included.
    return ViewDataBinding.<ActivityJobSettingBinding>inflateInternal(inflater, R.layout.activity_job_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached tree and must
    // attach it itself.
    return ViewDataBinding.<ActivityJobSettingBinding>inflateInternal(inflater, R.layout.activity_job_setting, null, false, component);
  }

  public static ActivityJobSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ActivityJobSettingBinding)bind(component, view, R.layout.activity_job_setting);
  }
}
