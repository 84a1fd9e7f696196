/*
 * Declares typed handles to the views of the activity_job_area layout and the static methods that
 * produce them. inflate creates a new tree from that layout, and bind attaches to an existing one.
 * Both route through ViewDataBinding, which builds the concrete subclass that fills these final
 * fields once in the constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJobAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final RecyclerView jobRv;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final ImageView linEditImg;

  @NonNull
  public final TextView linEditTv;

  /**
   * selectJobList and typeJobList are CheckBoxes, so their checked state lives in the widgets
   * themselves and not in this holder.
   */
  @NonNull
  public final CheckBox selectJobList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final CheckBox typeJobList;

  /**
   * Views arrive in alphabetical order of the field names and are stored one to one. The subclass
   * passes 0 for _localFieldCount, so no fields are observed.
   */
  protected ActivityJobAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, RecyclerView areaRv, RecyclerView jobRv, LinearLayout linEdit,
      ImageView linEditImg, TextView linEditTv, CheckBox selectJobList, SmartRefreshLayout srl,
      QMUITopBarLayout top, CheckBox typeJobList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaRv = areaRv;
    this.jobRv = jobRv;
    this.linEdit = linEdit;
    this.linEditImg = linEditImg;
    this.linEditTv = linEditTv;
    this.selectJobList = selectJobList;
    this.srl = srl;
    this.top = top;
    this.typeJobList = typeJobList;
  }

  @NonNull
  public static ActivityJobAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned tree's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobAreaBinding>inflateInternal(inflater, R.layout.activity_job_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed on, so the root view gets layout parameters only once it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobAreaBinding>inflateInternal(inflater, R.layout.activity_job_area, null, false, component);
  }

  /**
   * The view must be the root of an activity_job_area tree. The lookup is made for that layout id,
   * which is what the cast relies on.
   */
  public static ActivityJobAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobAreaBinding)bind(component, view, R.layout.activity_job_area);
  }
}
