/*
 * Connects an inflated layout to typed view fields. The static map gives each view id a slot, and
 * the public constructor has the library walk the view tree into a 13-slot array. The private
 * constructor then casts slots 1 to 12 into the base class fields and keeps slot 0 as the root
 * LinearLayout. No data expressions are bound, so the rebind cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears mDirtyFlags.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateWzjsBindingImpl extends ActivityCreateWzjsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Index 0 is reserved for
        // the root, so the highest index, 12, plus one gives the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_wzjs_back, 1);
        sViewsWithIds.put(R.id.create_wzjs_title, 2);
        sViewsWithIds.put(R.id.create_wzjs_type_liner, 3);
        sViewsWithIds.put(R.id.create_wzjs_rg, 4);
        sViewsWithIds.put(R.id.create_wzjs_dl_name, 5);
        sViewsWithIds.put(R.id.create_wzjs_name, 6);
        sViewsWithIds.put(R.id.create_wzjs_jzdw, 7);
        sViewsWithIds.put(R.id.create_wzjs_hsdw, 8);
        sViewsWithIds.put(R.id.create_wzjs_dwxs, 9);
        sViewsWithIds.put(R.id.create_wzjs_xh_liner, 10);
        sViewsWithIds.put(R.id.create_wzjs_xh, 11);
        sViewsWithIds.put(R.id.create_wzjs_ok, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateWzjsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWzjsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. A cast throws
        // ClassCastException if the view at that slot is not of the named widget type. The 0 tells
        // the library that no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind is scheduled right after construction.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs right after the superclass constructor
     * returns, so the constructor body's invalidateAll then replaces the value with 1. Any nonzero
     * value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
