/*
 * Gives typed access to the views of the item_boot_page layout: an ImageView, six TextViews and
 * two ConstraintLayout Group objects. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id and cast the result. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;

public abstract class ItemBootPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Changing this Group's visibility applies it to every view the Group references in the layout.
   */
  @NonNull
  public final Group firTowGroup;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView sure;

  @NonNull
  public final Group titConGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleTwo;

  /**
   * Eight of the nine views are TextViews or Groups, so only their position in the argument list
   * keeps, for example, title and titleFirst from being swapped.
   */
  protected ItemBootPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, Group firTowGroup, ImageView img, TextView jump, TextView sure, Group titConGroup, TextView title, TextView titleFirst, TextView titleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firTowGroup = firTowGroup;
    this.img = img;
    this.jump = jump;
    this.sure = sure;
    this.titConGroup = titConGroup;
    this.title = title;
    this.titleFirst = titleFirst;
    this.titleTwo = titleTwo;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBootPageBinding>inflateInternal(inflater, R.layout.item_boot_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBootPageBinding>inflateInternal(inflater, R.layout.item_boot_page, null, false, component);
  }

  /**
   * view must be the root of an inflated item_boot_page.
   */
  public static ItemBootPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBootPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBootPageBinding)bind(component, view, R.layout.item_boot_page);
  }
}
