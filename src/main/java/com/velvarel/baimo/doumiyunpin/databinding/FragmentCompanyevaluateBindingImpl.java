/*
 * Binds fragment_companyevaluate by locating its seven id-mapped views once at construction. It
 * reorders them into the superclass constructor's argument order. The layout has no variables and
 * no observed fields. Each rebind cycle only sets and clears the lock-guarded dirty flag.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.R;

public class FragmentCompanyevaluateBindingImpl extends FragmentCompanyevaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, starting at 1 because slot 0 is the root
        // LinearLayout. Seven ids plus the root give 8 slots.
        sViewsWithIds.put(R.id.scoreEvaluate, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.countEvaluate, 3);
        sViewsWithIds.put(R.id.noMore, 4);
        sViewsWithIds.put(R.id.fow, 5);
        sViewsWithIds.put(R.id.upDown, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompanyevaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7 for rv, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyevaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parameter order. For example, countEvaluate is first but
        // comes from slot 3, and scoreEvaluate is sixth but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.valrorio.widget.FowTagLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valrorio.widget.RatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set and becomes 0x1 here. executeBindings later
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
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
            // Nothing in the layout is bound to data, so resetting the flag under the lock is the
            // whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
