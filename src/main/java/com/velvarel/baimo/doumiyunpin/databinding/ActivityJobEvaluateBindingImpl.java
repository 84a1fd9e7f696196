/*
 * Concrete binding for the job evaluation layout. Its public constructor collects the layout's
 * views into an array indexed by slot number. It passes the typed slots to the base class, marks
 * the root and requests a first rebind. No variables are stored and no fields are observed, since
 * the field count is 0. The dirty flag therefore only records whether a rebind is pending, between
 * invalidateAll setting it and executeBindings clearing it.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.litepal.R;

public class ActivityJobEvaluateBindingImpl extends ActivityJobEvaluateBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root
        // LinearLayout. For example, company_name goes to slot 3, and the private constructor
        // passes slot 3 as companyName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.job_name, 2);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.company_name, 3);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.ratingBar, 4);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.lg_eval_linear, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.fow, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.editText, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.num, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.submit_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 0 plus the nine id-mapped slots 1 to 9. A smaller size would leave
        // no room for a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJobEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.valrorio.widget.FowTagLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.valrorio.widget.RatingBar) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The root sits in slot 0. The base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then stores this binding on the
        // root view so the runtime can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses, under the lock, and then asks the runtime
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. True means a
     * rebind was requested and has not run yet.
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
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. No expressions are bound, so the only effect is
     * that hasPendingBindings reports false afterwards.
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
