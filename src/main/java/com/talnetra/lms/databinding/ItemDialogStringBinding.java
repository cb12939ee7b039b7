/*
 * Exposes the single TextView of an item layout as a public final field. The protected constructor
 * sets it once, after the ViewDataBinding base is initialised.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogStringBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDialogStringTxt;

  protected ItemDialogStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDialogStringTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDialogStringTxt = itemDialogStringTxt;
  }
}
