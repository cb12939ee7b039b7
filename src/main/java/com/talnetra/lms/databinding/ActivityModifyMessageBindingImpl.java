/*
 * Builds the ten-view binding from a LinearLayout-rooted tree. Construction maps ids to slots 1 to
 * 10, passes those views up in order and keeps slot 0 as the root. Rebind tracking uses one
 * lock-guarded flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityModifyMessageBindingImpl extends ActivityModifyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot, for example R.id.message_save to 10; all slots must
        // stay below the size passed to mapBindings.
        sViewsWithIds.put(R.id.modify_message_back, 1);
        sViewsWithIds.put(R.id.modify_message_next, 2);
        sViewsWithIds.put(R.id.qiye_name, 3);
        sViewsWithIds.put(R.id.lxr_name, 4);
        sViewsWithIds.put(R.id.hangye_jzxm, 5);
        sViewsWithIds.put(R.id.hangye_zlz, 6);
        sViewsWithIds.put(R.id.hangye_escls, 7);
        sViewsWithIds.put(R.id.hangye_gt, 8);
        sViewsWithIds.put(R.id.hangye_qt, 9);
        sViewsWithIds.put(R.id.message_save, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityModifyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast to EditText and slots 5 to 10 to TextView; a layout type change
        // breaks these casts with ClassCastException. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable or field has its own bit.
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
            // Stores nothing; every variable id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones and becomes 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
