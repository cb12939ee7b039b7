/*
 * Holds eight typed views of activity_qian_dan and the static ways to obtain a binding for that
 * layout. Overloads without a component take DataBindingUtil's default one and forward to the
 * deprecated Object-typed overloads, which pass R.layout.activity_qian_dan to ViewDataBinding. The
 * views reach the final fields only through the protected constructor, which
 * ActivityQianDanBindingImpl calls after mapping the layout.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnetra.lms.R;

@SuppressWarnings("unchecked")
public abstract class ActivityQianDanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dzdjListBack;

    @NonNull
    public final EditText dzdjListInput;

    @NonNull
    public final RecyclerView dzdjListRecycler;

    @NonNull
    public final SwipeRefreshLayout dzdjListRefresh;

    @NonNull
    public final ImageView dzdjListSearch;

    @NonNull
    public final TextView dzdjListStatus;

    @NonNull
    public final TextView dzdjListType;

    @NonNull
    public final TextView dzdjQianshuCreate;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's order. The
     * last three are all TextViews, so swapping two of them would still compile but would put a
     * view into the wrong field.
     */
    protected ActivityQianDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dzdjListBack, EditText dzdjListInput, RecyclerView dzdjListRecycler,
        SwipeRefreshLayout dzdjListRefresh, ImageView dzdjListSearch, TextView dzdjListStatus,
        TextView dzdjListType, TextView dzdjQianshuCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dzdjListBack = dzdjListBack;
        this.dzdjListInput = dzdjListInput;
        this.dzdjListRecycler = dzdjListRecycler;
        this.dzdjListRefresh = dzdjListRefresh;
        this.dzdjListSearch = dzdjListSearch;
        this.dzdjListStatus = dzdjListStatus;
        this.dzdjListType = dzdjListType;
        this.dzdjQianshuCreate = dzdjQianshuCreate;
    }

    @NonNull
    public static ActivityQianDanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, only when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityQianDanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qian_dan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQianDanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityQianDanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityQianDanBinding>inflateInternal(inflater, R.layout.activity_qian_dan, null, false, component);
    }

    public static ActivityQianDanBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @Deprecated
    public static ActivityQianDanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_qian_dan layout.
        return (ActivityQianDanBinding)bind(component, view, R.layout.activity_qian_dan);
    }
}
