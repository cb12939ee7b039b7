/*
 * Exposes the single name TextView of one row as a final field, assigned once through the
 * constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWzxxLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWzxxLeftName;

  /**
   * The subclass passes its one view here; the remaining arguments go to ViewDataBinding.
   */
  protected ItemWzxxLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWzxxLeftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWzxxLeftName = itemWzxxLeftName;
  }
}
