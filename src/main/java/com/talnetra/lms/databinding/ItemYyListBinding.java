/*
 * Declares an ImageView, itemYylistImg, and a TextView, itemYylistTxt, for an ItemYyList row. The
 * protected constructor receives the mapped views from the subclass and stores each once in a
 * final field.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemYylistImg;

  @NonNull
  public final TextView itemYylistTxt;

  protected ItemYyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemYylistImg, TextView itemYylistTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemYylistImg = itemYylistImg;
    this.itemYylistTxt = itemYylistTxt;
  }
}
