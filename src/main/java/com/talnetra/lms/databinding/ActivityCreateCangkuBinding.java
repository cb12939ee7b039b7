/*
 * Holds the views of an entry form: a back ImageView, the four EditTexts createCangkuName,
 * createCangkuLianxiren, createCangkuDangwei and createCangkuAddress, and the TextView
 * createCangkuAdd. The protected constructor stores what the subclass passes, one argument per
 * field and in order. Nothing is bound two-way, so reading the inputs is left to callers.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateCangkuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createCangkuBack;

  @NonNull
  public final EditText createCangkuName;

  @NonNull
  public final EditText createCangkuLianxiren;

  @NonNull
  public final EditText createCangkuDangwei;

  @NonNull
  public final EditText createCangkuAddress;

  @NonNull
  public final TextView createCangkuAdd;

  /**
   * Arguments arrive in field order and match slots 1 to 6 in the subclass.
   */
  protected ActivityCreateCangkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createCangkuBack, EditText createCangkuName, EditText createCangkuLianxiren,
      EditText createCangkuDangwei, EditText createCangkuAddress, TextView createCangkuAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCangkuBack = createCangkuBack;
    this.createCangkuName = createCangkuName;
    this.createCangkuLianxiren = createCangkuLianxiren;
    this.createCangkuDangwei = createCangkuDangwei;
    this.createCangkuAddress = createCangkuAddress;
    this.createCangkuAdd = createCangkuAdd;
  }
}
