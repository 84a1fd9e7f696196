/*
 * Gives typed access to the item_seen_layout views and holds the CompanyViewersBean bound to them.
 * Only ivItemHeader is exposed as a field. The item is written through the abstract setItem, which
 * the concrete subclass implements to also schedule a rebind, and it is read back through getItem.
 * Inflate and bind go through ViewDataBinding with this layout's id, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.velvarel.baimo.doumiyunpin.entity.CompanyViewersBean;

public abstract class ItemSeenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemHeader;

  @Bindable
  protected CompanyViewersBean mItem;

  protected ItemSeenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHeader = ivItemHeader;
  }

  public abstract void setItem(@Nullable CompanyViewersBean item);

  @Nullable
  public CompanyViewersBean getItem() {
    // Returns the last value given to setItem, which may be null.
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSeenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeenLayoutBinding>inflateInternal(inflater, R.layout.item_seen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSeenLayoutBinding>inflateInternal(inflater, R.layout.item_seen_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated item_seen_layout.
   */
  public static ItemSeenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeenLayoutBinding)bind(component, view, R.layout.item_seen_layout);
  }
}
