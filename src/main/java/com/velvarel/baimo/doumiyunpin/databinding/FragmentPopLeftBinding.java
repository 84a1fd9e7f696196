/*
 * Declares the binding type for the left pop layout, holding two TextViews, a RecyclerView, a
 * FowTagLayout and a RadioGroup, along with the static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_pop_left, and bind resolves
 * against the same id, so the caller receives the subclass for that layout cast to this type. The
 * view fields are final and are set once in the constructor from views the subclass located.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;

public abstract class FragmentPopLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  /**
   * FowTagLayout comes from com.valrorio.widget, as the import shows; its id in the layout is
   * tag_flow_layout.
   */
  @NonNull
  public final FowTagLayout tagFlowLayout;

  /**
   * A RadioGroup, so a caller can read the checked child id or listen for changes in the checked
   * choice.
   */
  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Views arrive positionally in alphabetical field order: clearV, recyclerView, sure,
   * tagFlowLayout, typeGroup. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected FragmentPopLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearV, RecyclerView recyclerView, TextView sure, FowTagLayout tagFlowLayout, RadioGroup typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearV = clearV;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.tagFlowLayout = tagFlowLayout;
    this.typeGroup = typeGroup;
  }

  @NonNull
  public static FragmentPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and does not receive the tree.
    return ViewDataBinding.<FragmentPopLeftBinding>inflateInternal(inflater, R.layout.fragment_pop_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root.
    return ViewDataBinding.<FragmentPopLeftBinding>inflateInternal(inflater, R.layout.fragment_pop_left, null, false, component);
  }

  public static FragmentPopLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pop_left layout for this cast to hold.
    return (FragmentPopLeftBinding)bind(component, view, R.layout.fragment_pop_left);
  }
}
