/*
 * Holds six views as final fields: a back ImageView, create and search TextViews, an EditText, a
 * SwipeRefreshLayout and a RecyclerView. A concrete subclass fills them once at construction,
 * after which callers use them directly for input, refresh and list display.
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

public abstract class ActivityPankouModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pkModelBack;

  @NonNull
  public final TextView pkModelCreate;

  @NonNull
  public final EditText pkModelInput;

  @NonNull
  public final TextView pkModelSearch;

  @NonNull
  public final SwipeRefreshLayout pkModelSwipe;

  @NonNull
  public final RecyclerView pkModelRecycler;

  protected ActivityPankouModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pkModelBack,
      TextView pkModelCreate,
      EditText pkModelInput,
      TextView pkModelSearch,
      SwipeRefreshLayout pkModelSwipe,
      RecyclerView pkModelRecycler) {
    // Registers the root and local field count with ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.pkModelBack = pkModelBack;
    this.pkModelCreate = pkModelCreate;
    this.pkModelInput = pkModelInput;
    this.pkModelSearch = pkModelSearch;
    this.pkModelSwipe = pkModelSwipe;
    this.pkModelRecycler = pkModelRecycler;
  }
}
