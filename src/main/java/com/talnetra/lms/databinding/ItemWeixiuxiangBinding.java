/*
 * Keeps the name, price and unit labels of one row as final TextView fields supplied by a
 * subclass.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeixiuxiangBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWxxName;

  @NonNull
  public final TextView itemWxxPrice;

  @NonNull
  public final TextView itemWxxUnit;

  /**
   * Slots 1 to 3 arrive in this order. All are TextViews, so a reordered call compiles but
   * mislabels the row.
   */
  protected ItemWeixiuxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWxxName, TextView itemWxxPrice, TextView itemWxxUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWxxName = itemWxxName;
    this.itemWxxPrice = itemWxxPrice;
    this.itemWxxUnit = itemWxxUnit;
  }
}
