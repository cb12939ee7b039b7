/*
 * Holds the views of a detail layout as public final fields, two ImageViews and seven TextViews,
 * so screen code can reach them directly. The generated subclass finds them and passes them in
 * once through the constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWzlbDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzlbdetailBack;

  @NonNull
  public final TextView wzlbdetailType;

  @NonNull
  public final TextView wzlbdetailName;

  @NonNull
  public final TextView wzlbdetailJzdw;

  @NonNull
  public final TextView wzlbdetailHsdw;

  @NonNull
  public final TextView wzlbdetailDwxs;

  @NonNull
  public final ImageView wzlbdetailStatus;

  @NonNull
  public final TextView wzlbdetailDelete;

  @NonNull
  public final TextView wzlbdetailModify;

  /**
   * Arguments follow the subclass's bindings slots 1 to 9, with the ImageViews at slots 1 and 7.
   * Swapping two parameters of the same type would still compile but would wire the wrong views.
   */
  protected ActivityWzlbDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzlbdetailBack, TextView wzlbdetailType, TextView wzlbdetailName,
      TextView wzlbdetailJzdw, TextView wzlbdetailHsdw, TextView wzlbdetailDwxs,
      ImageView wzlbdetailStatus, TextView wzlbdetailDelete, TextView wzlbdetailModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzlbdetailBack = wzlbdetailBack;
    this.wzlbdetailType = wzlbdetailType;
    this.wzlbdetailName = wzlbdetailName;
    this.wzlbdetailJzdw = wzlbdetailJzdw;
    this.wzlbdetailHsdw = wzlbdetailHsdw;
    this.wzlbdetailDwxs = wzlbdetailDwxs;
    this.wzlbdetailStatus = wzlbdetailStatus;
    this.wzlbdetailDelete = wzlbdetailDelete;
    this.wzlbdetailModify = wzlbdetailModify;
  }
}
