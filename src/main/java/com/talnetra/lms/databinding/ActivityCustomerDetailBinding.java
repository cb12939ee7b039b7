/*
 * Exposes the fourteen views of a customer detail screen as final typed fields. These include edit
 * controls for name and contact, status text, and a bottom row of action texts. A subclass hands
 * over the views through the protected constructor after mapping the layout, and the fields never
 * change after that.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerDetailBack;

  @NonNull
  public final TextView customerDetailTitle;

  @NonNull
  public final TextView customerDetailBianji;

  @NonNull
  public final TextView customerDetailSave;

  @NonNull
  public final TextView customerDetailId;

  @NonNull
  public final EditText customerDetailName;

  @NonNull
  public final TextView customerDetailTypeTxt;

  @NonNull
  public final ImageView customerDetailImgJiantou;

  @NonNull
  public final EditText customerDetailLianxiren;

  @NonNull
  public final TextView customerDetailStatus;

  @NonNull
  public final TextView customerDetailFanshenhe;

  @NonNull
  public final LinearLayout customerDetailLinerBottom;

  @NonNull
  public final TextView customerDetailDel;

  @NonNull
  public final TextView customerDetailShenhe;

  /**
   * Parameter order is the contract with the subclass, which passes views from slots 1 to 14 in
   * exactly this sequence. Swapping two views of the same type would compile and silently
   * cross-wire the fields.
   */
  protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerDetailBack,
      TextView customerDetailTitle,
      TextView customerDetailBianji,
      TextView customerDetailSave,
      TextView customerDetailId,
      EditText customerDetailName,
      TextView customerDetailTypeTxt,
      ImageView customerDetailImgJiantou,
      EditText customerDetailLianxiren,
      TextView customerDetailStatus,
      TextView customerDetailFanshenhe,
      LinearLayout customerDetailLinerBottom,
      TextView customerDetailDel,
      TextView customerDetailShenhe) {
    // The superclass must be initialized before the fields are assigned; the local field count, 0
    // from the subclass, sets how many observables the library tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerDetailBack = customerDetailBack;
    this.customerDetailTitle = customerDetailTitle;
    this.customerDetailBianji = customerDetailBianji;
    this.customerDetailSave = customerDetailSave;
    this.customerDetailId = customerDetailId;
    this.customerDetailName = customerDetailName;
    this.customerDetailTypeTxt = customerDetailTypeTxt;
    this.customerDetailImgJiantou = customerDetailImgJiantou;
    this.customerDetailLianxiren = customerDetailLianxiren;
    this.customerDetailStatus = customerDetailStatus;
    this.customerDetailFanshenhe = customerDetailFanshenhe;
    this.customerDetailLinerBottom = customerDetailLinerBottom;
    this.customerDetailDel = customerDetailDel;
    this.customerDetailShenhe = customerDetailShenhe;
  }
}
