/*
 * Maps a 19-view layout, including a RecyclerView and two pairs of payment rows with check images,
 * onto the fields of ActivityCustomerBinding. The id map assigns slots 1 to 19, mapBindings fills
 * a 20-slot array with the root in slot 0, and the private constructor casts each slot in order.
 * Rebinding only toggles a dirty flag, because nothing is bound by expression.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are listed in alphabetical order, and the slot numbers follow that list, so
        // cus_jichu is 1 and xufei_liner_wechatpay is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cus_jichu, 1);
        sViewsWithIds.put(R.id.cus_svip, 2);
        sViewsWithIds.put(R.id.customer_back, 3);
        sViewsWithIds.put(R.id.customer_history, 4);
        sViewsWithIds.put(R.id.customer_liner_message, 5);
        sViewsWithIds.put(R.id.customer_name, 6);
        sViewsWithIds.put(R.id.customer_rel_title, 7);
        sViewsWithIds.put(R.id.customer_type, 8);
        sViewsWithIds.put(R.id.customer_youxiaoqi, 9);
        sViewsWithIds.put(R.id.liner_left, 10);
        sViewsWithIds.put(R.id.liner_right, 11);
        sViewsWithIds.put(R.id.vip_add, 12);
        sViewsWithIds.put(R.id.vip_img_message, 13);
        sViewsWithIds.put(R.id.vip_xieyi, 14);
        sViewsWithIds.put(R.id.vipgoods_recycle, 15);
        sViewsWithIds.put(R.id.xufei_check_alipay, 16);
        sViewsWithIds.put(R.id.xufei_check_wechatpay, 17);
        sViewsWithIds.put(R.id.xufei_liner_alipay, 18);
        sViewsWithIds.put(R.id.xufei_liner_wechatpay, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20: the nineteen mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are strict. For example, slot 7 must be a RelativeLayout and slot 15 a
        // RecyclerView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is queued only after every field is set.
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
            // Reading the flag inside the same lock that writers use ensures that a value set on
            // another thread is seen.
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
        // No observable field is registered, so no change notification can reach here and the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executeBindings only resets the flag to mark the
            // pending rebind as done.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
