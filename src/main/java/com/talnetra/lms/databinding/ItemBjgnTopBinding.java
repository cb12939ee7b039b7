/*
 * Exposes the one TextView of an item layout as a public final field. The concrete subclass's
 * constructor assigns it once, after the ViewDataBinding base is set up.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBjgnTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBjyyTopName;

  protected ItemBjgnTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBjyyTopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBjyyTopName = itemBjyyTopName;
  }
}
