/*
 * Exposes the views of activity_diaoboxieyi_manage as typed fields and provides inflate and bind
 * factories for that layout. Overloads without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, so the
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class ActivityDiaoboxieyiManageBinding extends ViewDataBinding {
    /**
     * The fields cover a text input with a search icon, a SwipeRefreshLayout, a RecyclerView, and
     * add, back and title views. pkModelTitle keeps its own prefix while its siblings use dbxy.
     */
    @NonNull
    public final TextView dbxyAdd;
    @NonNull
    public final ImageView dbxyBack;
    @NonNull
    public final EditText dbxyInput;
    @NonNull
    public final RecyclerView dbxyRecycler;
    @NonNull
    public final ImageView dbxySearch;
    @NonNull
    public final SwipeRefreshLayout dbxySwipe;
    @NonNull
    public final TextView pkModelTitle;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass
     * views in that exact order. dbxyBack and dbxySearch are both ImageViews, and dbxyAdd and
     * pkModelTitle are both TextViews, so swapping either pair would compile and go unnoticed.
     */
    protected ActivityDiaoboxieyiManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView dbxyAdd, ImageView dbxyBack, EditText dbxyInput, RecyclerView dbxyRecycler, ImageView dbxySearch,
                                               SwipeRefreshLayout dbxySwipe, TextView pkModelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbxyAdd = dbxyAdd;
        this.dbxyBack = dbxyBack;
        this.dbxyInput = dbxyInput;
        this.dbxyRecycler = dbxyRecycler;
        this.dbxySearch = dbxySearch;
        this.dbxySwipe = dbxySwipe;
        this.pkModelTitle = pkModelTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ActivityDiaoboxieyiManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding.inflateInternal; component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityDiaoboxieyiManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiaoboxieyiManageBinding>inflateInternal(inflater, R.layout.activity_diaoboxieyi_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiaoboxieyiManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static ActivityDiaoboxieyiManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiaoboxieyiManageBinding>inflateInternal(inflater, R.layout.activity_diaoboxieyi_manage, null, false, component);
    }

    public static ActivityDiaoboxieyiManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of binding the view with this layout id, so the view must come from
     * activity_diaoboxieyi_manage.
     */
    @Deprecated
    public static ActivityDiaoboxieyiManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiaoboxieyiManageBinding) bind(component, view, R.layout.activity_diaoboxieyi_manage);
    }
}
