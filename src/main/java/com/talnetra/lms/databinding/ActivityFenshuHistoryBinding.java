/*
 * Holds the three views of a history list screen as final fields: a back image, a
 * SwipeRefreshLayout and the RecyclerView that the refresh layout can wrap. A subclass fills them
 * through the protected constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityFenshuHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqbHistoryBack;

  @NonNull
  public final SwipeRefreshLayout eqbHistoryRefresh;

  @NonNull
  public final RecyclerView eqbHistoryRecycler;

  protected ActivityFenshuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqbHistoryBack, SwipeRefreshLayout eqbHistoryRefresh,
      RecyclerView eqbHistoryRecycler) {
    // The superclass is set up with the binding component and root before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.eqbHistoryBack = eqbHistoryBack;
    this.eqbHistoryRefresh = eqbHistoryRefresh;
    this.eqbHistoryRecycler = eqbHistoryRecycler;
  }
}
