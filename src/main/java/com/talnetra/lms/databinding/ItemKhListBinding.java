/*
 * Exposes the seven id-bearing views of the item_kh_list layout as typed final fields, with static
 * ways to get an instance by inflating that layout or binding an existing view. Field names mix
 * the itemCustomer and itemKh prefixes, but all seven belong to the same layout. Overloads without
 * a component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * twins give R.layout.item_kh_list to ViewDataBinding.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

@SuppressWarnings("unused")
public abstract class ItemKhListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCustomerDelete;

  @NonNull
  public final TextView itemCustomerName;

  @NonNull
  public final RelativeLayout itemCustomerRelDel;

  @NonNull
  public final TextView itemCustomerStatus;

  @NonNull
  public final LinearLayout itemKhLiner;

  @NonNull
  public final TextView itemKhTime;

  @NonNull
  public final TextView itemKhType;

  /**
   * Arguments follow field-name order, so the four itemCustomer views come before the three itemKh
   * views, whatever their place in the layout. A subclass must cast its mapped views to match.
   */
  protected ItemKhListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCustomerDelete, TextView itemCustomerName, RelativeLayout itemCustomerRelDel,
      TextView itemCustomerStatus, LinearLayout itemKhLiner, TextView itemKhTime,
      TextView itemKhType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCustomerDelete = itemCustomerDelete;
    this.itemCustomerName = itemCustomerName;
    this.itemCustomerRelDel = itemCustomerRelDel;
    this.itemCustomerStatus = itemCustomerStatus;
    this.itemKhLiner = itemKhLiner;
    this.itemKhTime = itemKhTime;
    this.itemKhType = itemKhType;
  }

  /**
   * root lends layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ItemKhListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKhListBinding>inflateInternal(inflater, R.layout.item_kh_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so container layout parameters arrive only when
   * the view is added somewhere.
   */
  @NonNull
  public static ItemKhListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKhListBinding>inflateInternal(inflater, R.layout.item_kh_list, null, false, component);
  }

  /**
   * Binds a view that already holds the item_kh_list hierarchy instead of inflating a new one.
   */
  public static ItemKhListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKhListBinding)bind(component, view, R.layout.item_kh_list);
  }
}
