/*
 * Holds a single final TextView of one row, set once by a subclass.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWxlbListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWzName;

  /**
   * Receives only slot 1 of the subclass's array as its one view.
   */
  protected ItemWxlbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWzName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWzName = itemWzName;
  }
}
