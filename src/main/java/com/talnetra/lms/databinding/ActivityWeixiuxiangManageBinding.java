/*
 * Keeps final references to an ImageView, two TextViews and a RecyclerView from one layout. A
 * subclass resolves the four views and passes them in order to the protected constructor, which
 * sets each field after ViewDataBinding's constructor returns.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWeixiuxiangManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wxxBack;

  @NonNull
  public final TextView wxxAdd;

  @NonNull
  public final TextView wxxLeibie;

  @NonNull
  public final RecyclerView wxxRecycler;

  /**
   * Parameters come in the order wxxBack, wxxAdd, wxxLeibie, wxxRecycler, matching slots 1 to 4 in
   * the subclass.
   */
  protected ActivityWeixiuxiangManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wxxBack, TextView wxxAdd, TextView wxxLeibie, RecyclerView wxxRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxxBack = wxxBack;
    this.wxxAdd = wxxAdd;
    this.wxxLeibie = wxxLeibie;
    this.wxxRecycler = wxxRecycler;
  }
}
