/*
 * Concrete binding for activity_diaoboxieyi_manage. It maps seven view ids to slots 1 through 7 of
 * an 8-element array, with the root LinearLayout in slot 0, and passes those views to the parent
 * constructor. No variables or observable fields are bound, so the rebind cycle only raises
 * mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityDiaoboxieyiManageBindingImpl extends ActivityDiaoboxieyiManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked example: R.id.dbxy_recycler maps to 6, so bindings[6] is cast to RecyclerView and
        // passed as dbxyRecycler, the parent's fourth view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dbxy_back, 1);
        sViewsWithIds.put(R.id.pk_model_title, 2);
        sViewsWithIds.put(R.id.dbxy_input, 3);
        sViewsWithIds.put(R.id.dbxy_search, 4);
        sViewsWithIds.put(R.id.dbxy_swipe, 5);
        sViewsWithIds.put(R.id.dbxy_recycler, 6);
        sViewsWithIds.put(R.id.dbxy_add, 7);
    }

    /**
     * Set to 0x1 by invalidateAll during construction and back to 0 by executeBindings, both under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDiaoboxieyiManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, plus the ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiaoboxieyiManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 0, is the observable field count, and each cast must match the view
        // type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) returns it.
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
        // Pending from construction until the first executeBindings.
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

    /**
     * Nothing is bound to the views, so this pass only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
