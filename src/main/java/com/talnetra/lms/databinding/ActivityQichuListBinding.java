/*
 * Holds the four id-bearing views of the Qichu list layout as non-null final fields, so screen
 * code uses them directly. ActivityQichuListBindingImpl finds the views and supplies them.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityQichuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qichuBack;

  @NonNull
  public final TextView qichuCreate;

  @NonNull
  public final SwipeRefreshLayout qichuRefresh;

  @NonNull
  public final RecyclerView qichuRecycler;

  /**
   * Arguments arrive in the subclass's slot order 1 to 4, so reordering these parameters needs the
   * same change to its casts.
   */
  protected ActivityQichuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qichuBack, TextView qichuCreate, SwipeRefreshLayout qichuRefresh,
      RecyclerView qichuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qichuBack = qichuBack;
    this.qichuCreate = qichuCreate;
    this.qichuRefresh = qichuRefresh;
    this.qichuRecycler = qichuRecycler;
  }
}
