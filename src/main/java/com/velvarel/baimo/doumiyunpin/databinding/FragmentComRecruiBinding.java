/*
 * Gives typed access to the fragment_com_recrui layout: a RecyclerView in rv and a
 * SmartRefreshLayout in srl. Callers either inflate a new tree through the static inflate
 * overloads or wrap an existing one with bind. Overloads without a component call the ones that
 * take one, passing DataBindingUtil's default component. A concrete subclass finds the two views
 * and passes them to the constructor.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentComRecruiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The argument order is rv, then srl. The subclass matches it by passing bindings slot 2, then
   * slot 1.
   */
  protected FragmentComRecruiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentComRecruiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComRecruiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentComRecruiBinding>inflateInternal(inflater, R.layout.fragment_com_recrui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComRecruiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComRecruiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a detached tree.
    return ViewDataBinding.<FragmentComRecruiBinding>inflateInternal(inflater, R.layout.fragment_com_recrui, null, false, component);
  }

  public static FragmentComRecruiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComRecruiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the cast expects a view inflated from
    // fragment_com_recrui.
    return (FragmentComRecruiBinding)bind(component, view, R.layout.fragment_com_recrui);
  }
}
