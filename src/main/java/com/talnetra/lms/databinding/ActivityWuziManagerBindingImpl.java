/*
 * Resolves eight id'd views of one layout into the fields of ActivityWuziManagerBinding and tracks
 * whether a binding pass is pending. mapBindings fills a nine-slot array, and the private
 * constructor casts slots 1 to 8 into the fields, keeps slot 0 as the root and marks the binding
 * dirty. The binding pass only resets that mark.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityWuziManagerBindingImpl extends ActivityWuziManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 8 in the same order as the constructor arguments below, so
        // wzxx_recycler_right lands in slot 8.
        sViewsWithIds.put(R.id.wzxx_back, 1);
        sViewsWithIds.put(R.id.wzxx_create, 2);
        sViewsWithIds.put(R.id.wzxx_ct, 3);
        sViewsWithIds.put(R.id.wzxx_ct_line, 4);
        sViewsWithIds.put(R.id.wzxx_pk, 5);
        sViewsWithIds.put(R.id.wzxx_pk_line, 6);
        sViewsWithIds.put(R.id.wzxx_recycler_left, 7);
        sViewsWithIds.put(R.id.wzxx_recycler_right, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWuziManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0 plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWuziManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are cast only to View, so any view class with those ids fits; the other
        // slots throw ClassCastException if the layout uses a different class there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field and tag is set, so the rebind it requests sees a
        // complete binding.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
