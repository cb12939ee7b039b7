/*
 * Holds final, typed references to an ImageView, a SwipeRefreshLayout and a RecyclerView of one
 * layout, so screen code reaches them through fields instead of repeated view lookups.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityVipHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vipHistoryBack;

  @NonNull
  public final SwipeRefreshLayout vipHistoryRefresh;

  @NonNull
  public final RecyclerView vipHistoryRecycle;

  /**
   * Only a subclass can call this, passing views it has already resolved; super runs first, as
   * Java requires, before the three fields are set.
   */
  protected ActivityVipHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vipHistoryBack, SwipeRefreshLayout vipHistoryRefresh,
      RecyclerView vipHistoryRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipHistoryBack = vipHistoryBack;
    this.vipHistoryRefresh = vipHistoryRefresh;
    this.vipHistoryRecycle = vipHistoryRecycle;
  }
}
