/*
 * Binds the views of the job-details screen layout, which has no data variables, so each view is
 * reached by a fixed slot in a mapped array. The public constructor has the library walk the
 * inflated tree. The library fills a 52-slot array using the id-to-slot table built in the static
 * block. A private constructor then casts the slots to their widget types and hands them to the
 * parent class. Dirty-flag state is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. Because there are no expressions to apply, a rebind
 * only clears that state.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.litepal.R;

public class ActivityLgListDetailsBindingImpl extends ActivityLgListDetailsBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root. The 51 ids here fill slots 1 through 51, so the array needs 52 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.nature, 2);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.job_linear, 3);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_jobName_text, 4);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_money_text, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_type_text, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_people_text, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_line, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear_puber, 9);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_head_img, 10);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_name_text, 11);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_staus_text, 12);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_to_right, 13);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view2, 14);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView7, 15);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_collapsed, 16);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view3, 17);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView8, 18);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.fow_work_welfare, 19);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view4, 20);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView9, 21);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_date, 22);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_time, 23);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view5, 24);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView10, 25);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.fow_job_requirements, 26);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view6, 27);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView11, 28);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear, 29);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear_left, 30);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_where, 31);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_metres, 32);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_where_to_right, 33);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_img_line, 34);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear_end, 35);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_more_place, 36);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_more_place_count, 37);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view7, 38);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.textView12, 39);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_img_company, 40);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_commpany_name, 41);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_company_right, 42);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_commpany_other, 43);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view8, 44);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_error, 45);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_details_error_text, 46);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.view9, 47);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.linear_chat, 48);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.to_chat, 49);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.to_resumes, 50);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lower_shelf_button, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and places each view whose id is in sViewsWithIds
     * into its slot. The size 52 must cover the highest slot, 51, plus the root at 0. If an id is
     * absent from the inflated layout, its slot stays null, and the casts below pass that null on.
     */
    public ActivityLgListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityLgListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to track. The views follow the
        // parent constructor's parameter order, not slot order. For example, the first argument is
        // bindings[26], the view with id fow_job_requirements.
        super(bindingComponent, root, 0
            , (com.valrorio.widget.FowTagLayout) bindings[26]
            , (com.valrorio.widget.FowTagLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zly.widget.CollapsedTextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            );
        // Slot 0 is the layout root. Its tag is cleared once mapping has read it, so the tag does
        // not stay on the view afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last so that any rebind it schedules sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read. Bit
        // 0x1 is the only flag this layout uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run and zeroed the flags.
            // After that it returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The method still reports true
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases. Returning false means a
        // field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so that a concurrent invalidateAll is not
        // lost. No expressions follow, so the copy goes unused and no view is updated.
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
