/*
 * Holds the name, car number and status labels of one row, plus a RelativeLayout, as final fields
 * so row code can fill the labels and reach that layout directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSijiListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSijiName;

  @NonNull
  public final TextView itemSijiCarno;

  @NonNull
  public final TextView itemSijiStatus;

  @NonNull
  public final RelativeLayout itemSijiRelDel;

  /**
   * Slots 1 to 3 are TextViews and slot 4 is the RelativeLayout. The three labels share a type, so
   * swapping any two still compiles.
   */
  protected ItemSijiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSijiName,
      TextView itemSijiCarno,
      TextView itemSijiStatus,
      RelativeLayout itemSijiRelDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSijiName = itemSijiName;
    this.itemSijiCarno = itemSijiCarno;
    this.itemSijiStatus = itemSijiStatus;
    this.itemSijiRelDel = itemSijiRelDel;
  }
}
