/*
 * Concrete binding for item_ht_wxx that locates its four id-bearing views in one tree walk and
 * keeps a one-bit dirty flag. mapBindings fills an array indexed by sViewsWithIds, and the private
 * constructor casts those slots into the superclass fields. It then tags the root and calls
 * invalidateAll to schedule a first pass. With no variables or observed fields, executeBindings
 * just clears the flag again.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ItemHtWxxBindingImpl extends ItemHtWxxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in layout order; slot 0 is the LinearLayout root, giving the count
        // of 5 used below.
        sViewsWithIds.put(R.id.item_wxx_name, 1);
        sViewsWithIds.put(R.id.item_wxx_wz_name, 2);
        sViewsWithIds.put(R.id.item_wxx_input, 3);
        sViewsWithIds.put(R.id.item_wxx_dw, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHtWxxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHtWxxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: itemWxxDw comes first in the superclass signature, but it sits at bindings[4],
        // the last id in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it, before setRootTag below.
        this.mboundView0.setTag(null);
        // Lets a later lookup on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and hasPendingBindings tests for non-zero.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
        // No expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
