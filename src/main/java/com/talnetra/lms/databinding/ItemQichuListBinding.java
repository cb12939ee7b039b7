/*
 * Holds final references to three TextViews of one list item so callers can set their text
 * directly without looking the views up again; a subclass supplies the views.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQichuListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemQichuNum;

  @NonNull
  public final TextView itemQichuStatus;

  @NonNull
  public final TextView itemQichuZhouqi;

  /**
   * Parameters come in the order the subclass casts its slots, 1 to 3. All three are TextViews, so
   * swapping two arguments would still compile but fill the wrong field.
   */
  protected ItemQichuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemQichuNum, TextView itemQichuStatus, TextView itemQichuZhouqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQichuNum = itemQichuNum;
    this.itemQichuStatus = itemQichuStatus;
    this.itemQichuZhouqi = itemQichuZhouqi;
  }
}
