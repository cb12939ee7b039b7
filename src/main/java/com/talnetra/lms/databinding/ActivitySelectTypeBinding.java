/*
 * Exposes the Select Type layout's back image and its two TextViews as non-null final fields.
 * ActivitySelectTypeBindingImpl locates the views and passes them in.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createHtQsTypeBack;

  @NonNull
  public final TextView createHtQsTypeSelf;

  @NonNull
  public final TextView createHtQsTypePingtai;

  /**
   * Arguments come in the subclass's slot order 1 to 3, so changing this order means changing its
   * casts too.
   */
  protected ActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createHtQsTypeBack,
      TextView createHtQsTypeSelf,
      TextView createHtQsTypePingtai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createHtQsTypeBack = createHtQsTypeBack;
    this.createHtQsTypeSelf = createHtQsTypeSelf;
    this.createHtQsTypePingtai = createHtQsTypePingtai;
  }
}
