/*
 * Holds three typed views of activity_pk_wuzi_price and the static ways to obtain a binding for
 * that layout. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated Object-typed overloads, which hand
 * R.layout.activity_pk_wuzi_price to ViewDataBinding. The views reach the final fields only
 * through the protected constructor, which ActivityPkWuziPriceBindingImpl calls after mapping the
 * layout.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.lms.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPkWuziPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView pkWuziPriceSave;

    @NonNull
    public final ImageView pkWzPriceBack;

    @NonNull
    public final RecyclerView pkWzPriceRecycler;

    /**
     * Parameters follow the alphabetical order of the field names rather than the layout's order.
     */
    protected ActivityPkWuziPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pkWuziPriceSave, ImageView pkWzPriceBack, RecyclerView pkWzPriceRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkWuziPriceSave = pkWuziPriceSave;
        this.pkWzPriceBack = pkWzPriceBack;
        this.pkWzPriceRecycler = pkWzPriceRecycler;
    }

    @NonNull
    public static ActivityPkWuziPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, only when attachToRoot is true, becomes the parent
        // of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityPkWuziPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk_wuzi_price, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPkWuziPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityPkWuziPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned
        // binding's root view itself.
        return ViewDataBinding.<ActivityPkWuziPriceBinding>inflateInternal(inflater, R.layout.activity_pk_wuzi_price, null, false, component);
    }

    public static ActivityPkWuziPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @Deprecated
    public static ActivityPkWuziPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_pk_wuzi_price layout.
        return (ActivityPkWuziPriceBinding)bind(component, view, R.layout.activity_pk_wuzi_price);
    }
}
