/*
 * Exposes three TextViews of a dialog layout as public final fields. The subclass constructor
 * stores them once in slot order 1, 2, 3.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPopPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  protected DialogPopPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhotograph, TextView tvAlbum, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotograph = tvPhotograph;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
  }
}
