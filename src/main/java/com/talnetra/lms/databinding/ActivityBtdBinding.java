/*
 * Abstract data binding that exposes eight views of one layout as final fields, among them an
 * EditText, a LinearLayout, a SwipeRefreshLayout and a RecyclerView. ActivityBtdBindingImpl finds
 * and casts them, and the constructor stores each one once without adding listeners or state.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBtdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btdBack;

  @NonNull
  public final TextView btdCreate;

  @NonNull
  public final EditText btdInput;

  @NonNull
  public final TextView btdSearch;

  @NonNull
  public final LinearLayout btdLinerStatus;

  @NonNull
  public final TextView btdStatusTxt;

  @NonNull
  public final SwipeRefreshLayout btdRefresh;

  @NonNull
  public final RecyclerView btdRecycler;

  /**
   * The eight view arguments follow the Impl's bindings slots 1 to 8 in order; _localFieldCount
   * goes to the base class, and the Impl passes 0.
   */
  protected ActivityBtdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btdBack, TextView btdCreate, EditText btdInput, TextView btdSearch,
      LinearLayout btdLinerStatus, TextView btdStatusTxt, SwipeRefreshLayout btdRefresh,
      RecyclerView btdRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btdBack = btdBack;
    this.btdCreate = btdCreate;
    this.btdInput = btdInput;
    this.btdSearch = btdSearch;
    this.btdLinerStatus = btdLinerStatus;
    this.btdStatusTxt = btdStatusTxt;
    this.btdRefresh = btdRefresh;
    this.btdRecycler = btdRecycler;
  }
}
