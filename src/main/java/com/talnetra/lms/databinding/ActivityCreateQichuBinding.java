/*
 * Declares seven view fields for a qichu layout: an ImageView, four TextViews, a RecyclerView and
 * a final TextView, which a subclass resolves from the inflated views. The protected constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then assigns
 * each view once, in parameter order.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreateQichuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qichuBack;

  @NonNull
  public final TextView qichuTitle;

  @NonNull
  public final TextView createQichuRiqi;

  @NonNull
  public final TextView createQichuCk;

  @NonNull
  public final TextView qichuBjwz;

  @NonNull
  public final RecyclerView qichuRecycle;

  @NonNull
  public final TextView qichuSave;

  protected ActivityCreateQichuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qichuBack, TextView qichuTitle, TextView createQichuRiqi, TextView createQichuCk,
      TextView qichuBjwz, RecyclerView qichuRecycle, TextView qichuSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qichuBack = qichuBack;
    this.qichuTitle = qichuTitle;
    this.createQichuRiqi = createQichuRiqi;
    this.createQichuCk = createQichuCk;
    this.qichuBjwz = qichuBjwz;
    this.qichuRecycle = qichuRecycle;
    this.qichuSave = qichuSave;
  }
}
