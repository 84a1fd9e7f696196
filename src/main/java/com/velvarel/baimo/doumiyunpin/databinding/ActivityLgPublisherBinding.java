/*
 * Holds typed references to the views of the publisher layout and offers static ways to obtain
 * them, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its counterpart. That counterpart asks ViewDataBinding to build the concrete
 * binding for the layout. The fields are final and set once in the constructor, so a binding
 * always refers to the same view instances.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLgPublisherBinding extends ViewDataBinding {
  @NonNull
  public final TextView lgDetailsCompanyName;

  @NonNull
  public final QMUIRadiusImageView lgDetailsHeadImg;

  @NonNull
  public final TextView lgDetailsJobName;

  @NonNull
  public final TextView lgDetailsNameText;

  @NonNull
  public final TextView lgDetailsPercentageText;

  @NonNull
  public final TextView lgDetailsStausText;

  @NonNull
  public final ImageView lgDetailsToRight;

  @NonNull
  public final RecyclerView lgPublishRecy;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearPubsher;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores each view exactly as given. The subclass supplies them in this parameter order from its
   * mapped array. _localFieldCount is forwarded so the parent can size its tracking of observable
   * fields.
   */
  protected ActivityLgPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lgDetailsCompanyName, QMUIRadiusImageView lgDetailsHeadImg, TextView lgDetailsJobName,
      TextView lgDetailsNameText, TextView lgDetailsPercentageText, TextView lgDetailsStausText,
      ImageView lgDetailsToRight, RecyclerView lgPublishRecy, LinearLayout linear,
      LinearLayout linearPubsher, SmartRefreshLayout srl, QMUITopBarLayout top, View view,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lgDetailsCompanyName = lgDetailsCompanyName;
    this.lgDetailsHeadImg = lgDetailsHeadImg;
    this.lgDetailsJobName = lgDetailsJobName;
    this.lgDetailsNameText = lgDetailsNameText;
    this.lgDetailsPercentageText = lgDetailsPercentageText;
    this.lgDetailsStausText = lgDetailsStausText;
    this.lgDetailsToRight = lgDetailsToRight;
    this.lgPublishRecy = lgPublishRecy;
    this.linear = linear;
    this.linearPubsher = linearPubsher;
    this.srl = srl;
    this.top = top;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Like LayoutInflater, a true attachToRoot adds the inflated tree to root. With false, root only
   * supplies layout parameters, and a null root gives neither.
   */
  @NonNull
  public static ActivityLgPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding ViewDataBinding creates and
    // returns.
    return ViewDataBinding.<ActivityLgPublisherBinding>inflateInternal(inflater, R.layout.activity_lg_publisher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLgPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attachToRoot, matching the overload that takes a parent.
    return ViewDataBinding.<ActivityLgPublisherBinding>inflateInternal(inflater, R.layout.activity_lg_publisher, null, false, component);
  }

  /**
   * Expects a view that is already the root of an inflated activity_lg_publisher layout.
   */
  public static ActivityLgPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLgPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's layout before the result is cast to this
    // type.
    return (ActivityLgPublisherBinding)bind(component, view, R.layout.activity_lg_publisher);
  }
}
