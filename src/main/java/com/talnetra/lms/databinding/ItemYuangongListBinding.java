/*
 * Exposes the four views of the ItemYuangongList row. itemYuangongName and itemYuangongLoginName
 * are TextViews, and itemYuangongShimingStatus and itemYuangongStatus are ImageViews. The fields
 * are final and set once from the protected constructor, whose parameter order the subclass has to
 * follow.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYuangongListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemYuangongName;

  @NonNull
  public final ImageView itemYuangongShimingStatus;

  @NonNull
  public final TextView itemYuangongLoginName;

  @NonNull
  public final ImageView itemYuangongStatus;

  protected ItemYuangongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemYuangongName, ImageView itemYuangongShimingStatus,
      TextView itemYuangongLoginName, ImageView itemYuangongStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemYuangongName = itemYuangongName;
    this.itemYuangongShimingStatus = itemYuangongShimingStatus;
    this.itemYuangongLoginName = itemYuangongLoginName;
    this.itemYuangongStatus = itemYuangongStatus;
  }
}
