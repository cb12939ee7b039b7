/*
 * Holds a row's title TextView itemName and a nested RecyclerView itemRecycle as final fields, set
 * once by the subclass constructor. Nothing here gives the RecyclerView an adapter or a layout
 * manager.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemYyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemRecycle;

  protected ItemYyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, RecyclerView itemRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemRecycle = itemRecycle;
  }
}
