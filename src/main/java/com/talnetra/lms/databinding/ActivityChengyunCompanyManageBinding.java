/*
 * Holds the views of a searchable list screen: a back ImageView, an add TextView, an EditText for
 * input, a search TextView, a SwipeRefreshLayout and a RecyclerView. The constructor stores each
 * view passed by the subclass in its public final field and does nothing else, so reading the
 * input and running the search are left to callers.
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

public abstract class ActivityChengyunCompanyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cygsBack;

  @NonNull
  public final TextView cygsAdd;

  @NonNull
  public final EditText cygsInput;

  @NonNull
  public final TextView cygsSearch;

  @NonNull
  public final SwipeRefreshLayout cyRefresh;

  @NonNull
  public final RecyclerView cyRecycler;

  protected ActivityChengyunCompanyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cygsBack,
      TextView cygsAdd,
      EditText cygsInput,
      TextView cygsSearch,
      SwipeRefreshLayout cyRefresh,
      RecyclerView cyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cygsBack = cygsBack;
    this.cygsAdd = cygsAdd;
    this.cygsInput = cygsInput;
    this.cygsSearch = cygsSearch;
    this.cyRefresh = cyRefresh;
    this.cyRecycler = cyRecycler;
  }
}
