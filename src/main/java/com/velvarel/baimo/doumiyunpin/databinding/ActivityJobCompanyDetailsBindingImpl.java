/*
 * Concrete binding for the company-details layout, which has views but no bound expressions or
 * variables. The constructor receives the inflated tree split into an 11-slot array and hands
 * slots 1 to 10 to the parent's view fields. It then clears the root's binding tag and marks
 * itself dirty. The rebind pass only clears that bit, so hasPendingBindings is true just until the
 * first pass has run.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvarel.baimo.doumiyunpin.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityJobCompanyDetailsBindingImpl extends ActivityJobCompanyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id. The slot numbers here must match the indices
        // the private constructor reads.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsing, 2);
        sViewsWithIds.put(R.id.comName, 3);
        sViewsWithIds.put(R.id.lg_details_img_company, 4);
        sViewsWithIds.put(R.id.lg_details_commpany_name, 5);
        sViewsWithIds.put(R.id.job_com_count, 6);
        sViewsWithIds.put(R.id.company_type, 7);
        sViewsWithIds.put(org.litepal.R.id.top, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // Multiple Dirty Bits
    private  long mDirtyFlags = -1L;

    public ActivityJobCompanyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 for the root and 1 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing registers for change notifications in this
        // binding.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (SlidingTabLayout) bindings[9]
            , (QMUITopBarLayout) bindings[8]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty here.
                // executeBindings just resets it.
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
        // No observed fields exist, so no change notification ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
