/*
 * Maps an inflated activity_job_area tree into the binding's fields. A static table assigns ten
 * view ids to slots 1 to 10, and mapBindings fills an 11-slot array with the root LinearLayout at
 * 0. The constructor then passes the slots to the superclass in its parameter order. With no
 * variables declared, the only state is a dirty-flag long under this object's lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivityJobAreaBindingImpl extends ActivityJobAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the highest slot here (10) plus one gives the array size
        // of 11 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.litepal.R.id.top, 1);
        sViewsWithIds.put(R.id.area, 2);
        sViewsWithIds.put(R.id.linEdit, 3);
        sViewsWithIds.put(R.id.linEditImg, 4);
        sViewsWithIds.put(R.id.linEditTv, 5);
        sViewsWithIds.put(R.id.type_job_list, 6);
        sViewsWithIds.put(R.id.select_job_list, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.jobRv, 9);
        sViewsWithIds.put(R.id.areaRv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, not slot order. areaRv,
        // second, reads slot 10, and typeJobList, last, reads slot 6, while selectJobList from
        // slot 7 comes before srl from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            );
        // The root's plain tag is cleared, and setRootTag then attaches this binding to root.
        // invalidateAll follows, turning the all-ones initial flags into 0x1 and scheduling an
        // empty first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so any id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to 0 under the lock. Nothing in the views changes, and
        // hasPendingBindings turns false until invalidateAll is called again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
