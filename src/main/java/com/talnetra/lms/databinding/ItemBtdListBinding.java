/*
 * Gives typed access to the five TextViews of one list row, held as public final fields that the
 * concrete subclass fills through the protected constructor. Every parameter is a TextView, so the
 * subclass must pass its views in this exact order. Swapped arguments would still compile but
 * point fields at the wrong widgets.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBtdListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBtdName;

  @NonNull
  public final TextView itemBtdStatus;

  @NonNull
  public final TextView itemBtdNum;

  @NonNull
  public final TextView itemBtdZhouqi1;

  @NonNull
  public final TextView itemBtdZhouqi;

  protected ItemBtdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBtdName, TextView itemBtdStatus, TextView itemBtdNum, TextView itemBtdZhouqi1,
      TextView itemBtdZhouqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBtdName = itemBtdName;
    this.itemBtdStatus = itemBtdStatus;
    this.itemBtdNum = itemBtdNum;
    this.itemBtdZhouqi1 = itemBtdZhouqi1;
    this.itemBtdZhouqi = itemBtdZhouqi;
  }
}
