/*
 * Declares the typed view holder for the company-details screen. It has final fields for the app
 * bar, collapsing toolbar, text and image views, tab strip, top bar and view pager that the layout
 * exposes. It declares no data variables, so callers fill the views themselves after getting an
 * instance through the static inflate or bind factories. Each factory passes this layout's id to
 * ViewDataBinding.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobCompanyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final TextView comName;
    @NonNull
    public final TextView companyType;
    @NonNull
    public final TextView jobComCount;
    @NonNull
    public final TextView lgDetailsCommpanyName;
    @NonNull
    public final ImageView lgDetailsImgCompany;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final QMUITopBarLayout top;
    @NonNull
    public final ViewPager vp;

    /**
     * Takes the views the subclass has already resolved from the inflated tree. _localFieldCount
     * is how many observed objects the base class tracks, and the subclass passes zero.
     */
    protected ActivityJobCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsing, TextView comName
        , TextView companyType, TextView jobComCount, TextView lgDetailsCommpanyName
        , ImageView lgDetailsImgCompany, SlidingTabLayout tab, QMUITopBarLayout top
        , ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.comName = comName;
        this.companyType = companyType;
        this.jobComCount = jobComCount;
        this.lgDetailsCommpanyName = lgDetailsCommpanyName;
        this.lgDetailsImgCompany = lgDetailsImgCompany;
        this.tab = tab;
        this.top = top;
        this.vp = vp;
    }

    /**
     * Uses the default component. attachToRoot follows LayoutInflater, so with false the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static ActivityJobCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is bound to this binding class.
        return (ActivityJobCompanyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_company_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root carries no container layout parameters until it is
     * attached.
     */
    @NonNull
    public static ActivityJobCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityJobCompanyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_company_details, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of creating new views, for
     * example an activity's content view.
     */
    public static ActivityJobCompanyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout id, which selects the binding class for the given view.
        return (ActivityJobCompanyDetailsBinding)bind(component, view, R.layout.activity_job_company_details);
    }
}
