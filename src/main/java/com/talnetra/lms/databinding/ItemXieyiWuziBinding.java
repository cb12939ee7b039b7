/*
 * Holds the five TextViews of an item row as final public fields: itemXyName, itemXyPrice,
 * itemXyNum, itemXyUnit and itemXyZdy. Each is assigned once when the subclass calls the protected
 * constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemXieyiWuziBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemXyName;

  @NonNull
  public final TextView itemXyPrice;

  @NonNull
  public final TextView itemXyNum;

  @NonNull
  public final TextView itemXyUnit;

  @NonNull
  public final TextView itemXyZdy;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots 1
   * through 5.
   */
  protected ItemXieyiWuziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemXyName,
      TextView itemXyPrice,
      TextView itemXyNum,
      TextView itemXyUnit,
      TextView itemXyZdy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemXyName = itemXyName;
    this.itemXyPrice = itemXyPrice;
    this.itemXyNum = itemXyNum;
    this.itemXyUnit = itemXyUnit;
    this.itemXyZdy = itemXyZdy;
  }
}
