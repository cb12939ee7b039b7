/*
 * Keeps final references to the four child views of one item layout, a selector image, a name
 * label, a second image and a nested RecyclerView, so the code that fills the item can reach them
 * directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemQuanxianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemQxSelect;

  @NonNull
  public final TextView itemQxName;

  @NonNull
  public final ImageView itemQxJiantou;

  @NonNull
  public final RecyclerView itemQxRecycle;

  /**
   * The subclass passes slots 1 to 4 in order. Both ImageView parameters share a type, so swapping
   * them compiles but wires the wrong view.
   */
  protected ItemQuanxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemQxSelect, TextView itemQxName, ImageView itemQxJiantou,
      RecyclerView itemQxRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQxSelect = itemQxSelect;
    this.itemQxName = itemQxName;
    this.itemQxJiantou = itemQxJiantou;
    this.itemQxRecycle = itemQxRecycle;
  }
}
