/*
 * Exposes each view of the activity_job_evaluate layout as a typed, non-null field, so callers
 * reach views without findViewById. An instance is created only through the static inflate and
 * bind factories. Each factory passes its arguments, plus the default component when none is
 * given, to the data binding runtime. The runtime builds the concrete subclass, which hands the
 * already-cast views to the protected constructor.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.FowTagLayout;
import com.valrorio.widget.RatingBar;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FowTagLayout fow;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout lgEvalLinear;

  @NonNull
  public final TextView num;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * The subclass supplies every view already cast to its field type. The base constructor gets the
   * component, root and observed-field count before any field is assigned. The implementation
   * passes 0 for that count.
   */
  protected ActivityJobEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, EditText editText, FowTagLayout fow, TextView jobName,
      LinearLayout lgEvalLinear, TextView num, RatingBar ratingBar, Button submitButton,
      QMUITopBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.editText = editText;
    this.fow = fow;
    this.jobName = jobName;
    this.lgEvalLinear = lgEvalLinear;
    this.num = num;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.top = top;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards root and attachToRoot unchanged. The
   * layout id is fixed, so this factory only ever builds this layout.
   */
  @NonNull
  public static ActivityJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobEvaluateBinding>inflateInternal(inflater, R.layout.activity_job_evaluate, root, attachToRoot, component);
  }

  /**
   * Builds the views with no parent. The two-argument overload passes a null root and false, so
   * the hierarchy comes back unattached and the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static ActivityJobEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobEvaluateBinding>inflateInternal(inflater, R.layout.activity_job_evaluate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form assumes the view was
   * inflated from activity_job_evaluate.
   */
  public static ActivityJobEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobEvaluateBinding)bind(component, view, R.layout.activity_job_evaluate);
  }
}
