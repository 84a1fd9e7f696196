/*
 * Concrete binding for the CV layout. Its constructor walks the inflated view tree once and fills
 * a 45-slot array. It hands the views to the parent constructor in the parent's parameter order
 * and keeps two LinearLayouts that are not in the id map for itself. Views with ids get their
 * array index from sViewsWithIds, and slots 0 and 1 hold the two LinearLayouts. The layout
 * declares no variables, so the rest of the class only runs the dirty-flag cycle: invalidateAll
 * sets a bit and schedules a pass, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivityCVBindingImpl extends ActivityCVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 belong to mboundView0 and mboundView1; the highest
        // slot, 44, sets the array size of 45 used below.
        sViewsWithIds.put(R.id.job_con_bottom, 2);
        sViewsWithIds.put(R.id.jiaoyu_ex_con_bottom, 3);
        sViewsWithIds.put(R.id.job_ex_con_bottom, 4);
        // The top id is read from the org.litepal R class, while every other id in this map comes
        // from the app's R.
        sViewsWithIds.put(org.litepal.R.id.top, 5);
        sViewsWithIds.put(R.id.resume_base_info, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.editName, 8);
        sViewsWithIds.put(R.id.headImg, 9);
        sViewsWithIds.put(R.id.sexEdu, 10);
        sViewsWithIds.put(R.id.ageAddress, 11);
        sViewsWithIds.put(R.id.phoneTv, 12);
        sViewsWithIds.put(R.id.infoCon, 13);
        sViewsWithIds.put(R.id.textView25, 14);
        sViewsWithIds.put(R.id.heightTv, 15);
        sViewsWithIds.put(R.id.weightTv, 16);
        sViewsWithIds.put(R.id.qqChat, 17);
        sViewsWithIds.put(R.id.weiChatTv, 18);
        sViewsWithIds.put(R.id.emilTv, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.job_con, 21);
        sViewsWithIds.put(R.id.textView13, 22);
        sViewsWithIds.put(R.id.updateWantJob, 23);
        sViewsWithIds.put(R.id.area, 24);
        sViewsWithIds.put(R.id.cityName, 25);
        sViewsWithIds.put(R.id.textView23, 26);
        sViewsWithIds.put(R.id.fow, 27);
        sViewsWithIds.put(R.id.jiaoyu_ex_con, 28);
        sViewsWithIds.put(R.id.updateJiaoyu, 29);
        sViewsWithIds.put(R.id.textView14, 30);
        sViewsWithIds.put(R.id.schoolName, 31);
        sViewsWithIds.put(R.id.schoolTime, 32);
        sViewsWithIds.put(R.id.specialities, 33);
        sViewsWithIds.put(R.id.addSchool, 34);
        sViewsWithIds.put(R.id.job_ex_con, 35);
        sViewsWithIds.put(R.id.add_more_cv, 36);
        sViewsWithIds.put(R.id.textView15, 37);
        sViewsWithIds.put(R.id.jobRv, 38);
        sViewsWithIds.put(R.id.addJob, 39);
        sViewsWithIds.put(R.id.jkzTv, 40);
        sViewsWithIds.put(R.id.shilitu, 41);
        sViewsWithIds.put(R.id.jkzIv, 42);
        sViewsWithIds.put(R.id.linBottom, 43);
        sViewsWithIds.put(R.id.moreTv, 44);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 45 entries, one for each slot from 0 to 44, filled in a
        // single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityCVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first, addJob, comes
        // from slot 39 and the second, addMoreCv, from slot 36. Each cast has to match the type
        // the layout gives that view, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.valrorio.widget.FowTagLayout) bindings[27]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is root itself, and the cast means the layout's root element must be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag by which this view was found during mapping; the same is done for
        // mboundView1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value with one bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables whose changes would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll from another thread
            // lands either before or after this pass; no view is written because the layout binds
            // no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
