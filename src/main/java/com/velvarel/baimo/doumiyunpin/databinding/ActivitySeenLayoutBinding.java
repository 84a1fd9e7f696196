/*
 * Gives typed access to the views of the activity_seen_layout layout and holds the SeenModel shown
 * in it. Each static inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.activity_seen_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setSeen, which stores
 * the model in mSeen and schedules a rebind. getSeen only returns that field, so it reflects the
 * last setSeen call even before the views are refreshed.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.baimo.doumiyunpin.R;
import com.velvarel.baimo.doumiyunpin.entity.SeenModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivitySeenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToVip;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivDataTip;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvSeen;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected SeenModel mSeen;

  /**
   * The subclass passes views it has already found; each one is stored in the public field of the
   * same name.
   */
  protected ActivitySeenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToVip, ConstraintLayout clTop, ImageView ivBg, TextView ivDataTip, LinearLayout ll,
      RecyclerView rvSeen, QMUITopBarLayout top, TextView tvData, TextView tvTips, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToVip = btnToVip;
    this.clTop = clTop;
    this.ivBg = ivBg;
    this.ivDataTip = ivDataTip;
    this.ll = ll;
    this.rvSeen = rvSeen;
    this.top = top;
    this.tvData = tvData;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
  }

  public abstract void setSeen(@Nullable SeenModel seen);

  @Nullable
  public SeenModel getSeen() {
    return mSeen;
  }

  @NonNull
  public static ActivitySeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySeenLayoutBinding>inflateInternal(inflater, R.layout.activity_seen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivitySeenLayoutBinding>inflateInternal(inflater, R.layout.activity_seen_layout, null, false, component);
  }

  public static ActivitySeenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (ActivitySeenLayoutBinding)bind(component, view, R.layout.activity_seen_layout);
  }
}
