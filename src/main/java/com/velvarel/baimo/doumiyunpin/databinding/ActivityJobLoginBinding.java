/*
 * Exposes the many views of the activity_job_login layout as typed, non-null fields. These include
 * ClearEditText inputs, a VerificationCodeEditText, several ConstraintLayout containers, text
 * views and a button. Instances come only from the static inflate and bind factories. Each factory
 * passes this layout's id and a component to the data binding runtime, with the default component
 * when none is given. The runtime creates the concrete subclass, which passes every view to the
 * protected constructor already cast to its field type.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.ClearEditText;
import com.velvarel.baimo.doumiyunpin.R;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText admin;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button bt;

  @NonNull
  public final ConstraintLayout centerCon;

  @NonNull
  public final ConstraintLayout centerCon0;

  @NonNull
  public final ConstraintLayout conNewPwd;

  @NonNull
  public final ConstraintLayout conYzm;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView forgetPwd0;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView loginByCode;

  @NonNull
  public final TextView loginByPwd;

  @NonNull
  public final ConstraintLayout phoneCon;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ClearEditText pwd;

  @NonNull
  public final TextView smsCode;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View tvBg;

  @NonNull
  public final VerificationCodeEditText vCode;

  @NonNull
  public final ClearEditText verCode;

  @NonNull
  public final TextView yinsi;

  /**
   * The parameters mirror the fields in alphabetical order, and the implementation must pass its
   * array slots in that order. Two arguments of the same type placed in the wrong position would
   * compile but bind the wrong view. Examples are centerCon and centerCon0, or the three
   * ClearEditText fields.
   */
  protected ActivityJobLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText admin, TextView agree, LinearLayout bottom, Button bt,
      ConstraintLayout centerCon, ConstraintLayout centerCon0, ConstraintLayout conNewPwd,
      ConstraintLayout conYzm, TextView forgetPwd, TextView forgetPwd0, TextView hint,
      TextView loginByCode, TextView loginByPwd, ConstraintLayout phoneCon, TextView phoneTv,
      ClearEditText pwd, TextView smsCode, QMUITopBarLayout top, TextView tv, View tvBg,
      VerificationCodeEditText vCode, ClearEditText verCode, TextView yinsi) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.agree = agree;
    this.bottom = bottom;
    this.bt = bt;
    this.centerCon = centerCon;
    this.centerCon0 = centerCon0;
    this.conNewPwd = conNewPwd;
    this.conYzm = conYzm;
    this.forgetPwd = forgetPwd;
    this.forgetPwd0 = forgetPwd0;
    this.hint = hint;
    this.loginByCode = loginByCode;
    this.loginByPwd = loginByPwd;
    this.phoneCon = phoneCon;
    this.phoneTv = phoneTv;
    this.pwd = pwd;
    this.smsCode = smsCode;
    this.top = top;
    this.tv = tv;
    this.tvBg = tvBg;
    this.vCode = vCode;
    this.verCode = verCode;
    this.yinsi = yinsi;
  }

  /**
   * Adds DataBindingUtil's default component and forwards root and attachToRoot unchanged. The
   * four-argument form then inflates activity_job_login through inflateInternal.
   */
  @NonNull
  public static ActivityJobLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through as an Object to inflateInternal. The cast to the
   * binding type is applied by the generic type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityJobLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobLoginBinding>inflateInternal(inflater, R.layout.activity_job_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the hierarchy is returned unattached and the caller
   * must attach getRoot().
   */
  @NonNull
  public static ActivityJobLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobLoginBinding>inflateInternal(inflater, R.layout.activity_job_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form assumes the view was
   * built from activity_job_login.
   */
  public static ActivityJobLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobLoginBinding)bind(component, view, R.layout.activity_job_login);
  }
}
