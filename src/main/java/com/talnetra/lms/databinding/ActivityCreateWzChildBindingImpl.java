/*
 * Resolves a create-wzchild layout into its parent's twelve view fields. The static table gives
 * each id a slot from 1 to 12, and mapBindings builds a thirteen-slot array with the root at slot
 * 0. The private constructor casts each slot to ImageView, TextView or EditText in parameter order
 * before tagging the root with this binding. A single dirty bit under the instance lock tracks
 * whether a scheduled pass is pending; no variables or observed fields are bound.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateWzChildBindingImpl extends ActivityCreateWzChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_wzchild_back, 1);
        sViewsWithIds.put(R.id.create_wzchild_title, 2);
        sViewsWithIds.put(R.id.create_wzchild_type, 3);
        sViewsWithIds.put(R.id.create_wzchild_dalei, 4);
        sViewsWithIds.put(R.id.create_wzchild_jsdl, 5);
        // Slots 6 to 11, from create_wzchild_name to create_wzchild_pcxs, are the six cast to
        // EditText.
        sViewsWithIds.put(R.id.create_wzchild_name, 6);
        sViewsWithIds.put(R.id.create_wzchild_jzdw, 7);
        sViewsWithIds.put(R.id.create_wzchild_hsdw, 8);
        sViewsWithIds.put(R.id.create_wzchild_dwxs, 9);
        sViewsWithIds.put(R.id.create_wzchild_pcdw, 10);
        sViewsWithIds.put(R.id.create_wzchild_pcxs, 11);
        sViewsWithIds.put(R.id.create_wzchild_ok, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateWzChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the top slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWzChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout stays private; its tag is cleared, and setRootTag then records
        // this binding on it.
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
        // Returns true for any id while storing nothing, since the class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the parent, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and becomes 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
