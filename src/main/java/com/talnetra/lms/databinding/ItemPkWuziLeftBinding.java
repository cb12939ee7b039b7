/*
 * Exposes a linear container, a text view and an image view of a list item as public fields fixed
 * at construction.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkWuziLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPkWuziLeftLiner;

  @NonNull
  public final TextView itemPkWuziLeftName;

  @NonNull
  public final ImageView itemPkWuziLeftSelect;

  /**
   * The three views differ in type, so a wrong parameter order fails to compile rather than
   * misassigning a view.
   */
  protected ItemPkWuziLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemPkWuziLeftLiner,
      TextView itemPkWuziLeftName,
      ImageView itemPkWuziLeftSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPkWuziLeftLiner = itemPkWuziLeftLiner;
    this.itemPkWuziLeftName = itemPkWuziLeftName;
    this.itemPkWuziLeftSelect = itemPkWuziLeftSelect;
  }
}
