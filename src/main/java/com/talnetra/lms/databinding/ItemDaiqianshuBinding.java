/*
 * Exposes the five TextViews of one list row as public final fields, so callers can set their text
 * without searching the view tree. The concrete subclass supplies the views, in parameter order,
 * through the protected constructor. That constructor first hands the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDaiqianshuBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDqsName;

  @NonNull
  public final TextView itemDqsTijiao;

  @NonNull
  public final TextView itemDqsOrderid;

  @NonNull
  public final TextView itemDqsType;

  @NonNull
  public final TextView itemDqsTime;

  protected ItemDaiqianshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDqsName, TextView itemDqsTijiao, TextView itemDqsOrderid, TextView itemDqsType,
      TextView itemDqsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDqsName = itemDqsName;
    this.itemDqsTijiao = itemDqsTijiao;
    this.itemDqsOrderid = itemDqsOrderid;
    this.itemDqsType = itemDqsType;
    this.itemDqsTime = itemDqsTime;
  }
}
