/*
 * Keeps typed references to the three TextViews and the RelativeLayout of one list row as public
 * final fields. The concrete subclass resolves these views and passes them in through the
 * protected constructor. That constructor first forwards the binding component, root and
 * observed-field count to ViewDataBinding, then assigns the fields.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCygsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemChengyunName;

  @NonNull
  public final TextView itemChengyunId;

  @NonNull
  public final TextView itemChengyunStatus;

  @NonNull
  public final RelativeLayout itemChengyunRelDel;

  protected ItemCygsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemChengyunName,
      TextView itemChengyunId,
      TextView itemChengyunStatus,
      RelativeLayout itemChengyunRelDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChengyunName = itemChengyunName;
    this.itemChengyunId = itemChengyunId;
    this.itemChengyunStatus = itemChengyunStatus;
    this.itemChengyunRelDel = itemChengyunRelDel;
  }
}
