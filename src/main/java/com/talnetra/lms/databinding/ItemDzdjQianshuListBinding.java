/*
 * Holds the six TextViews of one list row as public final fields, assigned once by the protected
 * constructor after ViewDataBinding is initialised. The concrete subclass passes views it has
 * already looked up, in parameter order. Because every parameter is a TextView, swapping two
 * arguments would compile and point a field at the wrong widget.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDzdjQianshuListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDzdjName;

  @NonNull
  public final TextView itemDzdjStatus;

  @NonNull
  public final TextView itemDzdjNum;

  @NonNull
  public final TextView itemDzdjType;

  @NonNull
  public final TextView itemQinashuBegintime;

  @NonNull
  public final TextView itemQianshuEndtime;

  protected ItemDzdjQianshuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDzdjName, TextView itemDzdjStatus, TextView itemDzdjNum, TextView itemDzdjType,
      TextView itemQinashuBegintime, TextView itemQianshuEndtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDzdjName = itemDzdjName;
    this.itemDzdjStatus = itemDzdjStatus;
    this.itemDzdjNum = itemDzdjNum;
    this.itemDzdjType = itemDzdjType;
    this.itemQinashuBegintime = itemQinashuBegintime;
    this.itemQianshuEndtime = itemQianshuEndtime;
  }
}
