/*
 * Gives screen code final references to nine views of one layout: the ImageView wzchildDetailBack
 * and eight TextViews, including wzchildDetailDelete and wzchildDetailModify. A subclass resolves
 * the views and passes them to the protected constructor. That constructor calls ViewDataBinding's
 * constructor and then stores each view in its matching field.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWzChildDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzchildDetailBack;

  @NonNull
  public final TextView wzchildDetailName;

  @NonNull
  public final TextView wzchildDetailJzdw;

  @NonNull
  public final TextView wzchildDetailHsdw;

  @NonNull
  public final TextView wzchildDetailHsxs;

  @NonNull
  public final TextView wzchildDetailPcdw;

  @NonNull
  public final TextView wzchildDetailPcxs;

  @NonNull
  public final TextView wzchildDetailDelete;

  @NonNull
  public final TextView wzchildDetailModify;

  /**
   * Nine view parameters follow field order; the subclass fills them from slots 1 to 9 of its
   * mapped array, and all except the first are TextView.
   */
  protected ActivityWzChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzchildDetailBack, TextView wzchildDetailName, TextView wzchildDetailJzdw,
      TextView wzchildDetailHsdw, TextView wzchildDetailHsxs, TextView wzchildDetailPcdw,
      TextView wzchildDetailPcxs, TextView wzchildDetailDelete, TextView wzchildDetailModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzchildDetailBack = wzchildDetailBack;
    this.wzchildDetailName = wzchildDetailName;
    this.wzchildDetailJzdw = wzchildDetailJzdw;
    this.wzchildDetailHsdw = wzchildDetailHsdw;
    this.wzchildDetailHsxs = wzchildDetailHsxs;
    this.wzchildDetailPcdw = wzchildDetailPcdw;
    this.wzchildDetailPcxs = wzchildDetailPcxs;
    this.wzchildDetailDelete = wzchildDetailDelete;
    this.wzchildDetailModify = wzchildDetailModify;
  }
}
