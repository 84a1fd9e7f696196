/*
 * Exposes each view of the activity_job_experience layout as a typed, non-null field, including a
 * RecyclerView, an edit text and a GroupListView. Instances come only from the static inflate and
 * bind factories. These factories give the runtime this layout's id and the default component when
 * none is passed. The runtime creates the concrete subclass, which fills the protected constructor
 * with views already cast to their field types.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.GroupListView;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobExperienceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout editAle;

  @NonNull
  public final TextView editNum;

  @NonNull
  public final GroupListView group;

  @NonNull
  public final TextView jobDescribe;

  @NonNull
  public final TextView jobPhoto;

  @NonNull
  public final RelativeLayout photoAle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button sure;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * Fields are assigned from arguments in the same order as declared, and the implementation must
   * pass the views in that order. The base constructor receives the component, root and
   * observed-field count first.
   */
  protected ActivityJobExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, RelativeLayout editAle, TextView editNum, GroupListView group,
      TextView jobDescribe, TextView jobPhoto, RelativeLayout photoAle, RecyclerView rv,
      Button sure, QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.editAle = editAle;
    this.editNum = editNum;
    this.group = group;
    this.jobDescribe = jobDescribe;
    this.jobPhoto = jobPhoto;
    this.photoAle = photoAle;
    this.rv = rv;
    this.sure = sure;
    this.top = top;
  }

  /**
   * Adds the default component and forwards root and attachToRoot unchanged to the four-argument
   * form. That form inflates activity_job_experience through inflateInternal.
   */
  @NonNull
  public static ActivityJobExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobExperienceBinding>inflateInternal(inflater, R.layout.activity_job_experience, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller receives a detached hierarchy
   * and must attach getRoot() itself.
   */
  @NonNull
  public static ActivityJobExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobExperienceBinding>inflateInternal(inflater, R.layout.activity_job_experience, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form assumes the view was
   * built from activity_job_experience.
   */
  public static ActivityJobExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobExperienceBinding)bind(component, view, R.layout.activity_job_experience);
  }
}
