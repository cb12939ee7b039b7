/*
 * Exposes eight views of one layout as final typed fields: two ImageViews, three TextViews and
 * three EditTexts. A subclass finds the views and passes them in field order to the protected
 * constructor, which lets ViewDataBinding take the root before storing each reference.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxxModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createWxxBack;

  @NonNull
  public final TextView createWxxTitle;

  @NonNull
  public final TextView createWxxWz;

  @NonNull
  public final ImageView wxxJiantou;

  /**
   * createWxxName, createWxxPrice and createWxxUnit are typed as EditText, so their text can be
   * read and written through these fields.
   */
  @NonNull
  public final EditText createWxxName;

  @NonNull
  public final EditText createWxxPrice;

  @NonNull
  public final EditText createWxxUnit;

  @NonNull
  public final TextView createWxxAdd;

  /**
   * Parameter order matches the field order and slots 1 to 8 of the subclass's mapped array.
   */
  protected ActivityWxxModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createWxxBack, TextView createWxxTitle, TextView createWxxWz, ImageView wxxJiantou,
      EditText createWxxName, EditText createWxxPrice, EditText createWxxUnit,
      TextView createWxxAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWxxBack = createWxxBack;
    this.createWxxTitle = createWxxTitle;
    this.createWxxWz = createWxxWz;
    this.wxxJiantou = wxxJiantou;
    this.createWxxName = createWxxName;
    this.createWxxPrice = createWxxPrice;
    this.createWxxUnit = createWxxUnit;
    this.createWxxAdd = createWxxAdd;
  }
}
