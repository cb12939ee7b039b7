/*
 * Declares the twelve view fields of a create-wzchild layout: an ImageView, four TextViews, six
 * EditTexts and a final TextView, each public, final and annotated non-null. A subclass resolves
 * them from the inflated layout and passes them to the protected constructor. That constructor
 * calls ViewDataBinding's constructor with the binding component, root and observed-field count
 * before assigning each field.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateWzChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createWzchildBack;

  @NonNull
  public final TextView createWzchildTitle;

  @NonNull
  public final TextView createWzchildType;

  @NonNull
  public final TextView createWzchildDalei;

  @NonNull
  public final TextView createWzchildJsdl;

  @NonNull
  public final EditText createWzchildName;

  @NonNull
  public final EditText createWzchildJzdw;

  @NonNull
  public final EditText createWzchildHsdw;

  @NonNull
  public final EditText createWzchildDwxs;

  @NonNull
  public final EditText createWzchildPcdw;

  @NonNull
  public final EditText createWzchildPcxs;

  @NonNull
  public final TextView createWzchildOk;

  /**
   * Parameters run in the same order as the subclass's slot casts, so changing the order here
   * requires the same change to those casts, or views land in the wrong fields.
   */
  protected ActivityCreateWzChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createWzchildBack, TextView createWzchildTitle, TextView createWzchildType,
      TextView createWzchildDalei, TextView createWzchildJsdl, EditText createWzchildName,
      EditText createWzchildJzdw, EditText createWzchildHsdw, EditText createWzchildDwxs,
      EditText createWzchildPcdw, EditText createWzchildPcxs, TextView createWzchildOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWzchildBack = createWzchildBack;
    this.createWzchildTitle = createWzchildTitle;
    this.createWzchildType = createWzchildType;
    this.createWzchildDalei = createWzchildDalei;
    this.createWzchildJsdl = createWzchildJsdl;
    this.createWzchildName = createWzchildName;
    this.createWzchildJzdw = createWzchildJzdw;
    this.createWzchildHsdw = createWzchildHsdw;
    this.createWzchildDwxs = createWzchildDwxs;
    this.createWzchildPcdw = createWzchildPcdw;
    this.createWzchildPcxs = createWzchildPcxs;
    this.createWzchildOk = createWzchildOk;
  }
}
