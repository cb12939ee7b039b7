/*
 * Exposes one row's inner LinearLayout and its time and price labels as final fields, filled once
 * by a subclass.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemVipgoodsLiner;

  @NonNull
  public final TextView itemVipgoodsTime;

  @NonNull
  public final TextView itemVipgoodsPrice;

  /**
   * The arguments follow slots 1 to 3. The layout comes first, and the two TextViews after it can
   * be swapped without a compile error.
   */
  protected ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemVipgoodsLiner, TextView itemVipgoodsTime, TextView itemVipgoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVipgoodsLiner = itemVipgoodsLiner;
    this.itemVipgoodsTime = itemVipgoodsTime;
    this.itemVipgoodsPrice = itemVipgoodsPrice;
  }
}
