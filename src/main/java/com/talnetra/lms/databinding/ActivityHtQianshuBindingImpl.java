/*
 * Builds the concrete binding for activity_ht_qianshu. mapBindings collects 8 views into an array,
 * and the private constructor casts slots 2 to 7 into the superclass fields. It keeps slots 0 and
 * 1 as private LinearLayouts, clears their tags, attaches itself to the root and marks itself
 * dirty. No variables or expressions exist, so setVariable, onFieldChange and executeBindings do
 * nothing beyond keeping mDirtyFlags, guarded by synchronized(this), in step with
 * hasPendingBindings.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityHtQianshuBindingImpl extends ActivityHtQianshuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from ids. Slots 0 and 1 are missing here, so they are found through
        // binding tags and then cleared in the constructor.
        sViewsWithIds.put(R.id.ht_qianshu_back, 2);
        sViewsWithIds.put(R.id.ht_qianshu_benfang, 3);
        sViewsWithIds.put(R.id.order_qianshu_company_liner, 4);
        sViewsWithIds.put(R.id.ht_qianshu_company, 5);
        sViewsWithIds.put(R.id.ht_qianshu_duifang, 6);
        sViewsWithIds.put(R.id.order_qianshu_ok, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHtQianshuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHtQianshuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        // orderQianshuCompanyLiner is fifth yet reads bindings[4], right after htQianshuDuifang
        // reads bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, and any nonzero value
                // reads as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
