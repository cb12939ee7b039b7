/*
 * Exposes a detail layout's views as public final fields: a back ImageView, three TextViews, a
 * status ImageView and three more TextViews. The generated subclass sets all of them once through
 * the protected constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYuangongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView yuangongDetailBack;

  @NonNull
  public final TextView yuangongDetailLoginName;

  @NonNull
  public final TextView yuangongDetailRealname;

  @NonNull
  public final TextView yuangongDetailMobile;

  /**
   * Second ImageView of the layout, separate from the back ImageView at slot 1.
   */
  @NonNull
  public final ImageView yuangongDetailStatus;

  @NonNull
  public final TextView yuangongDetailJuese;

  @NonNull
  public final TextView yuangongDetailJinzhi;

  @NonNull
  public final TextView yuangongDetailModify;

  /**
   * Parameter order mirrors bindings slots 1 to 8 in the subclass. yuangongDetailStatus is an
   * ImageView at slot 5, placed between the TextViews, so its position among the TextView
   * parameters must stay fixed.
   */
  protected ActivityYuangongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView yuangongDetailBack, TextView yuangongDetailLoginName,
      TextView yuangongDetailRealname, TextView yuangongDetailMobile,
      ImageView yuangongDetailStatus, TextView yuangongDetailJuese, TextView yuangongDetailJinzhi,
      TextView yuangongDetailModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yuangongDetailBack = yuangongDetailBack;
    this.yuangongDetailLoginName = yuangongDetailLoginName;
    this.yuangongDetailRealname = yuangongDetailRealname;
    this.yuangongDetailMobile = yuangongDetailMobile;
    this.yuangongDetailStatus = yuangongDetailStatus;
    this.yuangongDetailJuese = yuangongDetailJuese;
    this.yuangongDetailJinzhi = yuangongDetailJinzhi;
    this.yuangongDetailModify = yuangongDetailModify;
  }
}
