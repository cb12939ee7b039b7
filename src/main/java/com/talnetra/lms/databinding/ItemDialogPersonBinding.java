/*
 * Holds three TextViews of an item layout as public final fields. The protected constructor
 * assigns them once, called by the concrete subclass with views already found in the layout.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMobile;

  protected ItemDialogPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo, TextView tvName, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvName = tvName;
    this.tvMobile = tvMobile;
  }
}
