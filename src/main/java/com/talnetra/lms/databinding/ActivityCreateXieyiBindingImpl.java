/*
 * Concrete binding for activity_create_xieyi: it finds the layout's views once and hands them to
 * the abstract parent's fields. A static table maps view ids to slots in an array of 42.
 * mapBindings fills that array from the root view, and the private constructor casts each slot to
 * the type the parent expects. The layout has no variables or observed fields, so the rebind cycle
 * only tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateXieyiBindingImpl extends ActivityCreateXieyiBinding  {

    /**
     * null means there are no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array. For example, R.id.create_xieyi_recycler
     * maps to 27, and the constructor casts bindings[27] to RecyclerView for createXieyiRecycler.
     * Slots 0 to 4 are not in this table, so mapBindings must fill them some other way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_xieyi_back, 5);
        sViewsWithIds.put(R.id.xieyi_title, 6);
        sViewsWithIds.put(R.id.xy_detail_qianshu, 7);
        sViewsWithIds.put(R.id.create_xieyi_submit, 8);
        sViewsWithIds.put(R.id.create_xieyi_liner_banben, 9);
        sViewsWithIds.put(R.id.create_xieyi_banben_time, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.create_xieyi_id, 12);
        sViewsWithIds.put(R.id.create_xieyi_status, 13);
        sViewsWithIds.put(R.id.create_xieyi_kehu, 14);
        sViewsWithIds.put(R.id.create_xieyi_date, 15);
        sViewsWithIds.put(R.id.create_xieyi_time, 16);
        sViewsWithIds.put(R.id.create_xieyi_jiesuan_type, 17);
        sViewsWithIds.put(R.id.create_xieyi_jiesuan_tianshu, 18);
        sViewsWithIds.put(R.id.create_xieyi_jiesuan_suilv, 19);
        sViewsWithIds.put(R.id.create_xieyi_liner_zufei, 20);
        sViewsWithIds.put(R.id.create_xieyi_liner_chuangtong, 21);
        sViewsWithIds.put(R.id.img_chuangtong, 22);
        sViewsWithIds.put(R.id.create_xieyi_liner_pankou, 23);
        sViewsWithIds.put(R.id.img_pankou, 24);
        sViewsWithIds.put(R.id.create_xieyi_bianjiwuzi2, 25);
        sViewsWithIds.put(R.id.xieyi_dw, 26);
        sViewsWithIds.put(R.id.create_xieyi_recycler, 27);
        sViewsWithIds.put(R.id.rel_bianji, 28);
        sViewsWithIds.put(R.id.create_xieyi_bianjiwuzi, 29);
        sViewsWithIds.put(R.id.rel_bottom, 30);
        sViewsWithIds.put(R.id.xieyi_fanshenhe, 31);
        sViewsWithIds.put(R.id.xieyi_liner_bottom, 32);
        sViewsWithIds.put(R.id.xieyi_shenhe, 33);
        sViewsWithIds.put(R.id.xieyi_save, 34);
        sViewsWithIds.put(R.id.modify_xieyi_rel, 35);
        sViewsWithIds.put(R.id.modify_rg_banben, 36);
        sViewsWithIds.put(R.id.rb_now, 37);
        sViewsWithIds.put(R.id.rb_new, 38);
        sViewsWithIds.put(R.id.modify_yearmonth, 39);
        sViewsWithIds.put(R.id.modify_xieyi_cancel, 40);
        sViewsWithIds.put(R.id.modify_xieyi_submit, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 is a LinearLayout held only here and not exposed by the parent. Slot 0, mboundView0,
     * is the root RelativeLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * The array has to be built before delegating, because the private constructor needs it to
     * supply the parent constructor's arguments. 42 is the slot count, one more than the highest
     * index in the table, 41.
     */
    public ActivityCreateXieyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For example,
     * createXieyiBianjiwuzi gets slot 29 while createXieyiBianjiwuzi2 gets 25. The 0 matches
     * onFieldChange, which watches nothing.
     */
    private ActivityCreateXieyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of exactly the five views missing from the id table (slots 0 to 4),
        // after their references have been taken from the array.
        this.createXieyiLinerJiben.setTag(null);
        this.createXieyiLinerMsg.setTag(null);
        this.createXieyiLinerZafei.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with its root, then marks it dirty so a first rebind pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1, replacing the all-ones initial value. This
     * binding uses no other bit. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings resets the flags to 0.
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

    /**
     * Reports success for any id and stores nothing, since this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields registered, no observable change ever reaches this method, so it never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags under the same lock is the
     * entire binding pass. hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
