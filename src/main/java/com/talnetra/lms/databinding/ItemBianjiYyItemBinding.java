/*
 * Holds direct references to one ImageView and two TextViews of an item layout, so callers can
 * reach them without searching the view tree. The concrete subclass finds the views and passes
 * them in through the protected constructor.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBianjiYyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBjyylistImg;

  @NonNull
  public final TextView itemBjyyName;

  @NonNull
  public final TextView itemBiyyStatus;

  protected ItemBianjiYyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBjyylistImg, TextView itemBjyyName, TextView itemBiyyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBjyylistImg = itemBjyylistImg;
    this.itemBjyyName = itemBjyyName;
    this.itemBiyyStatus = itemBiyyStatus;
  }
}
