/*
 * Collects six TextViews of one service flow row, a begin time, an end time and four counts, into
 * final fields so the row's filler can write each value directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemServiceFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBeginTime;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final TextView itemAllNum;

  @NonNull
  public final TextView itemCanuseNum;

  @NonNull
  public final TextView itemUseNum;

  @NonNull
  public final TextView itemGuoqiNum;

  /**
   * The subclass passes slots 1 to 6 in this order. All six are TextViews, so a misordered call
   * compiles but puts each value in the wrong label.
   */
  protected ItemServiceFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBeginTime, TextView itemEndTime, TextView itemAllNum, TextView itemCanuseNum,
      TextView itemUseNum, TextView itemGuoqiNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBeginTime = itemBeginTime;
    this.itemEndTime = itemEndTime;
    this.itemAllNum = itemAllNum;
    this.itemCanuseNum = itemCanuseNum;
    this.itemUseNum = itemUseNum;
    this.itemGuoqiNum = itemGuoqiNum;
  }
}
