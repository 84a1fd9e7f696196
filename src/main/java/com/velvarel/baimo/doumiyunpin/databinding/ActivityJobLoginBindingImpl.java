/*
 * Concrete binding for the login layout. Its public constructor has the runtime collect 24 views
 * into an array by slot number. Twenty of them are found through the id table, and the three
 * containers in slots 1 to 3 are found without an id entry. The constructor then passes the typed
 * slots to the base class, clears the lookup tags, marks the root and schedules a first rebind. No
 * variables are stored and no fields are observed. The single dirty bit only records a pending
 * rebind until executeBindings clears it.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.litepal.R;

public class ActivityJobLoginBindingImpl extends ActivityJobLoginBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns id-mapped views to slots 4 to 23. Slot 0 is the root, and slots 1 to 3 are
        // reached through the views' binding tags rather than this table. For example, admin goes
        // to slot 8 and is passed first, as the admin field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.tvBg, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.tv, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.phoneTv, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.admin, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.hint, 9);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.vCode, 10);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.verCode, 11);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.smsCode, 12);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.pwd, 13);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.centerCon0, 14);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.loginByCode, 15);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.forgetPwd0, 16);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.bt, 17);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.centerCon, 18);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.loginByPwd, 19);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.forgetPwd, 20);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.bottom, 21);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.agree, 22);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.yinsi, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers every slot from 0 to 23: the root, the three tag-located containers
        // and the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityJobLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order. phoneCon, conYzm
        // and conNewPwd therefore take slots 1, 2 and 3 from the tag-located group.
        super(bindingComponent, root, 0
            , (com.valrorio.widget.ClearEditText) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.valrorio.widget.ClearEditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.jkb.vcedittext.VerificationCodeEditText) bindings[10]
            , (com.valrorio.widget.ClearEditText) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags on the three containers and the root once they have been
        // located. These views are the ones whose tags were read during mapping.
        this.conNewPwd.setTag(null);
        this.conYzm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCon.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);
        // Runs after all fields are assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag in use, under the lock, and then asks the runtime to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks the flag under the same lock as invalidateAll and executeBindings. True means a
     * requested rebind has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The observed-field count is 0, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. No expressions are bound, so the views are
     * untouched and only the pending state ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
