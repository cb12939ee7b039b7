/*
 * Abstract binding that exposes a screen's back ImageView, save TextView and RecyclerView as
 * public final fields. The generated subclass fills them once through the constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityYgongJueseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView yuangongJueseBack;

  @NonNull
  public final TextView yuangongJueseSave;

  @NonNull
  public final RecyclerView yuangongJueseRecycler;

  /**
   * Parameters match bindings slots 1, 2 and 3 of the subclass, in that order.
   */
  protected ActivityYgongJueseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView yuangongJueseBack, TextView yuangongJueseSave, RecyclerView yuangongJueseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yuangongJueseBack = yuangongJueseBack;
    this.yuangongJueseSave = yuangongJueseSave;
    this.yuangongJueseRecycler = yuangongJueseRecycler;
  }
}
