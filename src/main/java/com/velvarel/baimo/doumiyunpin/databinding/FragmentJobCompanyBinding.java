/*
 * Gives typed access to the fragment_job_company layout through two TextViews, companyCom and
 * companyShowText. The inflate overloads build the tree, and the bind overloads wrap an existing
 * one. Overloads without a component call the ones that take one, passing DataBindingUtil's
 * default component. A concrete subclass finds both views and passes them to the constructor.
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

import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentJobCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyCom;

  @NonNull
  public final TextView companyShowText;

  /**
   * Both views are stored in final fields, fixed for the binding's lifetime.
   */
  protected FragmentJobCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyCom, TextView companyShowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyCom = companyCom;
    this.companyShowText = companyShowText;
  }

  @NonNull
  public static FragmentJobCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentJobCompanyBinding>inflateInternal(inflater, R.layout.fragment_job_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a detached tree.
    return ViewDataBinding.<FragmentJobCompanyBinding>inflateInternal(inflater, R.layout.fragment_job_company, null, false, component);
  }

  public static FragmentJobCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_job_company.
    return (FragmentJobCompanyBinding)bind(component, view, R.layout.fragment_job_company);
  }
}
