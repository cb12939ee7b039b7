/*
 * Abstract data binding that exposes a back ImageView and a TextView of one layout as final
 * fields, set once in the constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApproveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView approveBack;

  @NonNull
  public final TextView tvBack;

  /**
   * The Impl passes its bindings slots 1 and 2 here, and 0 as the local field count.
   */
  protected ActivityApproveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView approveBack, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveBack = approveBack;
    this.tvBack = tvBack;
  }
}
