/*
 * Declares the binding for the agreement layout and exposes its top bar and group list. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads without a component fetch DataBindingUtil's default component and pass
 * it to the deprecated ones that take it. A subclass supplies the views through the protected
 * constructor.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class ActivityAgreement2Binding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Takes views already found in the layout; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ActivityAgreement2Binding(Object _bindingComponent, View _root, int _localFieldCount, QMUIGroupListView groupListView, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.top = top;
  }

  @NonNull
  public static ActivityAgreement2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreement2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreement2Binding>inflateInternal(inflater, R.layout.activity_agreement2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreement2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is returned on its own.
    return ViewDataBinding.<ActivityAgreement2Binding>inflateInternal(inflater, R.layout.activity_agreement2, null, false, component);
  }

  public static ActivityAgreement2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreement2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for this view under activity_agreement2, and the cast narrows the
    // ViewDataBinding it returns.
    return (ActivityAgreement2Binding)bind(component, view, R.layout.activity_agreement2);
  }
}
