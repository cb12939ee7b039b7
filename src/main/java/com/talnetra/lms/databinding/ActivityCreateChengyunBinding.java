/*
 * Exposes three views of a short entry form as public final fields: a back ImageView, the EditText
 * createCygsName and the TextView cygsAdd. The constructor only stores the views the subclass
 * passes, in order, so handling the input is up to callers.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateChengyunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createChengyunBack;

  @NonNull
  public final EditText createCygsName;

  @NonNull
  public final TextView cygsAdd;

  protected ActivityCreateChengyunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createChengyunBack,
      EditText createCygsName,
      TextView cygsAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createChengyunBack = createChengyunBack;
    this.createCygsName = createCygsName;
    this.cygsAdd = cygsAdd;
  }
}
