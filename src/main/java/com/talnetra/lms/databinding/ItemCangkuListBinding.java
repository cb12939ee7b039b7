/*
 * Holds typed references to three TextViews and a RelativeLayout of one list row as public final
 * fields. The protected constructor assigns them once, called by the concrete subclass with views
 * it has already looked up. Callers read these fields instead of searching the view tree.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCangkuListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCkId;

  @NonNull
  public final TextView itemCkStatus;

  @NonNull
  public final TextView itemCkName;

  @NonNull
  public final RelativeLayout itemCkRelDel;

  protected ItemCangkuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCkId, TextView itemCkStatus, TextView itemCkName, RelativeLayout itemCkRelDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCkId = itemCkId;
    this.itemCkStatus = itemCkStatus;
    this.itemCkName = itemCkName;
    this.itemCkRelDel = itemCkRelDel;
  }
}
