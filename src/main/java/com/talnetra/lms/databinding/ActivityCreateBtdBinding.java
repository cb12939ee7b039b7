/*
 * Holds fifteen views of a form screen in public final fields: one ImageView, ten TextViews, two
 * LinearLayouts and two RelativeLayouts. The protected constructor stores each view passed by the
 * subclass, in order, and does nothing more. Because the containers are exposed as well as the
 * widgets, a caller can act on a whole group through one field, for example to change its
 * visibility.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateBtdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createBtdBack;

  @NonNull
  public final TextView createBtdTitle;

  /**
   * This is a LinearLayout, not a TextView. The subclass casts slot 3 to this type, so changing
   * one means changing the other.
   */
  @NonNull
  public final LinearLayout createBtdIdLiner;

  @NonNull
  public final TextView createBtdId;

  @NonNull
  public final TextView createBtdHt;

  @NonNull
  public final TextView createBtdRiqiBegin;

  @NonNull
  public final TextView createBtdRiqiEnd;

  @NonNull
  public final TextView createBtdDatenum;

  /**
   * A RelativeLayout fed from slot 9. createBtdRelBottom is the same type and comes from slot 11.
   */
  @NonNull
  public final RelativeLayout createBtdRelSave;

  @NonNull
  public final TextView createBtdOk;

  @NonNull
  public final RelativeLayout createBtdRelBottom;

  @NonNull
  public final TextView createBtdFanshenhe;

  @NonNull
  public final LinearLayout createBtdLinerBottom;

  @NonNull
  public final TextView createBtdModify;

  @NonNull
  public final TextView createBtdShenhe;

  /**
   * Fifteen view parameters, assigned in the same order as the fields.
   */
  protected ActivityCreateBtdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createBtdBack, TextView createBtdTitle, LinearLayout createBtdIdLiner,
      TextView createBtdId, TextView createBtdHt, TextView createBtdRiqiBegin,
      TextView createBtdRiqiEnd, TextView createBtdDatenum, RelativeLayout createBtdRelSave,
      TextView createBtdOk, RelativeLayout createBtdRelBottom, TextView createBtdFanshenhe,
      LinearLayout createBtdLinerBottom, TextView createBtdModify, TextView createBtdShenhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtdBack = createBtdBack;
    this.createBtdTitle = createBtdTitle;
    this.createBtdIdLiner = createBtdIdLiner;
    this.createBtdId = createBtdId;
    this.createBtdHt = createBtdHt;
    this.createBtdRiqiBegin = createBtdRiqiBegin;
    this.createBtdRiqiEnd = createBtdRiqiEnd;
    this.createBtdDatenum = createBtdDatenum;
    this.createBtdRelSave = createBtdRelSave;
    this.createBtdOk = createBtdOk;
    this.createBtdRelBottom = createBtdRelBottom;
    this.createBtdFanshenhe = createBtdFanshenhe;
    this.createBtdLinerBottom = createBtdLinerBottom;
    this.createBtdModify = createBtdModify;
    this.createBtdShenhe = createBtdShenhe;
  }
}
