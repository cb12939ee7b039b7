/*
 * Concrete binding for the NewFragmentHome layout, a LinearLayout root with eleven views that have
 * ids. mapBindings uses the id-to-slot table to walk the tree into a twelve-slot array. The
 * private constructor casts slots 1 to 11 to the ScrollView, the ImageCycleView, eight TextViews
 * and the RecyclerView that the parent stores. It then tags the root and invalidates. No
 * expressions are bound, so the dirty flag, guarded by the instance lock, is the only state.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class NewFragmentHomeBindingImpl extends NewFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_scrollview, 1);
        sViewsWithIds.put(R.id.home_lunbo, 2);
        sViewsWithIds.put(R.id.home_zujin, 3);
        sViewsWithIds.put(R.id.home_zujin_txt, 4);
        sViewsWithIds.put(R.id.home_zzxm, 5);
        sViewsWithIds.put(R.id.home_hzhh, 6);
        sViewsWithIds.put(R.id.home_fl, 7);
        sViewsWithIds.put(R.id.home_sl, 8);
        sViewsWithIds.put(R.id.home_txt_xufei, 9);
        sViewsWithIds.put(R.id.home_bianji, 10);
        // Slots run from 1 to 11 in the parent's parameter order, so inserting a view means
        // renumbering the later entries and the casts below together.
        sViewsWithIds.put(R.id.home_recycler, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 is root slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. If home_lunbo were another type, for
        // example, the ImageCycleView cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (com.talnetra.thirdview.ImageCycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones start value into 1 and scheduling
        // a rebind.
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
        // The parent was given a local field count of 0, so no observable is registered here, and
        // this returns false for any input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
