/*
 * Holds the views of an entry form: a back ImageView, the EditTexts createCustomerName and
 * createCustomerLianxiren, and the TextViews createCustomerTypeTxt and createCustomerAdd. The
 * protected constructor stores each passed view in its public final field, in order, and binds no
 * data, so texts and clicks are handled by callers.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createCustomerBack;

  @NonNull
  public final EditText createCustomerName;

  @NonNull
  public final TextView createCustomerTypeTxt;

  @NonNull
  public final EditText createCustomerLianxiren;

  @NonNull
  public final TextView createCustomerAdd;

  /**
   * createCustomerTypeTxt is a TextView that sits between the two EditTexts in parameter order, so
   * a subclass must keep its cast in that position.
   */
  protected ActivityCreateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createCustomerBack,
      EditText createCustomerName,
      TextView createCustomerTypeTxt,
      EditText createCustomerLianxiren,
      TextView createCustomerAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCustomerBack = createCustomerBack;
    this.createCustomerName = createCustomerName;
    this.createCustomerTypeTxt = createCustomerTypeTxt;
    this.createCustomerLianxiren = createCustomerLianxiren;
    this.createCustomerAdd = createCustomerAdd;
  }
}
