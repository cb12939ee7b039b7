/*
 * Exposes five text views of a list item as public fields fixed at construction.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFenshuHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemOrderNum;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemOrderCode;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderAmount;

  /**
   * All five parameters are TextView, so reordering them still compiles but points each field at
   * the wrong view; the subclass passes slots 1 to 5 in this order.
   */
  protected ItemFenshuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemOrderNum, TextView itemOrderStatus, TextView itemOrderCode,
      TextView itemOrderTime, TextView itemOrderAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderNum = itemOrderNum;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderCode = itemOrderCode;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderAmount = itemOrderAmount;
  }
}
