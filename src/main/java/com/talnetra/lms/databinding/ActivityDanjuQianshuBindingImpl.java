/*
 * Concrete binding for activity_danju_qianshu. It tells ViewDataBinding.mapBindings where each
 * view sits, then passes the found views to the parent constructor in the parent's parameter
 * order. sViewsWithIds maps view ids to slots in a 39-element array, and mapBindings fills the
 * remaining low slots from the tree itself. No variables or observable fields are bound, so the
 * rebind cycle only tracks mDirtyFlags: the constructor marks it dirty and schedules a rebind, and
 * executeBindings clears it without touching any view.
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

public class ActivityDanjuQianshuBindingImpl extends ActivityDanjuQianshuBinding  {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 6 have no entry here, so
     * mapBindings places those views without an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.tv_bf_person_name maps to 13, so mapBindings stores that view at
        // bindings[13]. The private constructor then casts it to TextView and passes it as
        // tvBfPersonName. Each slot number must be unique and below the array size of 39.
        sViewsWithIds.put(R.id.order_qianshu_back, 7);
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
        sViewsWithIds.put(R.id.order_qianshu_ok, 38);
    }
    /**
     * Bit 0x1 means a rebind is pending. The initial -1 is replaced by invalidateAll before the
     * constructor returns, and after that the field is only read or written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0, 1 and 4 are LinearLayouts with no parent field; they are held here and their tags
     * are cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * 39 is the slot count: the highest index used, 38, plus one.
     */
    public ActivityDanjuQianshuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDanjuQianshuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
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
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags of the views in slots 2, 3, 5 and 6, which sViewsWithIds does not list.
        this.linerBfCompany.setTag(null);
        this.linerBfPerson.setTag(null);
        this.linerDfCompany.setTag(null);
        this.linerDfPerson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings; with nothing bound, that pass
        // only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
     */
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

    /**
     * No observable fields are registered (the local field count is 0), so this returns false for
     * every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because there are no bound expressions and so no view updates to
     * apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
