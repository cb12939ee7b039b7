/*
 * Exposes the Role List layout's six id-bearing views as non-null final fields. These include an
 * EditText and a separate search ImageView, a SwipeRefreshLayout and the RecyclerView it wraps.
 * The subclass finds the views and passes them in.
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

public abstract class ActivityRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roleBack;

  @NonNull
  public final TextView roleCreate;

  @NonNull
  public final EditText roleInput;

  @NonNull
  public final ImageView roleSearch;

  @NonNull
  public final SwipeRefreshLayout roleRefresh;

  @NonNull
  public final RecyclerView roleRecycler;

  /**
   * The parameter order matches slots 1 to 6 in the subclass, so the back view comes first and the
   * RecyclerView comes last.
   */
  protected ActivityRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roleBack, TextView roleCreate, EditText roleInput, ImageView roleSearch,
      SwipeRefreshLayout roleRefresh, RecyclerView roleRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleBack = roleBack;
    this.roleCreate = roleCreate;
    this.roleInput = roleInput;
    this.roleSearch = roleSearch;
    this.roleRefresh = roleRefresh;
    this.roleRecycler = roleRecycler;
  }
}
