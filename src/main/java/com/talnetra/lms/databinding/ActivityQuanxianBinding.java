/*
 * Exposes the three id-bearing views of the Quanxian layout as non-null final fields. The concrete
 * subclass locates them and passes them to the constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQuanxianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quanxianBack;

  @NonNull
  public final TextView quanxianSave;

  @NonNull
  public final RecyclerView quanxianRecycler;

  /**
   * The parameters follow the subclass's slot order 1 to 3.
   */
  protected ActivityQuanxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quanxianBack, TextView quanxianSave, RecyclerView quanxianRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quanxianBack = quanxianBack;
    this.quanxianSave = quanxianSave;
    this.quanxianRecycler = quanxianRecycler;
  }
}
