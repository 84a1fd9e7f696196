/*
 * Gives typed access to the fragment_job_main layout. It holds a Banner, two RecyclerViews (cenRv
 * and botRv), two LinearLayouts (cityLin and dotLin), two TextViews (cityName and tv), two
 * ImageViews (jcImg and mhImg) and a SmartRefreshLayout. The inflate overloads build the tree from
 * the layout, and the bind overloads wrap a tree already built. Overloads without a component pass
 * DataBindingUtil's default one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.youth.banner.Banner;

public abstract class FragmentJobMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView botRv;

  @NonNull
  public final RecyclerView cenRv;

  @NonNull
  public final LinearLayout cityLin;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout dotLin;

  @NonNull
  public final ImageView jcImg;

  @NonNull
  public final ImageView mhImg;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv;

  /**
   * The ten views arrive in the alphabetical order of the field names, and each is stored in a
   * final field. A subclass must pass them in exactly this order, because several parameters share
   * a type: two RecyclerViews, two LinearLayouts, two ImageViews and two TextViews. A swap would
   * still compile.
   */
  protected FragmentJobMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RecyclerView botRv, RecyclerView cenRv, LinearLayout cityLin, TextView cityName, LinearLayout dotLin, ImageView jcImg, ImageView mhImg, SmartRefreshLayout srl, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.botRv = botRv;
    this.cenRv = cenRv;
    this.cityLin = cityLin;
    this.cityName = cityName;
    this.dotLin = dotLin;
    this.jcImg = jcImg;
    this.mhImg = mhImg;
    this.srl = srl;
    this.tv = tv;
  }

  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentJobMainBinding>inflateInternal(inflater, R.layout.fragment_job_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a detached tree.
    return ViewDataBinding.<FragmentJobMainBinding>inflateInternal(inflater, R.layout.fragment_job_main, null, false, component);
  }

  public static FragmentJobMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the cast expects a view inflated from
    // fragment_job_main.
    return (FragmentJobMainBinding)bind(component, view, R.layout.fragment_job_main);
  }
}
