/*
 * Gives screen code direct fields for a list layout's views: back and search ImageViews, a create
 * TextView, an EditText for input, a SwipeRefreshLayout and a RecyclerView. The generated subclass
 * assigns each one once in its constructor.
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

public abstract class ActivityYuangongListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView yuangongBack;

  @NonNull
  public final TextView yuangongCreate;

  @NonNull
  public final EditText yuangongInput;

  @NonNull
  public final ImageView yuangongSearch;

  @NonNull
  public final SwipeRefreshLayout yuangongRefresh;

  @NonNull
  public final RecyclerView yuangongRecycler;

  /**
   * Parameters line up with bindings slots 1 to 6, so yuangongInput must be the EditText at slot 3
   * and yuangongRefresh the SwipeRefreshLayout at slot 5.
   */
  protected ActivityYuangongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView yuangongBack, TextView yuangongCreate, EditText yuangongInput,
      ImageView yuangongSearch, SwipeRefreshLayout yuangongRefresh, RecyclerView yuangongRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yuangongBack = yuangongBack;
    this.yuangongCreate = yuangongCreate;
    this.yuangongInput = yuangongInput;
    this.yuangongSearch = yuangongSearch;
    this.yuangongRefresh = yuangongRefresh;
    this.yuangongRecycler = yuangongRecycler;
  }
}
