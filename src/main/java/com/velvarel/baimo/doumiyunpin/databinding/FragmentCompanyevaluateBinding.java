/*
 * Gives typed access to the fragment_companyevaluate layout. It holds four TextViews (count,
 * score, up/down and no-more), a RatingBar, a FowTagLayout and a RecyclerView. inflate builds the
 * tree from the layout, and bind wraps a tree already built. Overloads without a component pass
 * DataBindingUtil's default one. All seven fields are final and set once by the constructor.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.FowTagLayout;
import com.valrorio.widget.RatingBar;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentCompanyevaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView countEvaluate;

  @NonNull
  public final FowTagLayout fow;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView scoreEvaluate;

  @NonNull
  public final TextView upDown;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass therefore passes slots 3, 5, 4, 2, 7, 1 and 6 in that order.
   */
  protected FragmentCompanyevaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countEvaluate, FowTagLayout fow, TextView noMore, RatingBar ratingBar, RecyclerView rv, TextView scoreEvaluate, TextView upDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countEvaluate = countEvaluate;
    this.fow = fow;
    this.noMore = noMore;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.scoreEvaluate = scoreEvaluate;
    this.upDown = upDown;
  }

  @NonNull
  public static FragmentCompanyevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so most callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCompanyevaluateBinding>inflateInternal(inflater, R.layout.fragment_companyevaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyevaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach: the caller must add the returned tree to a hierarchy.
    return ViewDataBinding.<FragmentCompanyevaluateBinding>inflateInternal(inflater, R.layout.fragment_companyevaluate, null, false, component);
  }

  public static FragmentCompanyevaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyevaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_companyevaluate.
    return (FragmentCompanyevaluateBinding)bind(component, view, R.layout.fragment_companyevaluate);
  }
}
