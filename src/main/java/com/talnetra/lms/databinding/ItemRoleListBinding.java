/*
 * Exposes the two TextViews of one role list row, type name and type number, as final fields set
 * once by a subclass.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRoleTypename;

  @NonNull
  public final TextView itemRoleTypenum;

  /**
   * The subclass passes slot 1 then slot 2. Both are TextViews, so reversing them would still
   * compile but swap the labels.
   */
  protected ItemRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemRoleTypename, TextView itemRoleTypenum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoleTypename = itemRoleTypename;
    this.itemRoleTypenum = itemRoleTypenum;
  }
}
