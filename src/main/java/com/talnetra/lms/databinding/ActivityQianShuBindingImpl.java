/*
 * Wires a large form layout, fifty views under a FrameLayout root, into the fields of
 * ActivityQianShuBinding. The static table gives each id a slot from 1 to 50, and mapBindings
 * fills a 51-slot array from the inflated tree. The private constructor then casts the slots in
 * the order the parent's constructor takes its parameters, which is not slot order. The binding
 * holds no variables, so invalidateAll, requestRebind and executeBindings only move a dirty flag
 * between 0x1 and 0.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

/**
 * Needs ActivityQianShuBinding's constructor to accept fifty views after the base arguments, in
 * exactly the order cast below.
 */
public class ActivityQianShuBindingImpl extends ActivityQianShuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 50, leaving 0 for the root. A slot number is the only link between
        // an id here and an argument in the constructor call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_qianshu_back, 1);
        sViewsWithIds.put(R.id.tv_quanxian, 2);
        sViewsWithIds.put(R.id.select_order, 3);
        sViewsWithIds.put(R.id.img_order, 4);
        sViewsWithIds.put(R.id.select_ht, 5);
        sViewsWithIds.put(R.id.img_ht, 6);
        sViewsWithIds.put(R.id.create_getsave_name_liner, 7);
        sViewsWithIds.put(R.id.select_message, 8);
        sViewsWithIds.put(R.id.create_qianshu_orderid, 9);
        sViewsWithIds.put(R.id.create_qianshu_file, 10);
        sViewsWithIds.put(R.id.create_qianshu_closefile, 11);
        // Entries for the bf_ ids (slots 12 to 28) and the df_ ids (slots 29 to 45) follow the
        // same pattern, so when editing one group check that its slots are not those of the other.
        sViewsWithIds.put(R.id.bf_select_liner_person, 12);
        sViewsWithIds.put(R.id.img_bf_person, 13);
        sViewsWithIds.put(R.id.bf_select_liner_company, 14);
        sViewsWithIds.put(R.id.img_bf_company, 15);
        sViewsWithIds.put(R.id.liner_bf_person, 16);
        sViewsWithIds.put(R.id.liner_bf_person_name, 17);
        sViewsWithIds.put(R.id.tv_bf_person_name, 18);
        sViewsWithIds.put(R.id.bf_edt_mobile, 19);
        sViewsWithIds.put(R.id.bf_edt_sfz, 20);
        sViewsWithIds.put(R.id.liner_bf_company, 21);
        sViewsWithIds.put(R.id.bf_company_name, 22);
        sViewsWithIds.put(R.id.tv_bf_company_name, 23);
        sViewsWithIds.put(R.id.bf_edt_shxym, 24);
        sViewsWithIds.put(R.id.bf_company_jbr, 25);
        sViewsWithIds.put(R.id.tv_bf_company_jbr, 26);
        sViewsWithIds.put(R.id.bf_edt_jbr_mobile, 27);
        sViewsWithIds.put(R.id.bf_edt_jbrsfz, 28);
        sViewsWithIds.put(R.id.select_liner_df_person, 29);
        sViewsWithIds.put(R.id.img_df_person, 30);
        sViewsWithIds.put(R.id.select_liner_df_company, 31);
        sViewsWithIds.put(R.id.img_df_company, 32);
        sViewsWithIds.put(R.id.liner_df_person, 33);
        sViewsWithIds.put(R.id.liner_df_person_name, 34);
        sViewsWithIds.put(R.id.tv_df_person_name, 35);
        sViewsWithIds.put(R.id.df_edt_mobile, 36);
        sViewsWithIds.put(R.id.df_edt_sfz, 37);
        sViewsWithIds.put(R.id.liner_df_company, 38);
        sViewsWithIds.put(R.id.df_company_name, 39);
        sViewsWithIds.put(R.id.tv_df_company_name, 40);
        sViewsWithIds.put(R.id.df_edt_shxym, 41);
        sViewsWithIds.put(R.id.df_company_jbr, 42);
        sViewsWithIds.put(R.id.tv_df_company_jbr, 43);
        sViewsWithIds.put(R.id.df_edt_jbr_mobile, 44);
        sViewsWithIds.put(R.id.df_edt_jbrsfz, 45);
        // Slots 46 to 50 follow both groups; select_img at 50 is the highest slot and sets the
        // array length.
        sViewsWithIds.put(R.id.create_qianshu_create, 46);
        sViewsWithIds.put(R.id.select_file_liner, 47);
        sViewsWithIds.put(R.id.select_wechat, 48);
        sViewsWithIds.put(R.id.select_file, 49);
        sViewsWithIds.put(R.id.select_img, 50);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQianShuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is select_img's slot, 50, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityQianShuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is
        // bindings[25], the slot for bf_company_jbr, and the last is bindings[2], the slot for
        // tv_quanxian. Adding a view means a new table entry, a larger array length and an
        // argument at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, so root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared so the root's plain tag holds nothing once setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since the form has no bound values that could mark other
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this binding, so any id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value here; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-bits start value lasts only until invalidateAll in the constructor writes 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
