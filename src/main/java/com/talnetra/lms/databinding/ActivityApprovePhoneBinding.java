/*
 * Abstract data binding that exposes six views of one layout as final fields: four EditTexts, a
 * send-code Button and a submit TextView, all passed in already cast by
 * ActivityApprovePhoneBindingImpl.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApprovePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Views are given in bindings order 1 to 6, and _localFieldCount is forwarded to the base class.
   */
  protected ActivityApprovePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etCard, EditText etPhone, EditText etCode, Button btnSendCode,
      TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etCard = etCard;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
  }
}
