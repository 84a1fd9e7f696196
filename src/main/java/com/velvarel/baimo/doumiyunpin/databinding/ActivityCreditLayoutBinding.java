/*
 * Abstract binding for the credit layout that holds final references to sixteen views of
 * R.layout.activity_credit_layout. Among them are a Button, two ConstraintLayouts, three
 * LinearLayouts, a Space and a QMUITopBarLayout, and the class also exposes static factories. A
 * subclass passes in the views, already found, through the protected constructor, which stores
 * each one in its matching field. The public inflate and bind overloads insert DataBindingUtil's
 * default component and forward to the deprecated Object-typed overloads, which call into
 * ViewDataBinding with this layout's id.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityCreditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView blueTv;

  @NonNull
  public final Button btnToWs;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWs;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final ImageView scoreIv;

  @NonNull
  public final Space space;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWs;

  protected ActivityCreditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blueTv, Button btnToWs, ConstraintLayout clTop, ConstraintLayout clWs, ImageView ivB,
      ImageView ivC, LinearLayout llA, LinearLayout llB, LinearLayout llC, ImageView scoreIv,
      Space space, QMUITopBarLayout top, TextView tvB, TextView tvC, TextView tvTip, TextView tvWs) {
    // Arguments are matched to fields by position, so a subclass must pass views in this exact
    // order. Mixing up two views of the same type, such as tvB and tvC, compiles but wires the
    // wrong view to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueTv = blueTv;
    this.btnToWs = btnToWs;
    this.clTop = clTop;
    this.clWs = clWs;
    this.ivB = ivB;
    this.ivC = ivC;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.scoreIv = scoreIv;
    this.space = space;
    this.top = top;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvTip = tvTip;
    this.tvWs = tvWs;
  }

  @NonNull
  public static ActivityCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the credit layout and returns the binding for its new root, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityCreditLayoutBinding>inflateInternal(inflater, R.layout.activity_credit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityCreditLayoutBinding>inflateInternal(inflater, R.layout.activity_credit_layout, null, false, component);
  }

  public static ActivityCreditLayoutBinding bind(@NonNull View view) {
    // Binds a view that already holds the credit layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view using this layout's id, then casts it to this type.
    return (ActivityCreditLayoutBinding)bind(component, view, R.layout.activity_credit_layout);
  }
}
