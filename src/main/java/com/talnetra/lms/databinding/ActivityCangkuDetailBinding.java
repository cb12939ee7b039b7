/*
 * Gives a detail screen typed access to its views: a back ImageView and six TextViews, each held
 * in a public final field. A subclass finds the views in the inflated layout and passes them to
 * the protected constructor, which only stores them. No data is bound here, so callers set the
 * texts themselves.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCangkuDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cangkuDetailBack;

  @NonNull
  public final TextView cangkuDetailId;

  @NonNull
  public final TextView cangkuDetailName;

  @NonNull
  public final TextView cangkuDetailLianxiren;

  @NonNull
  public final TextView cangkuDetailDangwei;

  @NonNull
  public final TextView cangkuDetailAddress;

  @NonNull
  public final TextView cangkuDetailFanshenhe;

  /**
   * The view parameters are stored in the order given, and the subclass relies on that order when
   * it passes its array slots.
   */
  protected ActivityCangkuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cangkuDetailBack, TextView cangkuDetailId, TextView cangkuDetailName,
      TextView cangkuDetailLianxiren, TextView cangkuDetailDangwei, TextView cangkuDetailAddress,
      TextView cangkuDetailFanshenhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cangkuDetailBack = cangkuDetailBack;
    this.cangkuDetailId = cangkuDetailId;
    this.cangkuDetailName = cangkuDetailName;
    this.cangkuDetailLianxiren = cangkuDetailLianxiren;
    this.cangkuDetailDangwei = cangkuDetailDangwei;
    this.cangkuDetailAddress = cangkuDetailAddress;
    this.cangkuDetailFanshenhe = cangkuDetailFanshenhe;
  }
}
