/*
 * Publishes typed references to the fourteen id-carrying views of the activity_job_search layout.
 * These include a back icon, a search EditText with a cancel label, a history area with a delete
 * icon and a FowTagLayout, and a results area built from a SmartRefreshLayout and a RecyclerView.
 * Static inflate overloads create the binding by inflating that layout, and bind wraps a view
 * already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and every path reaches ViewDataBinding with this layout
 * id, which picks the generated subclass.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJobSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FowTagLayout fow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final ConstraintLayout searchWork;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * The fourteen views come in the fields' name order, which differs from the layout's slot order
   * used by the subclass. Each reference is stored once in a final field.
   */
  protected ActivityJobSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancel, ConstraintLayout con, ConstraintLayout constraintLayout2,
      ImageView delete, EditText edit, FowTagLayout fow, RecyclerView rv, TextView searchHistory,
      ConstraintLayout searchWork, SmartRefreshLayout srl, TextView textView16, ConstraintLayout top,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.con = con;
    this.constraintLayout2 = constraintLayout2;
    this.delete = delete;
    this.edit = edit;
    this.fow = fow;
    this.rv = rv;
    this.searchHistory = searchHistory;
    this.searchWork = searchWork;
    this.srl = srl;
    this.textView16 = textView16;
    this.top = top;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root gives layout params only, and the caller is responsible for
    // adding the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobSearchBinding>inflateInternal(inflater, R.layout.activity_job_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root ends up without parent-derived layout
    // params.
    return ViewDataBinding.<ActivityJobSearchBinding>inflateInternal(inflater, R.layout.activity_job_search, null, false, component);
  }

  public static ActivityJobSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by the library is cast to this layout's binding type.
    return (ActivityJobSearchBinding)bind(component, view, R.layout.activity_job_search);
  }
}
