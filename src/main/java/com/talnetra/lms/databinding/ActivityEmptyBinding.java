/*
 * Gives typed access to the back ImageView of activity_empty and offers inflate and bind factories
 * for that layout. Overloads without a component forward to deprecated ones using
 * DataBindingUtil.getDefaultComponent(), which hand the layout id to ViewDataBinding to build the
 * concrete subclass.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
    /**
     * The only view exposed; anything else in the layout has to be found from getRoot().
     */
    @NonNull
    public final ImageView registerBack;

    protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView registerBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerBack = registerBack;
    }

    /**
     * With attachToRoot false, adding the root to a parent is left to the caller.
     */
    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the activity_empty layout id; component
     * may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the result has no layout params until it is attached.
     */
    @Deprecated
    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
    }

    public static ActivityEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been built from activity_empty for the cast to succeed.
     */
    @Deprecated
    public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmptyBinding) bind(component, view, R.layout.activity_empty);
    }
}
