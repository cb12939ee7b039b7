/*
 * Gives typed access to four views of the item_ht_wxx layout, three TextViews and one EditText. It
 * also offers static factories that inflate that layout or attach to an existing view. The short
 * overloads pick DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.item_ht_wxx to ViewDataBinding, which returns the concrete binding.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

@SuppressWarnings("unused")
public abstract class ItemHtWxxBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWxxDw;

  /**
   * The only editable view; reading user input means reading this field.
   */
  @NonNull
  public final EditText itemWxxInput;

  @NonNull
  public final TextView itemWxxName;

  @NonNull
  public final TextView itemWxxWzName;

  /**
   * Arguments follow field-name order (Dw, Input, Name, WzName), so a subclass casts its mapped
   * views in that sequence, not in layout order.
   */
  protected ItemHtWxxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWxxDw, EditText itemWxxInput, TextView itemWxxName, TextView itemWxxWzName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWxxDw = itemWxxDw;
    this.itemWxxInput = itemWxxInput;
    this.itemWxxName = itemWxxName;
    this.itemWxxWzName = itemWxxWzName;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemHtWxxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtWxxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHtWxxBinding>inflateInternal(inflater, R.layout.item_ht_wxx, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ItemHtWxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtWxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHtWxxBinding>inflateInternal(inflater, R.layout.item_ht_wxx, null, false, component);
  }

  /**
   * Binds an already inflated item_ht_wxx hierarchy rather than creating one.
   */
  public static ItemHtWxxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHtWxxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHtWxxBinding)bind(component, view, R.layout.item_ht_wxx);
  }
}
