/*
 * Holds the fifteen views of an order detail screen as final typed fields. Text views show the
 * order number, times, amount and payment details, two rows with check images cover the Alipay and
 * WeChat Pay choices, and a final text acts as the pay control. A subclass passes every view
 * through the protected constructor in parameter order, and the fields cannot be reassigned
 * afterwards.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFenshuHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderDetailBack;

  @NonNull
  public final TextView orderDetailDjbh;

  @NonNull
  public final TextView orderDetailDjtime;

  @NonNull
  public final TextView orderDetailGxtime;

  @NonNull
  public final TextView orderDetailFenshu;

  @NonNull
  public final TextView orderDetailAmount;

  @NonNull
  public final TextView orderDetailDqtime;

  @NonNull
  public final TextView orderDetailPayway;

  @NonNull
  public final TextView orderDetailPaynum;

  @NonNull
  public final LinearLayout orderDetailLiner;

  @NonNull
  public final LinearLayout xufeiLinerAlipay;

  @NonNull
  public final ImageView xufeiCheckAlipay;

  @NonNull
  public final LinearLayout xufeiLinerWechatpay;

  @NonNull
  public final ImageView xufeiCheckWechatpay;

  @NonNull
  public final TextView orderDetailPay;

  /**
   * Several parameters share a type, such as the TextViews and the two LinearLayout and ImageView
   * pairs, so passing views out of order still compiles and cross-wires the fields. The subclass
   * must follow this exact sequence.
   */
  protected ActivityFenshuHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderDetailBack, TextView orderDetailDjbh, TextView orderDetailDjtime,
      TextView orderDetailGxtime, TextView orderDetailFenshu, TextView orderDetailAmount,
      TextView orderDetailDqtime, TextView orderDetailPayway, TextView orderDetailPaynum,
      LinearLayout orderDetailLiner, LinearLayout xufeiLinerAlipay, ImageView xufeiCheckAlipay,
      LinearLayout xufeiLinerWechatpay, ImageView xufeiCheckWechatpay, TextView orderDetailPay) {
    // The superclass receives the binding component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailBack = orderDetailBack;
    this.orderDetailDjbh = orderDetailDjbh;
    this.orderDetailDjtime = orderDetailDjtime;
    this.orderDetailGxtime = orderDetailGxtime;
    this.orderDetailFenshu = orderDetailFenshu;
    this.orderDetailAmount = orderDetailAmount;
    this.orderDetailDqtime = orderDetailDqtime;
    this.orderDetailPayway = orderDetailPayway;
    this.orderDetailPaynum = orderDetailPaynum;
    this.orderDetailLiner = orderDetailLiner;
    this.xufeiLinerAlipay = xufeiLinerAlipay;
    this.xufeiCheckAlipay = xufeiCheckAlipay;
    this.xufeiLinerWechatpay = xufeiLinerWechatpay;
    this.xufeiCheckWechatpay = xufeiCheckWechatpay;
    this.orderDetailPay = orderDetailPay;
  }
}
