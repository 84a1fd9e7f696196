/*
 * Connects an inflated view tree to typed view fields through a static table that maps sixteen
 * view ids to array slots. The base class's mapBindings walks the root and fills a 17-slot array,
 * and the constructor passes those views to the superclass and keeps the root. The layout declares
 * no variables, so the only state is a dirty-flag long guarded by this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivityCreditLayoutBindingImpl extends ActivityCreditLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array that mapBindings fills. Slot 0 is kept for the
        // root view, so ids start at 1 and the size passed below is the highest slot plus one (16
        // + 1 = 17).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(org.litepal.R.id.top, 2);
        sViewsWithIds.put(R.id.scoreIv, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.cl_ws, 5);
        sViewsWithIds.put(R.id.tv_ws, 6);
        sViewsWithIds.put(R.id.btn_to_ws, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.ll_a, 9);
        sViewsWithIds.put(R.id.blueTv, 10);
        sViewsWithIds.put(R.id.ll_b, 11);
        sViewsWithIds.put(R.id.iv_b, 12);
        sViewsWithIds.put(R.id.tv_b, 13);
        sViewsWithIds.put(R.id.ll_c, 14);
        sViewsWithIds.put(R.id.iv_c, 15);
        sViewsWithIds.put(R.id.tv_c, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor needs the array already built, so the lookup runs here inside
        // the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in alphabetical order rather than slot order, so the first
        // is blueTv from slot 10 and the third is cl_top from slot 1. A new view needs a table
        // entry, a larger array size and an argument at the matching position here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its plain tag is cleared, and setRootTag then
        // attaches this binding to root so later lookups from that view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag starts with every bit set and is narrowed here to 0x1, which also
        // schedules a first binding pass that has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write and the read-and-clear in executeBindings from interleaving
        // across threads. Any non-zero value counts as pending.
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
        // No variables exist for this layout, so every id is reported as set and the value is
        // neither checked nor stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no field change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The method only takes and clears the flags under the lock. Its one effect is that
        // hasPendingBindings returns false (0x1 becomes 0) until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
