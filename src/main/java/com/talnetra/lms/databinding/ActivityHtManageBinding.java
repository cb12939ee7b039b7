/*
 * Holds six views, a back image, add and search text views, an EditText, a SwipeRefreshLayout and
 * a RecyclerView, as final fields that a concrete subclass fills once at construction.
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

public abstract class ActivityHtManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView htBack;

  @NonNull
  public final TextView htAdd;

  @NonNull
  public final EditText htInput;

  @NonNull
  public final TextView htSearch;

  @NonNull
  public final SwipeRefreshLayout htSwipe;

  @NonNull
  public final RecyclerView htRecycler;

  protected ActivityHtManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView htBack,
      TextView htAdd,
      EditText htInput,
      TextView htSearch,
      SwipeRefreshLayout htSwipe,
      RecyclerView htRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htBack = htBack;
    this.htAdd = htAdd;
    this.htInput = htInput;
    this.htSearch = htSearch;
    this.htSwipe = htSwipe;
    this.htRecycler = htRecycler;
  }
}
