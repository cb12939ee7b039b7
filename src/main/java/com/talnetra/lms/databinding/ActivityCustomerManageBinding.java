/*
 * Holds the six views of a customer list screen as final fields: a back image, an add text, a
 * search box with its search text, and a SwipeRefreshLayout with its RecyclerView. A subclass
 * passes them in through the protected constructor in this parameter order.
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

public abstract class ActivityCustomerManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView khBack;

  @NonNull
  public final TextView customerAdd;

  @NonNull
  public final EditText khInput;

  @NonNull
  public final TextView khSearch;

  @NonNull
  public final SwipeRefreshLayout khSwipe;

  @NonNull
  public final RecyclerView khRecycler;

  protected ActivityCustomerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView khBack,
      TextView customerAdd,
      EditText khInput,
      TextView khSearch,
      SwipeRefreshLayout khSwipe,
      RecyclerView khRecycler) {
    // The superclass is initialized first, and each view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.khBack = khBack;
    this.customerAdd = customerAdd;
    this.khInput = khInput;
    this.khSearch = khSearch;
    this.khSwipe = khSwipe;
    this.khRecycler = khRecycler;
  }
}
