/*
 * Turns an inflated customer detail layout into an ActivityCustomerDetailBinding. mapBindings
 * walks the view tree using the id map to fill 15 slots, and the private constructor passes slots
 * 1 to 14 up in order while slot 0, the root LinearLayout, stays here. Later, invalidateAll sets
 * mDirtyFlags and requests a rebind, and executeBindings clears the flag without touching any
 * view.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 14 match the order of the base constructor's parameters, from the back
        // image to the shenhe text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_detail_back, 1);
        sViewsWithIds.put(R.id.customer_detail_title, 2);
        sViewsWithIds.put(R.id.customer_detail_bianji, 3);
        sViewsWithIds.put(R.id.customer_detail_save, 4);
        sViewsWithIds.put(R.id.customer_detail_id, 5);
        sViewsWithIds.put(R.id.customer_detail_name, 6);
        sViewsWithIds.put(R.id.customer_detail_type_txt, 7);
        sViewsWithIds.put(R.id.customer_detail_img_jiantou, 8);
        sViewsWithIds.put(R.id.customer_detail_lianxiren, 9);
        sViewsWithIds.put(R.id.customer_detail_status, 10);
        sViewsWithIds.put(R.id.customer_detail_fanshenhe, 11);
        sViewsWithIds.put(R.id.customer_detail_liner_bottom, 12);
        sViewsWithIds.put(R.id.customer_detail_del, 13);
        sViewsWithIds.put(R.id.customer_detail_shenhe, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 9 must be EditTexts and slots 8 and 1 ImageViews; any other view type at
        // those ids makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind only once every field and the root tag are in place.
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
            // Any nonzero value, including the initial all-ones value, reports pending work.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets a concurrent invalidateAll either land before this
            // reset or set the flag again after it.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
