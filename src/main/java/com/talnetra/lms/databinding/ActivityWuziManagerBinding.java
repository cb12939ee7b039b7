/*
 * Gives screen code final references to eight views of one layout: the ImageView wzxxBack, three
 * TextViews, two plain Views and two RecyclerViews. A subclass finds the views and passes them
 * through the protected constructor, which calls ViewDataBinding's constructor before storing each
 * one.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWuziManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzxxBack;

  @NonNull
  public final TextView wzxxCreate;

  @NonNull
  public final TextView wzxxCt;

  /**
   * Typed only as View, so callers that need more than View methods must cast it themselves;
   * wzxxPkLine below is the same.
   */
  @NonNull
  public final View wzxxCtLine;

  @NonNull
  public final TextView wzxxPk;

  @NonNull
  public final View wzxxPkLine;

  @NonNull
  public final RecyclerView wzxxRecyclerLeft;

  @NonNull
  public final RecyclerView wzxxRecyclerRight;

  /**
   * The eight view parameters follow the field order, which the subclass matches with slots 1 to
   * 8.
   */
  protected ActivityWuziManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzxxBack, TextView wzxxCreate, TextView wzxxCt, View wzxxCtLine, TextView wzxxPk,
      View wzxxPkLine, RecyclerView wzxxRecyclerLeft, RecyclerView wzxxRecyclerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzxxBack = wzxxBack;
    this.wzxxCreate = wzxxCreate;
    this.wzxxCt = wzxxCt;
    this.wzxxCtLine = wzxxCtLine;
    this.wzxxPk = wzxxPk;
    this.wzxxPkLine = wzxxPkLine;
    this.wzxxRecyclerLeft = wzxxRecyclerLeft;
    this.wzxxRecyclerRight = wzxxRecyclerRight;
  }
}
