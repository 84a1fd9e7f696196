/*
 * Declares typed view references for the job mine layout, along with the static entry points that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_job_mine, and both bind overloads end in the inherited bind with the same
 * layout id. The caller therefore receives whichever concrete subclass the layout selects, cast to
 * this type. The fields are final and are set once in the constructor from views the subclass has
 * already found, so they do not change for the life of the binding.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.valrorio.widget.ProgressBar;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentJobMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCredit;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout go;

  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView myDelivery;

  @NonNull
  public final TextView nickname;

  /**
   * This is the ProgressBar from com.valrorio.widget, not android.widget.ProgressBar, as the
   * import shows.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Typed as QMUITopBarLayout, so callers reach that library's top-bar methods through it without
   * a cast.
   */
  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final TextView tv18red;

  @NonNull
  public final TextView tv19red;

  @NonNull
  public final TextView tv20red;

  @NonNull
  public final TextView tv21red;

  @NonNull
  public final TextView tvCreditPoint;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Views are taken by position in field-name order. A subclass that swaps two arguments of the
   * same type, such as two of the many TextViews, still compiles but wires the wrong views.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentJobMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clCredit, TextView completeTv, LinearLayout go, QMUIGroupListView groupListView, ImageView headerIv, TextView myDelivery, TextView nickname, ProgressBar progressBar, TextView textView18, TextView textView19, TextView textView20, TextView textView21, QMUITopBarLayout top, TextView tv18red, TextView tv19red, TextView tv20red, TextView tv21red, TextView tvCreditPoint, TextView uid, TextView vipButton, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCredit = clCredit;
    this.completeTv = completeTv;
    this.go = go;
    this.groupListView = groupListView;
    this.headerIv = headerIv;
    this.myDelivery = myDelivery;
    this.nickname = nickname;
    this.progressBar = progressBar;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.top = top;
    this.tv18red = tv18red;
    this.tv19red = tv19red;
    this.tv20red = tv20red;
    this.tv21red = tv21red;
    this.tvCreditPoint = tvCreditPoint;
    this.uid = uid;
    this.vipButton = vipButton;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static FragmentJobMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, but a non-null root still
    // supplies the layout parameters for the top view.
    return ViewDataBinding.<FragmentJobMineBinding>inflateInternal(inflater, R.layout.fragment_job_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout parameters from a parent
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentJobMineBinding>inflateInternal(inflater, R.layout.fragment_job_mine, null, false, component);
  }

  public static FragmentJobMineBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_job_mine layout, because the lookup below is
    // made against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a subclass of this type.
    return (FragmentJobMineBinding)bind(component, view, R.layout.fragment_job_mine);
  }
}
