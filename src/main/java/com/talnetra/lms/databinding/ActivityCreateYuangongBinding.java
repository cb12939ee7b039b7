/*
 * Typed holder for the activity_create_yuangong layout: six public final view references, three
 * EditText, two TextView and one ImageView. The protected constructor stores them and they never
 * change afterwards. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_create_yuangong, and DataBindingUtil.getDefaultComponent() is substituted
 * wherever no component is given.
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

import com.talnetra.lms.R;

public abstract class ActivityCreateYuangongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createYuangongBack;

  @NonNull
  public final EditText createYuangongMobile;

  @NonNull
  public final TextView createYuangongOk;

  @NonNull
  public final EditText createYuangongPsd;

  @NonNull
  public final EditText createYuangongRealname;

  @NonNull
  public final TextView createYuangongTitle;

  /**
   * Stores each view unchanged. The subclass passes them in this parameter order, for example
   * createYuangongMobile from slot 4 and createYuangongPsd from slot 5, so reordering parameters
   * would swap the EditText fields without any compile error.
   */
  protected ActivityCreateYuangongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView createYuangongBack, EditText createYuangongMobile,
      TextView createYuangongOk, EditText createYuangongPsd, EditText createYuangongRealname,
      TextView createYuangongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createYuangongBack = createYuangongBack;
    this.createYuangongMobile = createYuangongMobile;
    this.createYuangongOk = createYuangongOk;
    this.createYuangongPsd = createYuangongPsd;
    this.createYuangongRealname = createYuangongRealname;
    this.createYuangongTitle = createYuangongTitle;
  }

  /**
   * Inflates into an optional parent using the default component; attachToRoot decides whether the
   * tree is added to root.
   */
  @NonNull
  public static ActivityCreateYuangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateYuangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateYuangongBinding>inflateInternal(inflater, R.layout.activity_create_yuangong, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityCreateYuangongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateYuangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateYuangongBinding>inflateInternal(inflater, R.layout.activity_create_yuangong, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists. The deprecated overload casts the base
   * result to this class, and a null result stays null.
   */
  public static ActivityCreateYuangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateYuangongBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateYuangongBinding)bind(component, view, R.layout.activity_create_yuangong);
  }
}
