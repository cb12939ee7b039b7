/*
 * Exposes a TextView and a RecyclerView of an item layout as public final fields, which the
 * subclass stores from bindings slots 1 and 2.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBianjiYyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBjyyName;

  @NonNull
  public final RecyclerView itemBjyyRecycle;

  protected ItemBianjiYyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBjyyName, RecyclerView itemBjyyRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBjyyName = itemBjyyName;
    this.itemBjyyRecycle = itemBjyyRecycle;
  }
}
