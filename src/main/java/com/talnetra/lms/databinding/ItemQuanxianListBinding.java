/*
 * Gives one list row's selector image and name label as final fields, passed in by a subclass, so
 * row code can update both directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuanxianListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemQxlistSelect;

  @NonNull
  public final TextView itemQxlistName;

  /**
   * The arguments follow slot order 1 then 2, and the two parameters differ in type, so a swap
   * fails to compile.
   */
  protected ItemQuanxianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemQxlistSelect, TextView itemQxlistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQxlistSelect = itemQxlistSelect;
    this.itemQxlistName = itemQxlistName;
  }
}
