/*
 * Fills the views of activity_seen_layout from a SeenModel. tvTop gets the view_count string
 * formatted with nonViewCount, and tvData gets the view time of the first company viewer. The
 * layout then shows either the viewer list or the locked panel, depending on the VIP value and on
 * whether the list is empty. setSeen and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes the views
 * only when bit 0x1 or 0x2 was set.
 */
package com.velvarel.baimo.doumiyunpin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.utils.utils.TimeUtil;
import com.velvarel.baimo.doumiyunpin.entity.CompanyViewersBean;
import com.velvarel.baimo.doumiyunpin.entity.SeenModel;

import java.util.List;

import com.velvarel.baimo.doumiyunpin.R;

public class ActivitySeenLayoutBindingImpl extends ActivitySeenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 hold views found by id only. Slots 0 to 4 are the views the layout tags
        // for binding, which mapBindings also fills, so the array needs 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.ll, 6);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.cl_top, 7);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.iv_bg, 8);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.iv_data_tip, 9);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.tv_tips, 10);
        sViewsWithIds.put(com.velvarel.baimo.doumiyunpin.R.id.btn_to_vip, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivitySeenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, so the private
        // constructor can cast each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySeenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSeen.setTag(null);
        this.tvData.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the views are filled even before setSeen is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; on its own it already drives the full pass.
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the seen variable, the same id setSeen passes to notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setSeen((com.velvarel.baimo.doumiyunpin.entity.SeenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeen(@Nullable com.velvarel.baimo.doumiyunpin.entity.SeenModel Seen) {
        this.mSeen = Seen;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The rebind runs executeBindings later, so
            // several setSeen calls before then lead to one pass using the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setSeen arriving during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mSeenNonViewCount = 0;
        int mSeenCompanyViewersSize = 0;
        java.lang.String viewTimeText = null;
        CompanyViewersBean mSeenCompanyViewersGet0 = null;
        java.lang.Long mSeenCompanyViewersGet0GetViewTime = null;
        SeenModel mSeen = this.mSeen;
        List<CompanyViewersBean> mSeenCompanyViewers = null;
        java.lang.String viewCountText = null;
        int mSeenIsVip = 0;
        boolean seenIsNotVip = false;
        boolean seenIsVip = false;
        boolean companyViewersEmpty = false;
        boolean companyViewersNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count and VIP value stay 0 and the list stays null. The
                // count text then shows 0, the time is formatted from 0, and the list is shown
                // while the locked panel is gone.
                if (mSeen != null) {
                    // read mSeen.nonViewCount
                    mSeenNonViewCount = mSeen.getNonViewCount();
                    // read mSeen.companyViewers
                    mSeenCompanyViewers = mSeen.getCompanyViewers();
                    // read mSeen.isVip()
                    mSeenIsVip = mSeen.isVip();
                }


                // read @string/view_count
                viewCountText = this.tvTop.getResources().getString(com.velvarel.baimo.doumiyunpin.R.string.view_count, mSeenNonViewCount);
                // read (seen.isVip() == 0)
                seenIsNotVip = (mSeenIsVip)==(0);
                // read (seen.isVip() == 1)
                seenIsVip = (mSeenIsVip)==(1);
            // Bits 0x80 and 0x40 record whether the VIP value is 0, and bits 0x8 and 0x4 whether
            // it is 1. The size block below reads 0x80 and 0x4, so it computes only the
            // comparisons the later ternaries use.
            if((dirtyFlags & 0x3L) != 0) {
                if(seenIsNotVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(seenIsVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (mSeenCompanyViewers != null) {
                    // read mSeen.companyViewers[0], null when the list is empty
                    mSeenCompanyViewersGet0 = getFromList(mSeenCompanyViewers, 0);
                }
                if (mSeenCompanyViewersGet0 != null) {
                    // read mSeen.companyViewers[0].getViewTime()
                    mSeenCompanyViewersGet0GetViewTime = mSeenCompanyViewersGet0.getViewTime();
                }


                // read TimeUtil.date2String(mSeen.companyViewers[0].getViewTime())
                viewTimeText = TimeUtil.date2String(ViewDataBinding.safeUnbox(mSeenCompanyViewersGet0GetViewTime));
        }
        // 0x84 is set when the VIP value is not 1 (0x4) or is 0 (0x80). A VIP value of 1 needs no
        // list size.
        if ((dirtyFlags & 0x84L) != 0) {

                if (mSeenCompanyViewers != null) {
                    // read mSeen.companyViewers.size()
                    mSeenCompanyViewersSize = mSeenCompanyViewers.size();
                }

            if((dirtyFlags & 0x4L) != 0) {
                    // read (mSeen.companyViewers.size() == 0)
                    companyViewersEmpty = (mSeenCompanyViewersSize)==(0);
            }
            if((dirtyFlags & 0x80L) != 0) {
                    // read (mSeen.companyViewers.size() > 0)
                    companyViewersNotEmpty = (mSeenCompanyViewersSize) > (0);
            }
        }
        boolean showList = false;
        boolean showLocked = false;
        int mboundView3Visibility = 0;
        int rvSeenVisibility = 0;

        // Example: VIP value 0 with 3 viewers gives showList false and showLocked true, so the
        // list is gone and the locked panel is visible. VIP value 1 always shows the list. Any
        // other value shows the list only when it is empty, and never shows the panel.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (seen.isVip() == 1) ? true : (mSeen.companyViewers.size() == 0)
                showList = ((seenIsVip) ? (true) : (companyViewersEmpty));
                // read (seen.isVip() == 0) ? (mSeen.companyViewers.size() > 0) : false
                showLocked = ((seenIsNotVip) ? (companyViewersNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showLocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                rvSeenVisibility = ((showList) ? (View.VISIBLE) : (View.GONE));
                mboundView3Visibility = ((showLocked) ? (View.VISIBLE) : (View.GONE));
        }
        // A pass that saw neither bit 0x1 nor 0x2 leaves every view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.rvSeen.setVisibility(rvSeenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, viewTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, viewCountText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
