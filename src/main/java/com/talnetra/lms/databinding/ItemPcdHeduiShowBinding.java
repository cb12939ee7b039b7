/*
 * Gives typed access to an EditText and a TextView from the item_pcd_hedui_show layout, with
 * static factories that inflate the layout or bind a view already built from it. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.item_pcd_hedui_show to ViewDataBinding, which returns the
 * concrete binding.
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
public abstract class ItemPcdHeduiShowBinding extends ViewDataBinding {
  /**
   * The editable view; the name beside it is a plain TextView.
   */
  @NonNull
  public final EditText itemHeduiInput;

  @NonNull
  public final TextView itemHeduiName;

  /**
   * Views arrive in field-name order, input before name, already cast by the subclass.
   */
  protected ItemPcdHeduiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText itemHeduiInput, TextView itemHeduiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeduiInput = itemHeduiInput;
    this.itemHeduiName = itemHeduiName;
  }

  /**
   * With attachToRoot true the new view is added to root; either way root supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPcdHeduiShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcdHeduiShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcdHeduiShowBinding>inflateInternal(inflater, R.layout.item_pcd_hedui_show, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the inflated view has no container layout parameters yet.
   */
  @NonNull
  public static ItemPcdHeduiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcdHeduiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPcdHeduiShowBinding>inflateInternal(inflater, R.layout.item_pcd_hedui_show, null, false, component);
  }

  /**
   * Reuses an existing item_pcd_hedui_show hierarchy rather than inflating one.
   */
  public static ItemPcdHeduiShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcdHeduiShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPcdHeduiShowBinding)bind(component, view, R.layout.item_pcd_hedui_show);
  }
}
