/*
 * Exposes four views of a list screen as public final fields: a back ImageView, an add TextView, a
 * SwipeRefreshLayout and a RecyclerView. A subclass resolves them from the inflated layout and
 * passes them to the constructor, which only stores them, so adapters and refresh listeners are
 * set up by callers.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityCangkuManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ckglBack;

  @NonNull
  public final TextView ckAdd;

  @NonNull
  public final SwipeRefreshLayout ckRefresh;

  @NonNull
  public final RecyclerView ckRecycler;

  protected ActivityCangkuManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ckglBack, TextView ckAdd, SwipeRefreshLayout ckRefresh, RecyclerView ckRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckglBack = ckglBack;
    this.ckAdd = ckAdd;
    this.ckRefresh = ckRefresh;
    this.ckRecycler = ckRecycler;
  }
}
