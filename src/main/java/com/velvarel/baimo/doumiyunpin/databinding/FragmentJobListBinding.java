/*
 * Gives typed access to the fragment_job_list layout. It holds a QMUITopBarLayout, two CheckBoxes
 * (typeJobList and selectJobList), a SmartRefreshLayout and a RecyclerView. inflate builds the
 * tree from the layout, and bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil's default one. All five fields are final and set once.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentJobListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CheckBox selectJobList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final CheckBox typeJobList;

  /**
   * Parameters follow the alphabetical order of the field names: rv, selectJobList, srl, top,
   * typeJobList. The subclass passes slots 5, 3, 4, 1 and 2 to match.
   */
  protected FragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, CheckBox selectJobList, SmartRefreshLayout srl, QMUITopBarLayout top, CheckBox typeJobList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.selectJobList = selectJobList;
    this.srl = srl;
    this.top = top;
    this.typeJobList = typeJobList;
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a tree the caller must attach.
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, null, false, component);
  }

  public static FragmentJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_job_list.
    return (FragmentJobListBinding)bind(component, view, R.layout.fragment_job_list);
  }
}
