/*
 * Exposes four text views of a list item as public fields fixed at construction.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPcdWzBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemModify;

  /**
   * All four are TextView, so the parameter order alone ties each field to its view; the subclass
   * passes slots 1 to 4 in this order.
   */
  protected ItemPcdWzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, TextView itemNum, TextView itemPrice, TextView itemModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemModify = itemModify;
  }
}
