/*
 * Concrete binding for the job experience layout. Its public constructor gathers the layout's
 * views into an array by slot number. It passes the typed slots to the base class in the order the
 * base constructor expects, tags the root and schedules a first rebind. The binding holds no
 * variables and observes no fields. Its single dirty bit only tracks whether a rebind is pending,
 * from invalidateAll until executeBindings clears it.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.litepal.R;

public class ActivityJobExperienceBindingImpl extends ActivityJobExperienceBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each view id a slot from 1 to 10, and slot 0 is reserved for the root. For
        // example, rv gets slot 9, and the private constructor casts slot 9 to RecyclerView for
        // the rv field.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.group, 2);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.job_describe, 3);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.edit_ale, 4);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.edit, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.editNum, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.photo_ale, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.job_photo, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.rv, 9);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.sure, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root slot 0 plus the ten id-mapped slots. A smaller count would
        // leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. That is why
        // the slots appear as 5, 4, 6, 2 and so on.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.valrorio.widget.GroupListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The root occupies slot 0 and has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then records this binding on the
        // root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0, under the lock that hasPendingBindings and executeBindings also take, and
     * then asks the runtime for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly while a rebind has been requested and executeBindings has not yet
     * cleared the flag.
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
     * Returns true for any variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, since the field count is 0, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags for zero under the lock. No expressions are bound, so clearing the pending
     * state is its only effect.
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
