/*
 * Abstract binding for the activity_lg_list_details layout, exposing 51 views as public final
 * fields. A subclass passes every view to the protected constructor, which assigns each one in
 * parameter order. The fields include two FowTagLayouts, a CollapsedTextView, a QMUI radius image
 * view, a QMUI top bar, six LinearLayouts, eight ImageViews and nine plain Views, with the rest
 * TextViews. Callers get an instance either by inflating R.layout.activity_lg_list_details through
 * the static inflate overloads, which end in ViewDataBinding.inflateInternal, or by binding an
 * already inflated view through the bind overloads, which end in ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.widget.FowTagLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zly.widget.CollapsedTextView;

public abstract class ActivityLgListDetailsBinding extends ViewDataBinding {
  /**
   * The two FowTagLayout fields are typed to the com.valrorio.widget class rather than a platform
   * view, so the layout must inflate that class for the cast in a subclass to succeed.
   */
  @NonNull
  public final FowTagLayout fowJobRequirements;

  @NonNull
  public final FowTagLayout fowWorkWelfare;

  @NonNull
  public final LinearLayout jobLinear;

  /**
   * Typed as com.zly.widget.CollapsedTextView, so code using it reaches that library's API, not
   * only TextView's.
   */
  @NonNull
  public final CollapsedTextView lgDetailsCollapsed;

  @NonNull
  public final TextView lgDetailsCommpanyName;

  @NonNull
  public final TextView lgDetailsCommpanyOther;

  @NonNull
  public final ImageView lgDetailsCompanyRight;

  @NonNull
  public final TextView lgDetailsDate;

  @NonNull
  public final ImageView lgDetailsError;

  @NonNull
  public final TextView lgDetailsErrorText;

  /**
   * A QMUIRadiusImageView, unlike the ImageView fields around it.
   */
  @NonNull
  public final QMUIRadiusImageView lgDetailsHeadImg;

  @NonNull
  public final ImageView lgDetailsImgCompany;

  @NonNull
  public final TextView lgDetailsJobNameText;

  /**
   * lgDetailsLine is held only as a View, so nothing more specific can be done with it without a
   * cast.
   */
  @NonNull
  public final View lgDetailsLine;

  @NonNull
  public final TextView lgDetailsMetres;

  @NonNull
  public final TextView lgDetailsMoneyText;

  @NonNull
  public final TextView lgDetailsMorePlace;

  @NonNull
  public final TextView lgDetailsMorePlaceCount;

  @NonNull
  public final TextView lgDetailsNameText;

  @NonNull
  public final TextView lgDetailsPeopleText;

  @NonNull
  public final TextView lgDetailsStausText;

  @NonNull
  public final TextView lgDetailsTime;

  @NonNull
  public final ImageView lgDetailsToRight;

  @NonNull
  public final TextView lgDetailsTypeText;

  @NonNull
  public final TextView lgDetailsWhere;

  @NonNull
  public final ImageView lgDetailsWhereToRight;

  @NonNull
  public final ImageView lgImgLine;

  /**
   * Six LinearLayout fields (linear, linearChat, linearEnd, linearLeft, linearPuber,
   * lowerShelfButton) follow alphabetical field order, like the rest of the class.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearChat;

  @NonNull
  public final LinearLayout linearEnd;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearPuber;

  @NonNull
  public final LinearLayout lowerShelfButton;

  @NonNull
  public final TextView nature;

  /**
   * The numbered text views are declared in string order, so textView10 to 12 come before
   * textView7 to 9. The constructor parameters keep that same order.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView toChat;

  @NonNull
  public final TextView toResumes;

  @NonNull
  public final QMUITopBarLayout top;

  /**
   * view2 through view9 are plain View references, eight in all.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Takes 51 view arguments after the three base arguments. Most are TextView, so a subclass that
   * puts two same-typed arguments in the wrong place still compiles but fills the wrong fields.
   * Argument order must match the field order used here.
   */
  protected ActivityLgListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FowTagLayout fowJobRequirements, FowTagLayout fowWorkWelfare, LinearLayout jobLinear,
      CollapsedTextView lgDetailsCollapsed, TextView lgDetailsCommpanyName,
      TextView lgDetailsCommpanyOther, ImageView lgDetailsCompanyRight, TextView lgDetailsDate,
      ImageView lgDetailsError, TextView lgDetailsErrorText, QMUIRadiusImageView lgDetailsHeadImg,
      ImageView lgDetailsImgCompany, TextView lgDetailsJobNameText, View lgDetailsLine,
      TextView lgDetailsMetres, TextView lgDetailsMoneyText, TextView lgDetailsMorePlace,
      TextView lgDetailsMorePlaceCount, TextView lgDetailsNameText, TextView lgDetailsPeopleText,
      TextView lgDetailsStausText, TextView lgDetailsTime, ImageView lgDetailsToRight,
      TextView lgDetailsTypeText, TextView lgDetailsWhere, ImageView lgDetailsWhereToRight,
      ImageView lgImgLine, LinearLayout linear, LinearLayout linearChat, LinearLayout linearEnd,
      LinearLayout linearLeft, LinearLayout linearPuber, LinearLayout lowerShelfButton,
      TextView nature, TextView textView10, TextView textView11, TextView textView12,
      TextView textView7, TextView textView8, TextView textView9, TextView toChat,
      TextView toResumes, QMUITopBarLayout top, View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    // The base constructor runs first, with the binding component, root and local field count,
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.fowJobRequirements = fowJobRequirements;
    this.fowWorkWelfare = fowWorkWelfare;
    this.jobLinear = jobLinear;
    this.lgDetailsCollapsed = lgDetailsCollapsed;
    this.lgDetailsCommpanyName = lgDetailsCommpanyName;
    this.lgDetailsCommpanyOther = lgDetailsCommpanyOther;
    this.lgDetailsCompanyRight = lgDetailsCompanyRight;
    this.lgDetailsDate = lgDetailsDate;
    this.lgDetailsError = lgDetailsError;
    this.lgDetailsErrorText = lgDetailsErrorText;
    this.lgDetailsHeadImg = lgDetailsHeadImg;
    this.lgDetailsImgCompany = lgDetailsImgCompany;
    this.lgDetailsJobNameText = lgDetailsJobNameText;
    this.lgDetailsLine = lgDetailsLine;
    this.lgDetailsMetres = lgDetailsMetres;
    this.lgDetailsMoneyText = lgDetailsMoneyText;
    this.lgDetailsMorePlace = lgDetailsMorePlace;
    this.lgDetailsMorePlaceCount = lgDetailsMorePlaceCount;
    this.lgDetailsNameText = lgDetailsNameText;
    this.lgDetailsPeopleText = lgDetailsPeopleText;
    this.lgDetailsStausText = lgDetailsStausText;
    this.lgDetailsTime = lgDetailsTime;
    this.lgDetailsToRight = lgDetailsToRight;
    this.lgDetailsTypeText = lgDetailsTypeText;
    this.lgDetailsWhere = lgDetailsWhere;
    this.lgDetailsWhereToRight = lgDetailsWhereToRight;
    this.lgImgLine = lgImgLine;
    this.linear = linear;
    this.linearChat = linearChat;
    this.linearEnd = linearEnd;
    this.linearLeft = linearLeft;
    this.linearPuber = linearPuber;
    this.lowerShelfButton = lowerShelfButton;
    this.nature = nature;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toChat = toChat;
    this.toResumes = toResumes;
    this.top = top;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityLgListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. The root and attachToRoot
    // flag keep their LayoutInflater meaning: a non-null root with true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths of this class reach this call with the activity_lg_list_details layout
    // id.
    return ViewDataBinding.<ActivityLgListDetailsBinding>inflateInternal(inflater, R.layout.activity_lg_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLgListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<ActivityLgListDetailsBinding>inflateInternal(inflater, R.layout.activity_lg_list_details, null, false, component);
  }

  public static ActivityLgListDetailsBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLgListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this class.
    return (ActivityLgListDetailsBinding)bind(component, view, R.layout.activity_lg_list_details);
  }
}
