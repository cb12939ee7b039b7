/*
 * Exposes four view fields of a create-role layout: an ImageView, two EditTexts and a TextView.
 * The protected constructor sets them once, after handing the binding component, root and
 * observed-field count to ViewDataBinding. A subclass supplies the views in parameter order.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createRoleBack;

  @NonNull
  public final EditText createRoleName;

  @NonNull
  public final EditText createRoleNum;

  @NonNull
  public final TextView createRoleOk;

  protected ActivityCreateRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createRoleBack, EditText createRoleName, EditText createRoleNum,
      TextView createRoleOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoleBack = createRoleBack;
    this.createRoleName = createRoleName;
    this.createRoleNum = createRoleNum;
    this.createRoleOk = createRoleOk;
  }
}
