/*
 * Binds the Qichu detail layout. At construction it walks the root view once and collects the root
 * LinearLayout plus nine id-bearing views into one array. It passes the nine views to
 * ActivityQichuDetailBinding's fields. The layout has no variables or observed fields, so a rebind
 * pass only clears mDirtyFlags, the flag word that invalidateAll, hasPendingBindings and
 * executeBindings share under the instance lock.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityQichuDetailBindingImpl extends ActivityQichuDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot that mapBindings fills with its view. Slot 0 is left for the root,
        // so the ids take slots 1 to 9, and every slot number must match the cast order in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qichu_detail_back, 1);
        sViewsWithIds.put(R.id.qichu_detail_orderid, 2);
        sViewsWithIds.put(R.id.qichu_detail_riqi, 3);
        sViewsWithIds.put(R.id.qichu_detail_ck, 4);
        sViewsWithIds.put(R.id.qichu_detail_recycle, 5);
        sViewsWithIds.put(R.id.qichu_detail_liner, 6);
        sViewsWithIds.put(R.id.qichu_detail_modify, 7);
        sViewsWithIds.put(R.id.qichu_detail_shenhe, 8);
        sViewsWithIds.put(R.id.qichu_detail_fanshenhe, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQichuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus nine mapped ids. It must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQichuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a view from its slot, so a layout view of another type makes
        // construction throw ClassCastException. The 0 tells ViewDataBinding that nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept only for mapping, and its tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only dirty bit in use. The lock orders this write against the read in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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
        // There are no layout variables, so every id reports success and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression writes into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until invalidateAll narrows the
     * value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
