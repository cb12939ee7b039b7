/*
 * Exposes the seven id-bearing views of the item_ht_list layout as typed final fields, and offers
 * static ways to get an instance either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin hands R.layout.item_ht_list to
 * ViewDataBinding, which builds the concrete binding. The fields are set once, in the constructor,
 * and the final modifier keeps them from being reassigned.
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
public abstract class ItemHtListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHtDelete;

  @NonNull
  public final TextView itemHtName;

  @NonNull
  public final TextView itemHtNum;

  @NonNull
  public final RelativeLayout itemHtRelDel;

  @NonNull
  public final TextView itemHtStatus;

  @NonNull
  public final TextView itemHtTime;

  @NonNull
  public final LinearLayout liner1;

  /**
   * Views arrive already cast, in field-name order rather than layout order, so a subclass must
   * line up its mapped views with this exact sequence.
   */
  protected ItemHtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHtDelete, TextView itemHtName, TextView itemHtNum,
      RelativeLayout itemHtRelDel, TextView itemHtStatus, TextView itemHtTime,
      LinearLayout liner1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHtDelete = itemHtDelete;
    this.itemHtName = itemHtName;
    this.itemHtNum = itemHtNum;
    this.itemHtRelDel = itemHtRelDel;
    this.itemHtStatus = itemHtStatus;
    this.itemHtTime = itemHtTime;
    this.liner1 = liner1;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the new view, and attachToRoot
   * true also adds the view to root.
   */
  @NonNull
  public static ItemHtListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHtListBinding>inflateInternal(inflater, R.layout.item_ht_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, so the root view gets container layout
   * parameters only once something adds it to a container.
   */
  @NonNull
  public static ItemHtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHtListBinding>inflateInternal(inflater, R.layout.item_ht_list, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_ht_list hierarchy instead of inflating a new copy.
   */
  public static ItemHtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHtListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHtListBinding)bind(component, view, R.layout.item_ht_list);
  }
}
