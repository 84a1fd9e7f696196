/*
 * Abstract binding for the CV layout that holds final, non-null references to its views, so
 * callers reach them by field instead of by id lookup. The views include a QMUITopBarLayout, a
 * QMUIRadiusImageView, a RecyclerView, a FowTagLayout, several ConstraintLayouts and many
 * TextViews. A subclass finds the views and passes them in through the protected constructor,
 * which only stores them. The static inflate overloads create a new copy of R.layout.activity_c_v
 * and return its binding, while bind wraps a view that already holds that layout. Overloads
 * without a component parameter add DataBindingUtil's default component and forward to the
 * deprecated Object-typed ones, which do the work through ViewDataBinding.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityCVBinding extends ViewDataBinding {
  @NonNull
  public final TextView addJob;

  @NonNull
  public final ImageView addMoreCv;

  @NonNull
  public final TextView addSchool;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView ageAddress;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView cityName;

  /**
   * Declared as AppCompatImageView, unlike the other image fields, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView editName;

  @NonNull
  public final TextView emilTv;

  @NonNull
  public final FowTagLayout fow;

  @NonNull
  public final QMUIRadiusImageView headImg;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final ConstraintLayout infoCon;

  @NonNull
  public final ConstraintLayout jiaoyuExCon;

  /**
   * Typed as plain View, as are jobConBottom and jobExConBottom, so only View members can be used
   * on it without a cast.
   */
  @NonNull
  public final View jiaoyuExConBottom;

  @NonNull
  public final ImageView jkzIv;

  @NonNull
  public final TextView jkzTv;

  @NonNull
  public final ConstraintLayout jobCon;

  @NonNull
  public final View jobConBottom;

  @NonNull
  public final ConstraintLayout jobExCon;

  @NonNull
  public final View jobExConBottom;

  /**
   * The binding only holds this reference; anything the list shows is set up by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView jobRv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView qqChat;

  @NonNull
  public final LinearLayout resumeBaseInfo;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolTime;

  @NonNull
  public final TextView sexEdu;

  @NonNull
  public final TextView shilitu;

  @NonNull
  public final TextView specialities;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  /**
   * The top bar is the one field typed QMUITopBarLayout.
   */
  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final ImageView updateJiaoyu;

  @NonNull
  public final ImageView updateWantJob;

  @NonNull
  public final TextView weiChatTv;

  @NonNull
  public final TextView weightTv;

  protected ActivityCVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addJob, ImageView addMoreCv, TextView addSchool, TextView address, TextView ageAddress,
      TextView area, TextView cityName, AppCompatImageView editName, TextView emilTv, FowTagLayout fow,
      QMUIRadiusImageView headImg, TextView heightTv, ConstraintLayout infoCon,
      ConstraintLayout jiaoyuExCon, View jiaoyuExConBottom, ImageView jkzIv, TextView jkzTv,
      ConstraintLayout jobCon, View jobConBottom, ConstraintLayout jobExCon, View jobExConBottom,
      RecyclerView jobRv, LinearLayout linBottom, TextView moreTv, TextView nickname, TextView phoneTv,
      TextView qqChat, LinearLayout resumeBaseInfo, TextView schoolName, TextView schoolTime,
      TextView sexEdu, TextView shilitu, TextView specialities, TextView textView13,
      TextView textView14, TextView textView15, TextView textView23, TextView textView25,
      QMUITopBarLayout top, ImageView updateJiaoyu, ImageView updateWantJob, TextView weiChatTv,
      TextView weightTv) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name by position. Many parameters share
    // the type TextView, so swapping two of them still compiles but wires the wrong view to a
    // field.
    this.addJob = addJob;
    this.addMoreCv = addMoreCv;
    this.addSchool = addSchool;
    this.address = address;
    this.ageAddress = ageAddress;
    this.area = area;
    this.cityName = cityName;
    this.editName = editName;
    this.emilTv = emilTv;
    this.fow = fow;
    this.headImg = headImg;
    this.heightTv = heightTv;
    this.infoCon = infoCon;
    this.jiaoyuExCon = jiaoyuExCon;
    this.jiaoyuExConBottom = jiaoyuExConBottom;
    this.jkzIv = jkzIv;
    this.jkzTv = jkzTv;
    this.jobCon = jobCon;
    this.jobConBottom = jobConBottom;
    this.jobExCon = jobExCon;
    this.jobExConBottom = jobExConBottom;
    this.jobRv = jobRv;
    this.linBottom = linBottom;
    this.moreTv = moreTv;
    this.nickname = nickname;
    this.phoneTv = phoneTv;
    this.qqChat = qqChat;
    this.resumeBaseInfo = resumeBaseInfo;
    this.schoolName = schoolName;
    this.schoolTime = schoolTime;
    this.sexEdu = sexEdu;
    this.shilitu = shilitu;
    this.specialities = specialities;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.top = top;
    this.updateJiaoyu = updateJiaoyu;
    this.updateWantJob = updateWantJob;
    this.weiChatTv = weiChatTv;
    this.weightTv = weightTv;
  }

  @NonNull
  public static ActivityCVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the inflated layout is added to root only
    // when attachToRoot is true, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_c_v and returns the binding for the new root
    // view, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCVBinding>inflateInternal(inflater, R.layout.activity_c_v, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCVBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters from a parent; the caller has to add it to a hierarchy.
    return ViewDataBinding.<ActivityCVBinding>inflateInternal(inflater, R.layout.activity_c_v, null, false, component);
  }

  public static ActivityCVBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCVBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (ActivityCVBinding)bind(component, view, R.layout.activity_c_v);
  }
}
