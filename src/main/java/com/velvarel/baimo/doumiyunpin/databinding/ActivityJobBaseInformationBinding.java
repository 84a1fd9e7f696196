/*
 * Declares the typed view holder for the base-information screen: one final field for each view
 * the layout exposes, plus the single data variable userInfo. Callers get an instance through the
 * static inflate or bind factories, and each of them ends in ViewDataBinding with this layout's
 * id. The concrete subclass fills the view fields from its constructor and implements setUserInfo,
 * and getUserInfo then returns the object that was last set.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;
import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityJobBaseInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseInfoIsDown;
    @NonNull
    public final LinearLayout baseInfoToDown;
    @NonNull
    public final TextView birthdayDate;
    @NonNull
    public final TextView currentAddress;
    @NonNull
    public final TextView educationState;
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView heightBaseInfo;
    @NonNull
    public final TextView highestSchool;
    @NonNull
    public final QMUIRadiusImageView imgBaseInfo;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText qq;
    @NonNull
    public final TextView sexBaseInfo;
    @NonNull
    public final QMUITopBarLayout top;
    @NonNull
    public final EditText weiChat;
    @NonNull
    public final TextView wightBaseInfo;
    /**
     * Holds the bound user record. It is protected so the subclass can write it in setUserInfo and
     * read it in its text listeners and rebind pass. It may be null, and edited text is then not
     * written back anywhere.
     */
    @Bindable
    protected UserInfoTo mUserInfo;

    /**
     * Receives the views the subclass has already found in the inflated tree, in parameter order,
     * and keeps them as final fields. _localFieldCount is how many observed objects the base class
     * tracks: the subclass passes one, for userInfo.
     */
    protected ActivityJobBaseInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout baseInfoIsDown, LinearLayout baseInfoToDown, TextView birthdayDate
        , TextView currentAddress, TextView educationState, EditText email, TextView heightBaseInfo
        , TextView highestSchool, QMUIRadiusImageView imgBaseInfo, EditText name, EditText phone
        , EditText qq, TextView sexBaseInfo, QMUITopBarLayout top, EditText weiChat
        , TextView wightBaseInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoIsDown = baseInfoIsDown;
        this.baseInfoToDown = baseInfoToDown;
        this.birthdayDate = birthdayDate;
        this.currentAddress = currentAddress;
        this.educationState = educationState;
        this.email = email;
        this.heightBaseInfo = heightBaseInfo;
        this.highestSchool = highestSchool;
        this.imgBaseInfo = imgBaseInfo;
        this.name = name;
        this.phone = phone;
        this.qq = qq;
        this.sexBaseInfo = sexBaseInfo;
        this.top = top;
        this.weiChat = weiChat;
        this.wightBaseInfo = wightBaseInfo;
    }

    /**
     * The subclass implementation also moves change observation to the new record and schedules a
     * rebind. A null argument unbinds the record.
     */
    public abstract void setUserInfo(@Nullable UserInfoTo userInfo);

    @Nullable
    public UserInfoTo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityJobBaseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobBaseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. The cast holds only because this layout id
        // is bound to this class.
        return (ActivityJobBaseInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_base_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no container layout parameters until it is
     * attached somewhere.
     */
    @NonNull
    public static ActivityJobBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJobBaseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityJobBaseInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_base_information, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, such as an activity's content
     * view. No new views are created.
     */
    public static ActivityJobBaseInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobBaseInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding with this layout id, which selects the binding class for
        // the given view.
        return (ActivityJobBaseInformationBinding)bind(component, view, R.layout.activity_job_base_information);
    }
}
