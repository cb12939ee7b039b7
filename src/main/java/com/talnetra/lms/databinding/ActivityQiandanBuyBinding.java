/*
 * Holds final references to eight views of one layout: a RecyclerView, two LinearLayouts, three
 * ImageViews and two TextViews. The protected constructor stores each view a subclass passes in,
 * and the fields stay fixed for the binding's life.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQiandanBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqbGoodslistBack;

  @NonNull
  public final TextView eqbGoodslistHistory;

  @NonNull
  public final RecyclerView eqbGoodsRecycler;

  @NonNull
  public final LinearLayout xufeiLinerAlipay;

  @NonNull
  public final ImageView xufeiCheckAlipay;

  @NonNull
  public final LinearLayout xufeiLinerWechatpay;

  @NonNull
  public final ImageView xufeiCheckWechatpay;

  @NonNull
  public final TextView eqbGoodslistTijiao;

  /**
   * The pairs xufeiLinerAlipay/xufeiCheckAlipay and xufeiLinerWechatpay/xufeiCheckWechatpay have
   * matching types, LinearLayout then ImageView. Exchanging the two pairs in a call therefore
   * compiles and binds each to the other's views.
   */
  protected ActivityQiandanBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqbGoodslistBack, TextView eqbGoodslistHistory, RecyclerView eqbGoodsRecycler,
      LinearLayout xufeiLinerAlipay, ImageView xufeiCheckAlipay, LinearLayout xufeiLinerWechatpay,
      ImageView xufeiCheckWechatpay, TextView eqbGoodslistTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqbGoodslistBack = eqbGoodslistBack;
    this.eqbGoodslistHistory = eqbGoodslistHistory;
    this.eqbGoodsRecycler = eqbGoodsRecycler;
    this.xufeiLinerAlipay = xufeiLinerAlipay;
    this.xufeiCheckAlipay = xufeiCheckAlipay;
    this.xufeiLinerWechatpay = xufeiLinerWechatpay;
    this.xufeiCheckWechatpay = xufeiCheckWechatpay;
    this.eqbGoodslistTijiao = eqbGoodslistTijiao;
  }
}
