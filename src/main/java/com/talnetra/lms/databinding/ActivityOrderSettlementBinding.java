/*
 * Holds seven views of a settlement screen: a back ImageView and six TextViews named for begin and
 * end times, xiangmu, kehu, fanjiesuan and jiesuan. A concrete subclass assigns them once, and
 * each field stays fixed for the binding's lifetime.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSettlementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderSettleBack;

  @NonNull
  public final TextView orderSettleBeginTv;

  @NonNull
  public final TextView orderSettleEndTv;

  @NonNull
  public final TextView orderSettleXiangmu;

  @NonNull
  public final TextView orderSettleKehu;

  @NonNull
  public final TextView orderSettleFanjiesuan;

  @NonNull
  public final TextView orderSettleJiesuan;

  /**
   * Parameters map to fields in declared order; since six share the TextView type, the compiler
   * cannot catch a swapped argument.
   */
  protected ActivityOrderSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderSettleBack, TextView orderSettleBeginTv, TextView orderSettleEndTv,
      TextView orderSettleXiangmu, TextView orderSettleKehu, TextView orderSettleFanjiesuan,
      TextView orderSettleJiesuan) {
    // Passes the component, root and local field count to ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSettleBack = orderSettleBack;
    this.orderSettleBeginTv = orderSettleBeginTv;
    this.orderSettleEndTv = orderSettleEndTv;
    this.orderSettleXiangmu = orderSettleXiangmu;
    this.orderSettleKehu = orderSettleKehu;
    this.orderSettleFanjiesuan = orderSettleFanjiesuan;
    this.orderSettleJiesuan = orderSettleJiesuan;
  }
}
