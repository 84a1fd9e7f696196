/*
 * Fills the view fields of the job-delivery binding from an inflated tree whose root is a
 * LinearLayout. A static table maps 28 view ids to slots, and mapBindings walks the tree once to
 * fill a 29-slot array. The constructor hands that array to the superclass in its parameter order.
 * No variables are declared, so the only state is the dirty-flag long, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears under this object's lock.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivityInJobDeliveryBindingImpl extends ActivityInJobDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 28. Slot 0 is the root, which is why mapBindings below is
        // asked for 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.litepal.R.id.top, 1);
        sViewsWithIds.put(R.id.to_details, 2);
        sViewsWithIds.put(R.id.nature, 3);
        sViewsWithIds.put(R.id.job_delivery, 4);
        sViewsWithIds.put(R.id.money_details_delivery, 5);
        sViewsWithIds.put(R.id.location_delivery, 6);
        sViewsWithIds.put(R.id.time_delivery, 7);
        sViewsWithIds.put(R.id.fow, 8);
        sViewsWithIds.put(R.id.view12, 9);
        sViewsWithIds.put(R.id.company_name_delivery, 10);
        sViewsWithIds.put(R.id.to_chat_delivery, 11);
        sViewsWithIds.put(R.id.rv_delivery, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.linear_status, 14);
        sViewsWithIds.put(R.id.refuse, 15);
        sViewsWithIds.put(R.id.agree, 16);
        sViewsWithIds.put(R.id.linear_to_work, 17);
        sViewsWithIds.put(R.id.refuse_to_work, 18);
        sViewsWithIds.put(R.id.agree_to_work, 19);
        sViewsWithIds.put(R.id.rv, 20);
        sViewsWithIds.put(R.id.more, 21);
        sViewsWithIds.put(R.id.down_more_line, 22);
        sViewsWithIds.put(R.id.linear, 23);
        sViewsWithIds.put(R.id.my_eval, 24);
        sViewsWithIds.put(R.id.score_name, 25);
        sViewsWithIds.put(R.id.ratingBar, 26);
        sViewsWithIds.put(R.id.fow_eval, 27);
        sViewsWithIds.put(R.id.context_in_delivery, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInJobDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id is in the table into its slot.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityInJobDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's alphabetical parameter order, not in slot order:
        // agree comes from slot 16, agreeToWork from 19, and top from slot 1 near the end. Adding
        // a view means a new table entry, a larger array size and a new argument at the right
        // position.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[22]
            , (com.valrorio.widget.FowTagLayout) bindings[8]
            , (com.valrorio.widget.FowTagLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.velvarel.baimo.doumiyunpin.common.LaughLinearLayout) bindings[26]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag then attaches
        // this binding to root so the view can lead back to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag begins with all bits set. This narrows it to 0x1 and schedules a first
        // pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings so a flag set here is not lost to a
        // concurrent clear.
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
        // This layout has no variables, so every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change reported here causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The method only takes and clears the flags (0x1 becomes 0), so afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
