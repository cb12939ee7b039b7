/*
 * Exposes three text views of a list item as public fields fixed at construction.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkModelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPkModelId;

  @NonNull
  public final TextView itemPkModelName;

  @NonNull
  public final TextView itemPkModelTime;

  /**
   * Each parameter is a TextView, so only their order ties field to view; the subclass passes
   * slots 1, 2 and 3 in this order.
   */
  protected ItemPkModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPkModelId,
      TextView itemPkModelName,
      TextView itemPkModelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPkModelId = itemPkModelId;
    this.itemPkModelName = itemPkModelName;
    this.itemPkModelTime = itemPkModelTime;
  }
}
