/*
 * Gives typed access to fifteen views of one inflated layout whose root is a LinearLayout. The
 * view tree is walked once at construction: slot 0 becomes the root, and slots 1 to 15 go to the
 * parent constructor. A dirty-flag word guarded by the instance lock tracks pending rebinds, but
 * no values are ever written into the views.
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityFenshuHistoryDetailBindingImpl extends ActivityFenshuHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the array that mapBindings fills; for example,
        // R.id.order_detail_pay lands in slot 15. Every slot must stay below the array size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_back, 1);
        sViewsWithIds.put(R.id.order_detail_djbh, 2);
        sViewsWithIds.put(R.id.order_detail_djtime, 3);
        sViewsWithIds.put(R.id.order_detail_gxtime, 4);
        sViewsWithIds.put(R.id.order_detail_fenshu, 5);
        sViewsWithIds.put(R.id.order_detail_amount, 6);
        sViewsWithIds.put(R.id.order_detail_dqtime, 7);
        sViewsWithIds.put(R.id.order_detail_payway, 8);
        sViewsWithIds.put(R.id.order_detail_paynum, 9);
        sViewsWithIds.put(R.id.order_detail_liner, 10);
        sViewsWithIds.put(R.id.xufei_liner_alipay, 11);
        sViewsWithIds.put(R.id.xufei_check_alipay, 12);
        sViewsWithIds.put(R.id.xufei_liner_wechatpay, 13);
        sViewsWithIds.put(R.id.xufei_check_wechatpay, 14);
        sViewsWithIds.put(R.id.order_detail_pay, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFenshuHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds, so adding
        // an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFenshuHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange never has anything to react to.
        // Each cast must match the view type in the layout and the parent's parameter order, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view.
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
        boolean variableSet = true;
            // Stores nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, which turns hasPendingBindings false; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x1. Any nonzero
     * value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
