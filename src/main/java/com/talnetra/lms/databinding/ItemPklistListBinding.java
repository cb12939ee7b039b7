/*
 * Exposes three text views and a relative-layout container of a list item as public fields fixed
 * at construction.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPklistListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPklistId;

  @NonNull
  public final TextView itemPklistStatus;

  @NonNull
  public final TextView itemPklistName;

  @NonNull
  public final RelativeLayout itemPklistRelDel;

  /**
   * The three TextView parameters are told apart only by order, matching slots 1 to 3 from the
   * subclass, while the RelativeLayout takes slot 4.
   */
  protected ItemPklistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPklistId, TextView itemPklistStatus, TextView itemPklistName,
      RelativeLayout itemPklistRelDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPklistId = itemPklistId;
    this.itemPklistStatus = itemPklistStatus;
    this.itemPklistName = itemPklistName;
    this.itemPklistRelDel = itemPklistRelDel;
  }
}
