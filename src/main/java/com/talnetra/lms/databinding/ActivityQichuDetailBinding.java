/*
 * Holds final references to nine views of one layout: an ImageView, six TextViews, a RecyclerView
 * and a LinearLayout. A subclass finds the views and passes them to the protected constructor,
 * which assigns each field once, so screen code works with the widgets directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQichuDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qichuDetailBack;

  @NonNull
  public final TextView qichuDetailOrderid;

  @NonNull
  public final TextView qichuDetailRiqi;

  @NonNull
  public final TextView qichuDetailCk;

  @NonNull
  public final RecyclerView qichuDetailRecycle;

  @NonNull
  public final LinearLayout qichuDetailLiner;

  @NonNull
  public final TextView qichuDetailModify;

  @NonNull
  public final TextView qichuDetailShenhe;

  @NonNull
  public final TextView qichuDetailFanshenhe;

  /**
   * Three TextViews follow the image and three more end the list. Swaps within either run compile,
   * so each argument's position must match the field it fills.
   */
  protected ActivityQichuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qichuDetailBack, TextView qichuDetailOrderid, TextView qichuDetailRiqi,
      TextView qichuDetailCk, RecyclerView qichuDetailRecycle, LinearLayout qichuDetailLiner,
      TextView qichuDetailModify, TextView qichuDetailShenhe, TextView qichuDetailFanshenhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qichuDetailBack = qichuDetailBack;
    this.qichuDetailOrderid = qichuDetailOrderid;
    this.qichuDetailRiqi = qichuDetailRiqi;
    this.qichuDetailCk = qichuDetailCk;
    this.qichuDetailRecycle = qichuDetailRecycle;
    this.qichuDetailLiner = qichuDetailLiner;
    this.qichuDetailModify = qichuDetailModify;
    this.qichuDetailShenhe = qichuDetailShenhe;
    this.qichuDetailFanshenhe = qichuDetailFanshenhe;
  }
}
