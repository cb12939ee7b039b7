/*
 * Concrete binding for item_juese_list that maps its two id-bearing views once and keeps one dirty
 * bit. mapBindings places the LinearLayout root at slot 0 and the ids at slots 1 and 2. The
 * private constructor casts those slots into the superclass fields, tags the root with this
 * binding and schedules a first rebind. With nothing to bind, executeBindings only resets the flag
 * that hasPendingBindings checks.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ItemJueseListBindingImpl extends ItemJueseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order; with the root at 0 the walk below needs 3 slots.
        sViewsWithIds.put(R.id.item_juese_name, 1);
        sViewsWithIds.put(R.id.item_juese_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJueseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJueseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[1] is the item_juese_name TextView and bindings[2] the
        // item_juese_select ImageView, matching the superclass argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag ahead of setRootTag, which stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that eventually runs executeBindings.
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
        // No values to push into views, so resetting the flag is all the rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
