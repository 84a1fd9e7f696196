/*
 * Declares typed handles to the views of the activity_in_job_delivery layout, plus the static ways
 * to obtain them. inflate builds a new view tree from that layout, and bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which creates the concrete subclass that looks
 * up the views and fills these fields. Each field is final and set once in the constructor, so a
 * holder keeps pointing at the same views for its whole life. Overloads without a component
 * argument use DataBindingUtil's default component, and the ones that take one are marked
 * deprecated.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.velvarel.baimo.doumiyunpin.common.LaughLinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so that callers depend only on the fields and static methods. The subclass supplies
 * the view lookup and the dirty-flag handling.
 */
public abstract class ActivityInJobDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton agree;

  @NonNull
  public final QMUIRoundButton agreeToWork;

  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final TextView companyNameDelivery;

  @NonNull
  public final TextView contextInDelivery;

  /**
   * downMoreLine and view12 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View downMoreLine;

  @NonNull
  public final FowTagLayout fow;

  @NonNull
  public final FowTagLayout fowEval;

  @NonNull
  public final TextView jobDelivery;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearToWork;

  @NonNull
  public final TextView locationDelivery;

  @NonNull
  public final TextView moneyDetailsDelivery;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView myEval;

  @NonNull
  public final TextView nature;

  /**
   * ratingBar is declared as the app's LaughLinearLayout, not as a platform rating widget, so
   * anything done to it goes through that class's API.
   */
  @NonNull
  public final LaughLinearLayout ratingBar;

  @NonNull
  public final QMUIRoundButton refuse;

  @NonNull
  public final QMUIRoundButton refuseToWork;

  /**
   * rv and rvDelivery are separate RecyclerViews. Each needs its own adapter and layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final TextView scoreName;

  @NonNull
  public final TextView timeDelivery;

  @NonNull
  public final Button toChatDelivery;

  @NonNull
  public final ConstraintLayout toDetails;

  @NonNull
  public final QMUITopBarLayout top;

  @NonNull
  public final View view12;

  /**
   * Parameters come in alphabetical order of the field names and are stored one to one.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ActivityInJobDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton agree, QMUIRoundButton agreeToWork, QMUIRoundButton cancel,
      TextView companyNameDelivery, TextView contextInDelivery, View downMoreLine,
      FowTagLayout fow, FowTagLayout fowEval, TextView jobDelivery, LinearLayout linear,
      LinearLayout linearStatus, LinearLayout linearToWork, TextView locationDelivery,
      TextView moneyDetailsDelivery, TextView more, TextView myEval, TextView nature,
      LaughLinearLayout ratingBar, QMUIRoundButton refuse, QMUIRoundButton refuseToWork,
      RecyclerView rv, RecyclerView rvDelivery, TextView scoreName, TextView timeDelivery,
      Button toChatDelivery, ConstraintLayout toDetails, QMUITopBarLayout top, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreeToWork = agreeToWork;
    this.cancel = cancel;
    this.companyNameDelivery = companyNameDelivery;
    this.contextInDelivery = contextInDelivery;
    this.downMoreLine = downMoreLine;
    this.fow = fow;
    this.fowEval = fowEval;
    this.jobDelivery = jobDelivery;
    this.linear = linear;
    this.linearStatus = linearStatus;
    this.linearToWork = linearToWork;
    this.locationDelivery = locationDelivery;
    this.moneyDetailsDelivery = moneyDetailsDelivery;
    this.more = more;
    this.myEval = myEval;
    this.nature = nature;
    this.ratingBar = ratingBar;
    this.refuse = refuse;
    this.refuseToWork = refuseToWork;
    this.rv = rv;
    this.rvDelivery = rvDelivery;
    this.scoreName = scoreName;
    this.timeDelivery = timeDelivery;
    this.toChatDelivery = toChatDelivery;
    this.toDetails = toDetails;
    this.top = top;
    this.view12 = view12;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters for the new tree's top view.
   */
  @NonNull
  public static ActivityInJobDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInJobDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this layout's resource id, so
    // the binding it returns is for this layout.
    return ViewDataBinding.<ActivityInJobDeliveryBinding>inflateInternal(inflater, R.layout.activity_in_job_delivery, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityInJobDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInJobDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInJobDeliveryBinding>inflateInternal(inflater, R.layout.activity_in_job_delivery, null, false, component);
  }

  /**
   * Use this when the tree was already inflated elsewhere. The view must be the root of an
   * activity_in_job_delivery tree for the fields to refer to its views.
   */
  public static ActivityInJobDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInJobDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is requested for this layout's id, which is what makes the cast to this type
    // line up.
    return (ActivityInJobDeliveryBinding)bind(component, view, R.layout.activity_in_job_delivery);
  }
}
