/*
 * Exposes an item's background container and three text views as fixed public fields.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFenshuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView itemGoodsNum;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsOldprice;

  /**
   * Three parameters share the TextView type, so a change to their order still compiles but binds
   * the wrong view; the subclass passes them in slot order 2, 3, 4.
   */
  protected ItemFenshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBg, TextView itemGoodsNum, TextView itemGoodsPrice,
      TextView itemGoodsOldprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemGoodsNum = itemGoodsNum;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsOldprice = itemGoodsOldprice;
  }
}
