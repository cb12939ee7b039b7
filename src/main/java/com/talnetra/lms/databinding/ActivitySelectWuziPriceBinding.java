/*
 * Exposes the Select Wuzi Price layout's views as non-null final fields, including an EditText
 * whose text screen code reads directly and a TextView named save. The concrete subclass finds the
 * five views and passes them in.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectWuziPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectWuziBack;

  @NonNull
  public final RecyclerView selectWuziRecycler;

  @NonNull
  public final EditText selectWuziPrice;

  @NonNull
  public final TextView selectWuziDangwei;

  @NonNull
  public final TextView save;

  /**
   * The parameters follow the subclass's slots 1 to 5, in order: back image, RecyclerView,
   * EditText, dangwei TextView, then save.
   */
  protected ActivitySelectWuziPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectWuziBack,
      RecyclerView selectWuziRecycler,
      EditText selectWuziPrice,
      TextView selectWuziDangwei,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectWuziBack = selectWuziBack;
    this.selectWuziRecycler = selectWuziRecycler;
    this.selectWuziPrice = selectWuziPrice;
    this.selectWuziDangwei = selectWuziDangwei;
    this.save = save;
  }
}
