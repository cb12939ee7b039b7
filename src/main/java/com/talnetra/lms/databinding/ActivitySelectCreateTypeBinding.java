/*
 * Exposes the Select Create Type layout's back image and its two TextViews as non-null final
 * fields. The concrete subclass supplies the views.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectCreateTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView typeBack;

  @NonNull
  public final TextView selectHt;

  @NonNull
  public final TextView selectOrder;

  /**
   * The parameters follow the subclass's slots 1 to 3.
   */
  protected ActivitySelectCreateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeBack, TextView selectHt, TextView selectOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeBack = typeBack;
    this.selectHt = selectHt;
    this.selectOrder = selectOrder;
  }
}
