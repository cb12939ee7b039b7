/*
 * Holds final references to seven views of one layout: the ImageView wzlbBack, three TextViews,
 * two plain Views and the RecyclerView wzlbRecycler. A subclass resolves them and hands them to
 * the protected constructor, which forwards the root to ViewDataBinding first.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWuziTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzlbBack;

  @NonNull
  public final TextView wzlbCreate;

  @NonNull
  public final TextView wzlbCt;

  @NonNull
  public final View wzlbCtLine;

  @NonNull
  public final TextView wzlbPk;

  @NonNull
  public final View wzlbPkLine;

  @NonNull
  public final RecyclerView wzlbRecycler;

  /**
   * Arguments arrive in field order, and the subclass fills them from slots 1 to 7 of its mapped
   * array.
   */
  protected ActivityWuziTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzlbBack, TextView wzlbCreate, TextView wzlbCt, View wzlbCtLine, TextView wzlbPk,
      View wzlbPkLine, RecyclerView wzlbRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzlbBack = wzlbBack;
    this.wzlbCreate = wzlbCreate;
    this.wzlbCt = wzlbCt;
    this.wzlbCtLine = wzlbCtLine;
    this.wzlbPk = wzlbPk;
    this.wzlbPkLine = wzlbPkLine;
    this.wzlbRecycler = wzlbRecycler;
  }
}
