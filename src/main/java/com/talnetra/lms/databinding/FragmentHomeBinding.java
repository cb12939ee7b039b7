/*
 * Exposes one RecyclerView, yyRecycler, as a public final field that the subclass sets once from
 * bindings slot 1.
 */
package com.talnetra.lms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView yyRecycler;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView yyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yyRecycler = yyRecycler;
  }
}
