/*
 * Typed holder for the activity_customer layout: nineteen public final references to its views,
 * among them one RecyclerView, several LinearLayout rows and ImageView icons. All of them are set
 * once by the protected constructor. The static inflate and bind overloads pass
 * R.layout.activity_customer to ViewDataBinding, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because every field is final and assigned only in the
 * constructor, a subclass must locate the views and pass them in exactly the constructor's
 * parameter order.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.lms.R;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cusJichu;

  @NonNull
  public final TextView cusSvip;

  @NonNull
  public final ImageView customerBack;

  @NonNull
  public final ImageView customerHistory;

  @NonNull
  public final LinearLayout customerLinerMessage;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout customerRelTitle;

  @NonNull
  public final TextView customerType;

  @NonNull
  public final TextView customerYouxiaoqi;

  @NonNull
  public final LinearLayout linerLeft;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final TextView vipAdd;

  @NonNull
  public final ImageView vipImgMessage;

  @NonNull
  public final TextView vipXieyi;

  /**
   * The only RecyclerView in this binding. Nothing here sets an adapter or layout manager on it,
   * so the owning screen has to configure it.
   */
  @NonNull
  public final RecyclerView vipgoodsRecycle;

  /**
   * Paired with xufeiCheckWechatpay and the two xufeiLiner rows below. This class keeps no
   * selection state, so showing which check is active is entirely up to the caller.
   */
  @NonNull
  public final ImageView xufeiCheckAlipay;

  @NonNull
  public final ImageView xufeiCheckWechatpay;

  @NonNull
  public final LinearLayout xufeiLinerAlipay;

  @NonNull
  public final LinearLayout xufeiLinerWechatpay;

  /**
   * Assigns each of the nineteen views unchanged after the ViewDataBinding constructor runs.
   * Several parameters share a type, such as the four LinearLayout ones, so passing them in the
   * wrong order would compile yet attach the wrong views.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cusJichu, TextView cusSvip, ImageView customerBack, ImageView customerHistory,
      LinearLayout customerLinerMessage, TextView customerName, RelativeLayout customerRelTitle,
      TextView customerType, TextView customerYouxiaoqi, LinearLayout linerLeft,
      LinearLayout linerRight, TextView vipAdd, ImageView vipImgMessage, TextView vipXieyi,
      RecyclerView vipgoodsRecycle, ImageView xufeiCheckAlipay, ImageView xufeiCheckWechatpay,
      LinearLayout xufeiLinerAlipay, LinearLayout xufeiLinerWechatpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusJichu = cusJichu;
    this.cusSvip = cusSvip;
    this.customerBack = customerBack;
    this.customerHistory = customerHistory;
    this.customerLinerMessage = customerLinerMessage;
    this.customerName = customerName;
    this.customerRelTitle = customerRelTitle;
    this.customerType = customerType;
    this.customerYouxiaoqi = customerYouxiaoqi;
    this.linerLeft = linerLeft;
    this.linerRight = linerRight;
    this.vipAdd = vipAdd;
    this.vipImgMessage = vipImgMessage;
    this.vipXieyi = vipXieyi;
    this.vipgoodsRecycle = vipgoodsRecycle;
    this.xufeiCheckAlipay = xufeiCheckAlipay;
    this.xufeiCheckWechatpay = xufeiCheckWechatpay;
    this.xufeiLinerAlipay = xufeiLinerAlipay;
    this.xufeiLinerWechatpay = xufeiLinerWechatpay;
  }

  /**
   * Inflates into an optional parent with the default component; attachToRoot controls whether the
   * tree is added to root.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default component.
   */
  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the ViewDataBinding returned for this layout id to this class; a null result passes
   * the cast as null.
   */
  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}
