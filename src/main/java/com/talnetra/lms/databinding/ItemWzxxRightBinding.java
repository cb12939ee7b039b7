/*
 * Declares the views of a row as two final fields, the TextView itemWuziRightName and the
 * ImageView itemWuziRightCheck. Each is set once when the subclass calls the protected
 * constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWzxxRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWuziRightName;

  @NonNull
  public final ImageView itemWuziRightCheck;

  protected ItemWzxxRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWuziRightName, ImageView itemWuziRightCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWuziRightName = itemWuziRightName;
    this.itemWuziRightCheck = itemWuziRightCheck;
  }
}
