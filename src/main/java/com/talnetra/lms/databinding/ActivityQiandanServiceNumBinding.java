/*
 * Holds final references to nine views of one layout: an ImageView, five TextViews, a
 * LinearLayout, a SwipeRefreshLayout and a RecyclerView. The protected constructor stores each
 * view a subclass supplies, and screen code then works with them through these fields.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityQiandanServiceNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qdcsBack;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView qdcsKeyongNum;

  @NonNull
  public final TextView qdcsAllNum;

  @NonNull
  public final TextView qdcsUseNum;

  @NonNull
  public final TextView qdcsGuoqiNum;

  @NonNull
  public final LinearLayout qdcsLiner;

  /**
   * Pull-to-refresh container; this class sets no listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout qdcsRefresh;

  @NonNull
  public final RecyclerView qdcsRecycler;

  /**
   * The five TextView parameters in a row, tvBuy through qdcsGuoqiNum, accept each other's
   * arguments, so a misordered call compiles and stores them in the wrong fields.
   */
  protected ActivityQiandanServiceNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qdcsBack, TextView tvBuy, TextView qdcsKeyongNum, TextView qdcsAllNum,
      TextView qdcsUseNum, TextView qdcsGuoqiNum, LinearLayout qdcsLiner,
      SwipeRefreshLayout qdcsRefresh, RecyclerView qdcsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qdcsBack = qdcsBack;
    this.tvBuy = tvBuy;
    this.qdcsKeyongNum = qdcsKeyongNum;
    this.qdcsAllNum = qdcsAllNum;
    this.qdcsUseNum = qdcsUseNum;
    this.qdcsGuoqiNum = qdcsGuoqiNum;
    this.qdcsLiner = qdcsLiner;
    this.qdcsRefresh = qdcsRefresh;
    this.qdcsRecycler = qdcsRecycler;
  }
}
