/*
 * Abstract data binding that exposes ten views of one layout as final fields: three ImageViews,
 * three TextViews, three LinearLayouts and one EditText. ActivityApproveShouquanBindingImpl finds
 * and casts them, and the constructor stores each one once.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApproveShouquanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shouquanBack;

  @NonNull
  public final ImageView qsImg;

  @NonNull
  public final TextView qsTv1;

  @NonNull
  public final TextView qsTv2;

  @NonNull
  public final LinearLayout qsLinerMobile;

  @NonNull
  public final EditText qsEtMobile;

  @NonNull
  public final LinearLayout qsLinerRestart;

  @NonNull
  public final TextView qsRestart;

  @NonNull
  public final LinearLayout qsLinerShare;

  @NonNull
  public final ImageView qsImgShare;

  /**
   * The ten view arguments follow the Impl's bindings slots 1 to 10 in order; _localFieldCount
   * goes to the base class, and the Impl passes 0.
   */
  protected ActivityApproveShouquanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shouquanBack, ImageView qsImg, TextView qsTv1, TextView qsTv2,
      LinearLayout qsLinerMobile, EditText qsEtMobile, LinearLayout qsLinerRestart,
      TextView qsRestart, LinearLayout qsLinerShare, ImageView qsImgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shouquanBack = shouquanBack;
    this.qsImg = qsImg;
    this.qsTv1 = qsTv1;
    this.qsTv2 = qsTv2;
    this.qsLinerMobile = qsLinerMobile;
    this.qsEtMobile = qsEtMobile;
    this.qsLinerRestart = qsLinerRestart;
    this.qsRestart = qsRestart;
    this.qsLinerShare = qsLinerShare;
    this.qsImgShare = qsImgShare;
  }
}
