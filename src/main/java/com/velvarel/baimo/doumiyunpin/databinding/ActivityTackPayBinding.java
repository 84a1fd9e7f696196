/*
 * Gives typed access to five views of the activity_tack_pay layout: a round pay button, a
 * RadioGroup, a RadioButton held as radioZfb, a price TextView and a top bar. It declares no
 * bindable variables. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_tack_pay. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityTackPayBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton payBt;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Each view argument is stored in the public field of the same name, so the argument order must
   * match the views the subclass maps.
   */
  protected ActivityTackPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton payBt, RadioGroup payGroup, TextView priceTv, RadioButton radioZfb,
      QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payBt = payBt;
    this.payGroup = payGroup;
    this.priceTv = priceTv;
    this.radioZfb = radioZfb;
    this.top = top;
  }

  @NonNull
  public static ActivityTackPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTackPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTackPayBinding>inflateInternal(inflater, R.layout.activity_tack_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTackPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTackPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityTackPayBinding>inflateInternal(inflater, R.layout.activity_tack_pay, null, false, component);
  }

  public static ActivityTackPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTackPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout.
    return (ActivityTackPayBinding)bind(component, view, R.layout.activity_tack_pay);
  }
}
