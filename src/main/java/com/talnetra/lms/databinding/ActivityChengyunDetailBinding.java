/*
 * Gives a detail screen typed access to its views: a back ImageView, the TextViews
 * chengyunDetailAddsiji, chengyunDetailId, chengyunDetailName and chengyunDetailStatus, and the
 * RecyclerView sijiRecycler. The protected constructor stores what the subclass passes, one
 * argument per field and in order. Filling the texts and the list is up to callers.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChengyunDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chengyunDetailBack;

  @NonNull
  public final TextView chengyunDetailAddsiji;

  @NonNull
  public final TextView chengyunDetailId;

  @NonNull
  public final TextView chengyunDetailName;

  @NonNull
  public final TextView chengyunDetailStatus;

  /**
   * This is the only list view here, and the binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView sijiRecycler;

  protected ActivityChengyunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chengyunDetailBack,
      TextView chengyunDetailAddsiji,
      TextView chengyunDetailId,
      TextView chengyunDetailName,
      TextView chengyunDetailStatus,
      RecyclerView sijiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chengyunDetailBack = chengyunDetailBack;
    this.chengyunDetailAddsiji = chengyunDetailAddsiji;
    this.chengyunDetailId = chengyunDetailId;
    this.chengyunDetailName = chengyunDetailName;
    this.chengyunDetailStatus = chengyunDetailStatus;
    this.sijiRecycler = sijiRecycler;
  }
}
