/*
 * Keeps the two views of a list screen, a back image and a RecyclerView, as final fields that a
 * subclass fills through the protected constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDaiQianShuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dqsBack;

  @NonNull
  public final RecyclerView dqsRecycler;

  protected ActivityDaiQianShuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dqsBack, RecyclerView dqsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dqsBack = dqsBack;
    this.dqsRecycler = dqsRecycler;
  }
}
