/*
 * Exposes a text view and an edit field as fixed public fields.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkwuziSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPkwuziName;

  @NonNull
  public final EditText itemPkwuziInput;

  /**
   * The two parameters differ in type, so swapping them fails to compile; the subclass passes slot
   * 1 as the TextView and slot 2 as the EditText.
   */
  protected ItemPkwuziSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPkwuziName,
      EditText itemPkwuziInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPkwuziName = itemPkwuziName;
    this.itemPkwuziInput = itemPkwuziInput;
  }
}
