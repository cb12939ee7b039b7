/*
 * Holds six views as final fields: a back ImageView, add and search TextViews, an EditText, a
 * SwipeRefreshLayout and a RecyclerView. A concrete subclass supplies them once, and callers reach
 * them by field rather than by id lookup.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityPankoumodelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pklistBack;

  @NonNull
  public final TextView pklistAdd;

  @NonNull
  public final EditText pklistInput;

  @NonNull
  public final TextView pklistSearch;

  @NonNull
  public final SwipeRefreshLayout pklistRefresh;

  @NonNull
  public final RecyclerView pklistRecycler;

  /**
   * Stores each argument as given; same-typed parameters such as pklistAdd and pklistSearch must
   * not be swapped by the subclass.
   */
  protected ActivityPankoumodelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pklistBack, TextView pklistAdd, EditText pklistInput, TextView pklistSearch,
      SwipeRefreshLayout pklistRefresh, RecyclerView pklistRecycler) {
    // Hands the root and local field count to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.pklistBack = pklistBack;
    this.pklistAdd = pklistAdd;
    this.pklistInput = pklistInput;
    this.pklistSearch = pklistSearch;
    this.pklistRefresh = pklistRefresh;
    this.pklistRecycler = pklistRecycler;
  }
}
