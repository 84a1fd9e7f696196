/*
 * Supplies the concrete views for the publisher layout binding, which has no variables or
 * expressions. The public constructor has mapBindings fill a 16-slot array from the id table in
 * the static block, with slot 0 for the root. The private constructor casts each slot and passes
 * it to the parent in the parent's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and a rebind only resets those flags.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivityLgPublisherBindingImpl extends ActivityLgPublisherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Ids map to slots 1 through 15, with slot 0 left for the root, which is why mapBindings
        // is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.srl, 2);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear_pubsher, 3);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_head_img, 4);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_name_text, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_staus_text, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_percentage_text, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view2, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear, 9);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_company_name, 10);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_to_right, 11);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view3, 12);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view, 13);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_job_name, 14);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_publish_recy, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLgPublisherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is missing from the inflated tree leaves its slot null, and that null is
        // what the matching field receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLgPublisherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, bindings[10] holds the view
        // with id lg_details_company_name and lands first, in lgDetailsCompanyName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Called after every field is set, so a scheduled pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock protects mDirtyFlags shared with hasPendingBindings and executeBindings, and
        // 0x1 is its only flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from being
        // lost. With no expressions, that reset is the only effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
