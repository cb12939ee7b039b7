/*
 * Exposes four views of activity_face_swiping (a back ImageView, two TextViews and a WebView),
 * with inflate and bind factories for that layout. Overloads without a component forward to
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins give the layout id to
 * ViewDataBinding, so its concrete subclass fills the fields through the protected constructor.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public abstract class ActivityFaceSwipingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView faceSwipBack;
    @NonNull
    public final TextView faceSwipChuiqian;
    @NonNull
    public final TextView faceSwipTitle;
    /**
     * No settings or content are applied here; the WebView is exposed exactly as inflated.
     */
    @NonNull
    public final WebView webview;

    /**
     * Parameters follow the alphabetical order of the field names. faceSwipChuiqian and
     * faceSwipTitle are both TextViews, so a swapped argument would compile silently.
     */
    protected ActivityFaceSwipingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView faceSwipBack, TextView faceSwipChuiqian, TextView faceSwipTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceSwipBack = faceSwipBack;
        this.faceSwipChuiqian = faceSwipChuiqian;
        this.faceSwipTitle = faceSwipTitle;
        this.webview = webview;
    }

    /**
     * When attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static ActivityFaceSwipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the activity_face_swiping layout id;
     * component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityFaceSwipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceSwipingBinding>inflateInternal(inflater, R.layout.activity_face_swiping, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceSwipingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ActivityFaceSwipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceSwipingBinding>inflateInternal(inflater, R.layout.activity_face_swiping, null, false, component);
    }

    public static ActivityFaceSwipingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Valid only for a view built from activity_face_swiping, since both the lookup and the cast
     * use that layout id.
     */
    @Deprecated
    public static ActivityFaceSwipingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaceSwipingBinding) bind(component, view, R.layout.activity_face_swiping);
    }
}
