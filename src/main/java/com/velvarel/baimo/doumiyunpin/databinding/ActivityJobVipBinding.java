/*
 * Abstract binding for the activity_job_vip layout. It holds final references to eight views: a
 * LinearLayout, two ImageViews, four TextViews and a QMUI top bar, all supplied by a subclass
 * through the protected constructor. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_job_vip, and the bind overloads end in
 * ViewDataBinding.bind with that layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgMid;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView bgWhite;

  @NonNull
  public final TextView orderButtonVip;

  @NonNull
  public final TextView spanText;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final TextView vipOrder;

  /**
   * Fields are set in parameter order. Five of the parameters are TextView or ImageView, so
   * swapped arguments of the same type compile but bind the wrong view.
   */
  protected ActivityJobVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgMid, ImageView bgTop, ImageView bgWhite, TextView orderButtonVip,
      TextView spanText, QMUITopBarLayout top, TextView vipDate, TextView vipOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMid = bgMid;
    this.bgTop = bgTop;
    this.bgWhite = bgWhite;
    this.orderButtonVip = orderButtonVip;
    this.spanText = spanText;
    this.top = top;
    this.vipDate = vipDate;
    this.vipOrder = vipOrder;
  }

  @NonNull
  public static ActivityJobVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root. Otherwise root only
    // informs layout parameters, or is absent when null.
    return ViewDataBinding.<ActivityJobVipBinding>inflateInternal(inflater, R.layout.activity_job_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned tree is detached.
    return ViewDataBinding.<ActivityJobVipBinding>inflateInternal(inflater, R.layout.activity_job_vip, null, false, component);
  }

  public static ActivityJobVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated activity_job_vip view to this type.
    return (ActivityJobVipBinding)bind(component, view, R.layout.activity_job_vip);
  }
}
