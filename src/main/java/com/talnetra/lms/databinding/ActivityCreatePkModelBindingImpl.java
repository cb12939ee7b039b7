/*
 * Fills the create-pkmodel parent's ten view fields from an inflated layout. The static table
 * places each id at slots 1 to 10, and mapBindings builds an eleven-slot array with the root in
 * slot 0. The private constructor casts the slots in order, keeps the root as a LinearLayout and
 * stores this binding on it. One dirty bit, guarded by the instance lock, tracks whether a
 * scheduled pass is still pending, since no variables are bound.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreatePkModelBindingImpl extends ActivityCreatePkModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_pkmodel_back, 1);
        sViewsWithIds.put(R.id.create_pkmodel_title, 2);
        sViewsWithIds.put(R.id.create_pkmodel_name, 3);
        // left_recycler and right_recycler take slots 4 and 5, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.left_recycler, 4);
        sViewsWithIds.put(R.id.right_recycler, 5);
        sViewsWithIds.put(R.id.create_pkmodel_submit, 6);
        sViewsWithIds.put(R.id.create_pkmodel_fanshenhe, 7);
        sViewsWithIds.put(R.id.create_pkmodel_liner_bottom, 8);
        sViewsWithIds.put(R.id.create_pkmodel_save, 9);
        sViewsWithIds.put(R.id.create_pkmodel_shenhe, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePkModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the ten mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePkModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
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
            // True from construction or invalidateAll until executeBindings clears the flag.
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
        // With zero observed fields passed to the parent, no field can report a change, so this
        // always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones, then lowered to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
