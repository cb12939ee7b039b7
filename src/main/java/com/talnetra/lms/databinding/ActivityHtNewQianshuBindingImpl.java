/*
 * Fills the abstract binding's view fields from the inflated activity_ht_new_qianshu tree and runs
 * the dirty-flag cycle that ViewDataBinding expects, though no variables or expressions are bound.
 * The public constructor calls mapBindings to collect views into an array. The private constructor
 * then casts each slot into the superclass parameter order, clears binding tags, attaches itself
 * to the root and calls invalidateAll. executeBindings later only resets mDirtyFlags, which is the
 * one mutable field and is read and written under synchronized(this).
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityHtNewQianshuBindingImpl extends ActivityHtNewQianshuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 7 to 44. Slots 0 to 6 are
        // absent here and are located through the binding tags on those views. For example,
        // R.id.bf_company_jbr goes to slot 18, which the private constructor casts to LinearLayout
        // and passes as bfCompanyJbr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_ht_qianshu_back, 7);
        sViewsWithIds.put(R.id.bf_select_liner_person, 8);
        sViewsWithIds.put(R.id.img_bf_person, 9);
        sViewsWithIds.put(R.id.bf_select_liner_company, 10);
        sViewsWithIds.put(R.id.img_bf_company, 11);
        sViewsWithIds.put(R.id.liner_bf_person_name, 12);
        sViewsWithIds.put(R.id.tv_bf_person_name, 13);
        sViewsWithIds.put(R.id.bf_edt_mobile, 14);
        sViewsWithIds.put(R.id.bf_edt_sfz, 15);
        sViewsWithIds.put(R.id.bf_company_name, 16);
        sViewsWithIds.put(R.id.tv_bf_company_name, 17);
        sViewsWithIds.put(R.id.bf_company_jbr, 18);
        sViewsWithIds.put(R.id.tv_bf_company_jbr, 19);
        sViewsWithIds.put(R.id.bf_edt_jbr_mobile, 20);
        sViewsWithIds.put(R.id.bf_edt_shxym, 21);
        sViewsWithIds.put(R.id.bf_edt_jbrsfz, 22);
        sViewsWithIds.put(R.id.select_liner_df_person, 23);
        sViewsWithIds.put(R.id.img_df_person, 24);
        sViewsWithIds.put(R.id.select_liner_df_company, 25);
        sViewsWithIds.put(R.id.img_df_company, 26);
        sViewsWithIds.put(R.id.liner_df_person_name, 27);
        sViewsWithIds.put(R.id.tv_df_person_name, 28);
        sViewsWithIds.put(R.id.df_edt_mobile, 29);
        sViewsWithIds.put(R.id.df_edt_sfz, 30);
        sViewsWithIds.put(R.id.df_company_name, 31);
        sViewsWithIds.put(R.id.tv_df_company_name, 32);
        sViewsWithIds.put(R.id.df_company_jbr, 33);
        sViewsWithIds.put(R.id.tv_df_company_jbr, 34);
        sViewsWithIds.put(R.id.df_edt_jbr_mobile, 35);
        sViewsWithIds.put(R.id.df_edt_shxym, 36);
        sViewsWithIds.put(R.id.df_edt_jbrsfz, 37);
        sViewsWithIds.put(R.id.create_ht_qianshu_file, 38);
        sViewsWithIds.put(R.id.create_qianshu_closefile, 39);
        sViewsWithIds.put(R.id.create_ht_qianshu_create, 40);
        sViewsWithIds.put(R.id.select_file_liner, 41);
        sViewsWithIds.put(R.id.select_wechat, 42);
        sViewsWithIds.put(R.id.select_file, 43);
        sViewsWithIds.put(R.id.select_img, 44);
    }
    /**
     * Holds the tagged views in slots 0, 1 and 4, which have no public field in the superclass.
     * mboundView0 is a RelativeLayout, and the other two are LinearLayouts.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityHtNewQianshuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size, so slots run from 0 to 44, and 44 is the highest index in
        // sViewsWithIds. Mapping an id above 44 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityHtNewQianshuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter order, not with slot order. For
        // example, the first view parameter, bfCompanyJbr, takes bindings[18]. A view of another
        // type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            );
        // Slots 2, 3, 5 and 6 were found by tag, so those tags are reset and getTag() on these
        // views returns null afterwards.
        this.linerBfCompany.setTag(null);
        this.linerBfPerson.setTag(null);
        this.linerDfCompany.setTag(null);
        this.linerDfPerson.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same root finds it.
        setRootTag(root);
        // Runs last so that a rebind is requested only after every field is assigned. The all-ones
        // field initializer already ran right after super returned, and this call overwrites it
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings report true.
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
        // No variables exist, so the id is ignored, nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears only the dirty flag. With no expressions, no view is updated, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
