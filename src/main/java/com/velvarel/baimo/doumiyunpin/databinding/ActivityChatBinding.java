/*
 * Abstract binding for the chat layout that exposes one view, its QMUITopBarLayout. It offers
 * static ways to obtain a binding: inflate a new copy of R.layout.activity_chat with or without a
 * parent, or bind an already inflated view. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads, which
 * do the work through ViewDataBinding.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout top;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout top) {
    // The local field count sets how many observable fields the base class tracks; the chat
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; either way the binding for the
    // inflated root is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller has to add
    // it to a view hierarchy.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
