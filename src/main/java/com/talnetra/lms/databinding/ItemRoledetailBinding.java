/*
 * Keeps one final reference, the name TextView of a role detail row.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoledetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRoledetailName;

  /**
   * Only one view comes from the subclass, slot 1 of its array.
   */
  protected ItemRoledetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemRoledetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoledetailName = itemRoledetailName;
  }
}
