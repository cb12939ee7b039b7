/*
 * Wires the eight views of activity_qian_dan into ActivityQianDanBinding. Ids get slots 1 to 8,
 * mapBindings fills a 9-slot array with the root LinearLayout at slot 0, and the private
 * constructor reorders the slots into the parent's parameter order. Without variables, the dirty
 * flag only tracks the rebind queued by invalidateAll.
 */
package com.talnetra.lms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnetra.lms.R;

public class ActivityQianDanBindingImpl extends ActivityQianDanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the id order listed here; R.id.dzdj_list_recycler gets 7, so bindings[7] is
        // the third view given to the parent, as dzdjListRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dzdj_list_back, 1);
        sViewsWithIds.put(R.id.dzdj_list__input, 2);
        sViewsWithIds.put(R.id.dzdj_list__search, 3);
        sViewsWithIds.put(R.id.dzdj_list_type, 4);
        sViewsWithIds.put(R.id.dzdj_list_status, 5);
        sViewsWithIds.put(R.id.dzdj_list_refresh, 6);
        sViewsWithIds.put(R.id.dzdj_list_recycler, 7);
        sViewsWithIds.put(R.id.dzdj_qianshu_create, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQianDanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQianDanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id's slot above. bindings[5] and bindings[4] are both
        // TextViews, so mixing them up would compile but put the view of R.id.dzdj_list_status
        // into dzdjListType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on root.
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
        // Any id is reported as set, and nothing is stored.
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
            // Only resets the flag, because no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
