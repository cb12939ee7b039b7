/*
 * Builds the form screen binding from an inflated root. mapBindings gathers the root LinearLayout
 * into slot 0 and the fifteen id-mapped views into slots 1 to 15 of a sixteen-slot array, and the
 * private constructor casts them into the base fields in parameter order. One dirty flag is
 * tracked under this object's lock. executeBindings writes no view, so a rebind only clears that
 * flag.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateBtdBindingImpl extends ActivityCreateBtdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the base constructor's parameters. For example, create_btd_rel_save
        // at 9 lands on createBtdRelSave, and create_btd_shenhe at 15 lands on the last parameter.
        sViewsWithIds.put(R.id.create_btd_back, 1);
        sViewsWithIds.put(R.id.create_btd_title, 2);
        sViewsWithIds.put(R.id.create_btd_id_liner, 3);
        sViewsWithIds.put(R.id.create_btd_id, 4);
        sViewsWithIds.put(R.id.create_btd_ht, 5);
        sViewsWithIds.put(R.id.create_btd_riqi_begin, 6);
        sViewsWithIds.put(R.id.create_btd_riqi_end, 7);
        sViewsWithIds.put(R.id.create_btd_datenum, 8);
        sViewsWithIds.put(R.id.create_btd_rel_save, 9);
        sViewsWithIds.put(R.id.create_btd_ok, 10);
        sViewsWithIds.put(R.id.create_btd_rel_bottom, 11);
        sViewsWithIds.put(R.id.create_btd_fanshenhe, 12);
        sViewsWithIds.put(R.id.create_btd_liner_bottom, 13);
        sViewsWithIds.put(R.id.create_btd_modify, 14);
        sViewsWithIds.put(R.id.create_btd_shenhe, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateBtdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBtdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found for its slot, or construction throws
        // ClassCastException. Slots 3 and 13 are LinearLayouts, and slots 9 and 11 are
        // RelativeLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Kept in a private field because the base class has no field for the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any variableId, and the value is dropped, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this in step with hasPendingBindings and invalidateAll,
        // which use the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
