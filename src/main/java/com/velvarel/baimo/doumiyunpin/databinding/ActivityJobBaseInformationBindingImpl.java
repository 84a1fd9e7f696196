/*
 * Keeps the base-information views in step with a UserInfoTo record in both directions. Setting
 * the record registers it as observed local field 0 and marks it dirty. Each displayed property
 * change reported back through onFieldChange sets one bit in mDirtyFlags. executeBindings, run
 * later by the library, takes and clears those bits and refreshes only the views whose masks they
 * hit. The five editable fields write their text back into the record through
 * InverseBindingListener objects, which are attached once under the full-refresh bit. mDirtyFlags
 * is only touched inside synchronized(this), so bits set while a pass reads them are not lost.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvarel.baimo.doumiyunpin.entity.UserInfoTo;
import com.velvarel.baimo.doumiyunpin.utils.BaseUtilKt;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.R;

public class ActivityJobBaseInformationBindingImpl extends ActivityJobBaseInformationBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array.
        // Slots 0 to 14 are found through binding tags instead, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.img_base_info, 16);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.base_info_to_down, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner tagged container, kept only so its binding tag can be cleared. mboundView0 is the
     * root.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the email field and stores the current text through setEmail.
        // While no record is bound, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of userInfo.email
            //         is userInfo.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // userInfo
            UserInfoTo userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the email listener: edits to the name field go to setName, but only
        // while a record is bound.
        @Override
        public void onChange() {
            // Inverse of userInfo.name
            //         is userInfo.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // userInfo
            UserInfoTo userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // The phone field writes into the mobile property, not a property named after the field.
        @Override
        public void onChange() {
            // Inverse of userInfo.mobile
            //         is userInfo.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo
            UserInfoTo userInfo = mUserInfo;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener qqandroidTextAttrChanged = new InverseBindingListener() {
        // The qq field writes into the qqChat property, and again only while a record is bound.
        @Override
        public void onChange() {
            // Inverse of userInfo.qqChat
            //         is userInfo.setQqChat((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(qq);
            // localize variables for thread safety
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo
            UserInfoTo userInfo = mUserInfo;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setQqChat(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener weiChatandroidTextAttrChanged = new InverseBindingListener() {
        // Edits to weiChat go to setWeiChat. With no record bound they are discarded.
        @Override
        public void onChange() {
            // Inverse of userInfo.weiChat
            //         is userInfo.setWeiChat((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(weiChat);
            // localize variables for thread safety
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo
            UserInfoTo userInfo = mUserInfo;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setWeiChat(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Multiple Dirty Bits
    private  long mDirtyFlags = -1L;

    /**
     * The library's entry point. mapBindings walks the inflated tree into an 18-slot array, with
     * slot 0 for the root, and the private constructor then pulls each view out by slot.
     */
    public ActivityJobBaseInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityJobBaseInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single registration at
        // index 0 in setUserInfo. The slot order here must match the array that mapBindings
        // filled.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (EditText) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (QMUIRadiusImageView) bindings[16]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[13]
            , (TextView) bindings[3]
            , (QMUITopBarLayout) bindings[15]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, which leaves each
        // view's tag free for other code.
        this.baseInfoIsDown.setTag(null);
        this.birthdayDate.setTag(null);
        this.currentAddress.setTag(null);
        this.educationState.setTag(null);
        this.email.setTag(null);
        this.heightBaseInfo.setTag(null);
        this.highestSchool.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.qq.setTag(null);
        this.sexBaseInfo.setTag(null);
        this.weiChat.setTag(null);
        this.wightBaseInfo.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules a first full pass, so the views and text watchers are set up even before any
        // record is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // is the only bit that attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and after that whenever a setter
            // or change notification has set a bit since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // userInfo
        if (2 == variableId) {
            // 2 is the variable id for userInfo, the same id later passed to
            // notifyPropertyChanged. Any other id is left unhandled and reported back as false.
            setUserInfo((UserInfoTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoTo UserInfo) {
        // Moves observation from the previous record to the new one before storing it. Changes on
        // the old object then no longer dirty this binding.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x1 is in every refresh mask except the watcher-only 0x100 check. A new record
            // therefore refreshes all twelve text views but does not attach the watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its userInfo variable changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only observed object is the record at local field 0. Returning true tells
                // the library to schedule a rebind.
                return onChangeUserInfo((UserInfoTo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(UserInfoTo UserInfo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole object changed, so the same bit as for a new
                    // record is set and every bound view refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sex
        else if (fieldId == 6) {
            synchronized(this) {
                    // Each displayed property sets its own bit. For example, fieldId 6 sets 0x2,
                    // and in executeBindings 0x2 & 0x103 is the only nonzero mask, so only
                    // sexBaseInfo is recomputed and set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // edu
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // topEdu
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // birthday
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // height
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // weight
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // A property not handled above does not dirty the binding, and false means no rebind is
        // scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change reported during
            // this pass then sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userInfo.weight
        java.lang.String userInfoWeight = null;
        // userInfo.sex
        int userInfoSex = 0;
        // userInfo
        com.velvarel.baimo.doumiyunpin.entity.UserInfoTo userInfo = mUserInfo;
        // userInfo.weight  + "KG"
        java.lang.String userInfoWeightJavaLangObjectnull = null;
        // userInfo.topEdu
        java.lang.String userInfoTopEdu = null;
        // userInfo.height  + "cm"
        java.lang.String userInfoHeightJavaLangObjectnull = null;
        // userInfo.weiChat
        java.lang.String userInfoWeiChat = null;
        // userInfo.mobile
        java.lang.String userInfoMobile = null;
        // userInfo.qqChat
        java.lang.String userInfoQqChat = null;
        // userInfo.edu
        java.lang.String userInfoEdu = null;
        // userInfo.height
        java.lang.String userInfoHeight = null;
        // userInfo.address
        java.lang.String userInfoAddress = null;
        // userInfo.name
        java.lang.String userInfoName = null;
        // BaseUtilKt.getLgBirthday(userInfo.getBirthday())
        java.lang.String userInfoGetBirthdayLgBirthday = null;
        // userInfo.birthday
        java.lang.Long userInfoBirthday = null;
        // BaseUtilKt.getLgSex(userInfo.getSex())
        java.lang.String userInfoGetSexLgSex = null;
        // userInfo.email
        java.lang.String userInfoEmail = null;

        // 0x1ff covers bits 0 to 8. Each inner mask combines the record bit 0x1, the full-refresh
        // bit 0x100, and the bit of the one property it reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a weight change sets 0x80, and 0x80 & 0x181 = 0x80, so weight is read and
            // suffixed with KG. The same mask later writes the result into wightBaseInfo.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read userInfo.weight
                    userInfoWeight = (userInfo != null) ? userInfo.getWeight() : null;

                    userInfoWeightJavaLangObjectnull = (userInfoWeight) + ("KG");
            }
            // safeUnbox turns a null birthday into 0, so getLgBirthday always receives a long.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read userInfo.birthday
                    userInfoBirthday = (userInfo != null) ? userInfo.getBirthday() : null;
                    // read BaseUtilKt.getLgBirthday(userInfo.getBirthday())
                    userInfoGetBirthdayLgBirthday = BaseUtilKt.getLgBirthday(ViewDataBinding.safeUnbox(userInfoBirthday));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    // read userInfo.topEdu
                    userInfoTopEdu = (userInfo != null) ? userInfo.getTopEdu() : null;
            }
            // These five properties have no bit of their own. They are reread only when the record
            // is replaced, changes as a whole, or on a full refresh; a notification for one of
            // them alone leaves its field unchanged.
            if ((dirtyFlags & 0x101L) != 0) {

                    // read userInfo.email
                    userInfoEmail = (userInfo != null) ? userInfo.getEmail() : null;
                    // read userInfo.weiChat
                    userInfoWeiChat = (userInfo != null) ? userInfo.getWeiChat() : null;
                    // read userInfo.mobile
                    userInfoMobile = (userInfo != null) ? userInfo.getMobile() : null;
                    // read userInfo.qqChat
                    userInfoQqChat = (userInfo != null) ? userInfo.getQqChat() : null;
                    // read userInfo.name
                    userInfoName = (userInfo != null) ? userInfo.getName() : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // read userInfo.height
                    userInfoHeight = (userInfo != null) ? userInfo.getHeight() : null;

                    // Height gets a cm suffix and shares its 0x141 mask with the heightBaseInfo
                    // write below.
                    userInfoHeightJavaLangObjectnull = (userInfoHeight) + ("cm");
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    // read userInfo.sex
                    userInfoSex = (userInfo != null) ? userInfo.getSex() : 0;
                    // read BaseUtilKt.getLgSex(userInfo.getSex())
                    userInfoGetSexLgSex = BaseUtilKt.getLgSex(userInfoSex);
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    // read userInfo.edu
                    userInfoEdu = (userInfo != null) ? userInfo.getEdu() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read userInfo.address
                    userInfoAddress = (userInfo != null) ? userInfo.getAddress() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {

            // Views are written only after all values are computed, using the same masks as the
            // reads. A view is therefore set only when its value was freshly read in this pass.
            TextViewBindingAdapter.setText(this.birthdayDate, userInfoGetBirthdayLgBirthday);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.currentAddress, userInfoAddress);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.educationState, userInfoEdu);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // setText leaves a view untouched when its text already matches. This keeps these
            // two-way fields from firing their listeners again in a loop.
            TextViewBindingAdapter.setText(this.email, userInfoEmail);
            TextViewBindingAdapter.setText(this.name, userInfoName);
            TextViewBindingAdapter.setText(this.phone, userInfoMobile);
            TextViewBindingAdapter.setText(this.qq, userInfoQqChat);
            TextViewBindingAdapter.setText(this.weiChat, userInfoWeiChat);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only under the full-refresh bit, so each field keeps one watcher for the
            // life of the binding. On each edit the watcher calls the matching listener, which
            // copies the text into the record.
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qq, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, qqandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weiChat, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, weiChatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.heightBaseInfo, userInfoHeightJavaLangObjectnull);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.highestSchool, userInfoTopEdu);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.sexBaseInfo, userInfoGetSexLgSex);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.wightBaseInfo, userInfoWeightJavaLangObjectnull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): userInfo.sex
        flag 2 (0x4L): userInfo.edu
        flag 3 (0x8L): userInfo.topEdu
        flag 4 (0x10L): userInfo.birthday
        flag 5 (0x20L): userInfo.address
        flag 6 (0x40L): userInfo.height
        flag 7 (0x80L): userInfo.weight
        flag 8 (0x100L): null
    flag mapping end*/
}
