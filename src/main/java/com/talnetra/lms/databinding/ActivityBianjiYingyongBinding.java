/*
 * Abstract data binding that exposes a back ImageView and two RecyclerViews of one layout as final
 * fields, stored once when ActivityBianjiYingyongBindingImpl constructs it.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBianjiYingyongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bjyyBack;

  @NonNull
  public final RecyclerView bjyyRecyclerTop;

  @NonNull
  public final RecyclerView bjyyRecycler;

  /**
   * View arguments follow the Impl's bindings slots 1 to 3, and _localFieldCount is forwarded to
   * the base class.
   */
  protected ActivityBianjiYingyongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bjyyBack, RecyclerView bjyyRecyclerTop,
      RecyclerView bjyyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bjyyBack = bjyyBack;
    this.bjyyRecyclerTop = bjyyRecyclerTop;
    this.bjyyRecycler = bjyyRecycler;
  }
}
