/*
 * Gives typed access to four TextViews and a RelativeLayout of one list row through public final
 * fields. The protected constructor first initialises the ViewDataBinding base with the binding
 * component, root and observed-field count. It then assigns the fields once from the views the
 * concrete subclass has already resolved, in the declared parameter order.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDbxyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDbxyNum;

  @NonNull
  public final TextView itemDbxyName;

  @NonNull
  public final TextView itemDbxyTime;

  @NonNull
  public final TextView itemDbxyStatus;

  @NonNull
  public final RelativeLayout itemDbxyRelDel;

  protected ItemDbxyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDbxyNum,
      TextView itemDbxyName,
      TextView itemDbxyTime,
      TextView itemDbxyStatus,
      RelativeLayout itemDbxyRelDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDbxyNum = itemDbxyNum;
    this.itemDbxyName = itemDbxyName;
    this.itemDbxyTime = itemDbxyTime;
    this.itemDbxyStatus = itemDbxyStatus;
    this.itemDbxyRelDel = itemDbxyRelDel;
  }
}
