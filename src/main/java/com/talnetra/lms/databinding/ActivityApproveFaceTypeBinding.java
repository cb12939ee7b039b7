/*
 * Abstract data binding that exposes eight views of one layout as final public fields: a back
 * image, three LinearLayout and RadioButton pairs, and a confirm TextView.
 * ActivityApproveFaceTypeBindingImpl finds and casts them.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApproveFaceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facetypeBack;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final LinearLayout llEqb;

  @NonNull
  public final RadioButton rbEqb;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The view arguments arrive in the same order as the Impl's bindings slots 1 to 8;
   * _localFieldCount goes to the base class, and the Impl passes 0.
   */
  protected ActivityApproveFaceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facetypeBack, LinearLayout llAlipay, RadioButton rbAlipay, LinearLayout llWechat,
      RadioButton rbWechat, LinearLayout llEqb, RadioButton rbEqb, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facetypeBack = facetypeBack;
    this.llAlipay = llAlipay;
    this.rbAlipay = rbAlipay;
    this.llWechat = llWechat;
    this.rbWechat = rbWechat;
    this.llEqb = llEqb;
    this.rbEqb = rbEqb;
    this.btnConfirm = btnConfirm;
  }
}
