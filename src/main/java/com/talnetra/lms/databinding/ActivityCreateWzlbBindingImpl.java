/*
 * Binds the create screen's layout to the fields of ActivityCreateWzlbBinding. A 10-slot array is
 * filled from the id map, with the root in slot 0 and nine views in slots 1 to 9. With no
 * variables or observed fields, the dirty flag only tracks whether the scheduled rebind has run.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateWzlbBindingImpl extends ActivityCreateWzlbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 must line up with the casts in the private constructor. Moving an id to
        // another slot without reordering those casts hands the wrong view to a field, or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_wzlb_back, 1);
        sViewsWithIds.put(R.id.create_wzlb_title, 2);
        sViewsWithIds.put(R.id.create_wzlb_type_liner, 3);
        sViewsWithIds.put(R.id.home_rg_baoliao, 4);
        sViewsWithIds.put(R.id.create_wzlb_name, 5);
        sViewsWithIds.put(R.id.create_wzlb_jzdw, 6);
        sViewsWithIds.put(R.id.create_wzlb_hsdw, 7);
        sViewsWithIds.put(R.id.create_wzlb_dwxs, 8);
        sViewsWithIds.put(R.id.create_wzlb_ok, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateWzlbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot in sViewsWithIds, because slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWzlbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding is recorded on the root after the root's plain tag is cleared, so the view can
        // lead back to this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, since invalidateAll and executeBindings may run on
                // different threads.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than run it now, so repeated
        // invalidations collapse into one pass.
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
            // Clearing the flag is the whole rebind, since no expression writes to a view.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
