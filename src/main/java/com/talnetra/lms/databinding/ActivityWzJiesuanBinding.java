/*
 * Holds final references to seven views of one layout: the ImageView wzjsBack, three TextViews,
 * two plain Views and the RecyclerView wzjsRecycler. A subclass resolves them and hands them to
 * the protected constructor, which passes the root to ViewDataBinding before setting the fields.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWzJiesuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzjsBack;

  @NonNull
  public final TextView wzjsCreate;

  @NonNull
  public final TextView wzjsCt;

  @NonNull
  public final View wzjsCtLine;

  @NonNull
  public final TextView wzjsPk;

  @NonNull
  public final View wzjsPkLine;

  @NonNull
  public final RecyclerView wzjsRecycler;

  /**
   * Arguments follow the field order, which the subclass matches with slots 1 to 7.
   */
  protected ActivityWzJiesuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzjsBack, TextView wzjsCreate, TextView wzjsCt, View wzjsCtLine, TextView wzjsPk,
      View wzjsPkLine, RecyclerView wzjsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzjsBack = wzjsBack;
    this.wzjsCreate = wzjsCreate;
    this.wzjsCt = wzjsCt;
    this.wzjsCtLine = wzjsCtLine;
    this.wzjsPk = wzjsPk;
    this.wzjsPkLine = wzjsPkLine;
    this.wzjsRecycler = wzjsRecycler;
  }
}
