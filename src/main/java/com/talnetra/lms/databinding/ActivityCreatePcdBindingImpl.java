/*
 * Resolves the views of a create-pcd layout into its abstract parent's fields. A static table
 * assigns 27 view ids to slots 1 through 27, and mapBindings collects them, with the root at slot
 * 0, into a 28-slot array. The private constructor casts each slot to its widget type, including a
 * RecyclerView and two RelativeLayouts, before tagging the root with this binding. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit under the instance lock.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreatePcdBindingImpl extends ActivityCreatePcdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run alphabetically by id name; what matters is that each slot matches the cast
        // at the same array index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_pcd_back, 1);
        sViewsWithIds.put(R.id.create_pcd_cangku, 2);
        sViewsWithIds.put(R.id.create_pcd_fanshenhe, 3);
        sViewsWithIds.put(R.id.create_pcd_id, 4);
        sViewsWithIds.put(R.id.create_pcd_id_liner, 5);
        sViewsWithIds.put(R.id.create_pcd_jiben_line, 6);
        sViewsWithIds.put(R.id.create_pcd_liner_bottom, 7);
        sViewsWithIds.put(R.id.create_pcd_liner_jiben, 8);
        sViewsWithIds.put(R.id.create_pcd_modify, 9);
        sViewsWithIds.put(R.id.create_pcd_ok, 10);
        sViewsWithIds.put(R.id.create_pcd_peichang_line, 11);
        sViewsWithIds.put(R.id.create_pcd_peichang_message, 12);
        sViewsWithIds.put(R.id.create_pcd_peichangren, 13);
        sViewsWithIds.put(R.id.create_pcd_recycle, 14);
        sViewsWithIds.put(R.id.create_pcd_rel_bottom, 15);
        sViewsWithIds.put(R.id.create_pcd_rel_save, 16);
        sViewsWithIds.put(R.id.create_pcd_remark, 17);
        sViewsWithIds.put(R.id.create_pcd_shenhe, 18);
        sViewsWithIds.put(R.id.create_pcd_title, 19);
        sViewsWithIds.put(R.id.create_pcd_transdate, 20);
        sViewsWithIds.put(R.id.create_pcd_tv_jiben, 21);
        sViewsWithIds.put(R.id.create_pcd_tv_peichang, 22);
        sViewsWithIds.put(R.id.create_pcd_xm_name, 23);
        sViewsWithIds.put(R.id.create_pcd_yanshouren, 24);
        sViewsWithIds.put(R.id.create_project_name_liner, 25);
        sViewsWithIds.put(R.id.liner_left, 26);
        sViewsWithIds.put(R.id.liner_right, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePcdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27 for liner_right, plus one for the root at 0; adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePcdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 14, filled from create_pcd_recycle, is cast to RecyclerView and
        // becomes the fourteenth view argument; the casts must keep this one-to-one order with the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept privately as mboundView0 and its tag is cleared; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked only after all 27 views and the root are assigned, it marks the binding dirty
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with no variables, every change leads to the same pass.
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
        // No variables are declared, so the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told of zero observed fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll overwrites this with 0x1 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
