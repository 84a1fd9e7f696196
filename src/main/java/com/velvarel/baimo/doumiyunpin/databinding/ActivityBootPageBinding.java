/*
 * Gives typed access to the activity_boot_page layout, whose one id-mapped view is the
 * BootPageView held in bp. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Overloads that take no component call the ones
 * that do, passing DataBindingUtil's default component. A concrete subclass finds the view and
 * hands it to the constructor.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.BootPageView;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class ActivityBootPageBinding extends ViewDataBinding {
  @NonNull
  public final BootPageView bp;

  /**
   * The view is stored in a final field, so a binding keeps the same BootPageView for its whole
   * life.
   */
  protected ActivityBootPageBinding(Object _bindingComponent, View _root, int _localFieldCount, BootPageView bp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bp = bp;
  }

  @NonNull
  public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBootPageBinding>inflateInternal(inflater, R.layout.activity_boot_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return a tree the caller must add to a hierarchy itself.
    return ViewDataBinding.<ActivityBootPageBinding>inflateInternal(inflater, R.layout.activity_boot_page, null, false, component);
  }

  public static ActivityBootPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBootPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding to build, and the cast expects a view inflated from
    // activity_boot_page.
    return (ActivityBootPageBinding)bind(component, view, R.layout.activity_boot_page);
  }
}
