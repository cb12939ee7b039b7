/*
 * Exposes the two text views of a list item as public fields, set once by the subclass constructor
 * and fixed from then on.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEqbCishuBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCishuName;

  @NonNull
  public final TextView itemCishuNum;

  /**
   * View lookup happens in the subclass, which passes the found views here.
   */
  protected ItemEqbCishuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCishuName, TextView itemCishuNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCishuName = itemCishuName;
    this.itemCishuNum = itemCishuNum;
  }
}
