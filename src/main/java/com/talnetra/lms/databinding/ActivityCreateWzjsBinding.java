/*
 * Declares the twelve view fields of a create-wzjs layout, among them a RadioGroup, two
 * LinearLayouts and five EditTexts, each public, final and set once. A subclass resolves the views
 * from the inflated layout and passes them to the protected constructor. That constructor calls
 * ViewDataBinding's constructor with the binding component, root and observed-field count, then
 * assigns the fields in parameter order.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateWzjsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createWzjsBack;

  @NonNull
  public final TextView createWzjsTitle;

  @NonNull
  public final LinearLayout createWzjsTypeLiner;

  @NonNull
  public final RadioGroup createWzjsRg;

  @NonNull
  public final TextView createWzjsDlName;

  @NonNull
  public final EditText createWzjsName;

  @NonNull
  public final EditText createWzjsJzdw;

  @NonNull
  public final EditText createWzjsHsdw;

  @NonNull
  public final EditText createWzjsDwxs;

  @NonNull
  public final LinearLayout createWzjsXhLiner;

  @NonNull
  public final EditText createWzjsXh;

  @NonNull
  public final TextView createWzjsOk;

  /**
   * The parameter order is the contract with the subclass, whose casts must supply createWzjsRg
   * fourth and createWzjsXhLiner tenth; a mismatch puts views in the wrong fields or fails on a
   * cast.
   */
  protected ActivityCreateWzjsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createWzjsBack, TextView createWzjsTitle, LinearLayout createWzjsTypeLiner,
      RadioGroup createWzjsRg, TextView createWzjsDlName, EditText createWzjsName,
      EditText createWzjsJzdw, EditText createWzjsHsdw, EditText createWzjsDwxs,
      LinearLayout createWzjsXhLiner, EditText createWzjsXh, TextView createWzjsOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWzjsBack = createWzjsBack;
    this.createWzjsTitle = createWzjsTitle;
    this.createWzjsTypeLiner = createWzjsTypeLiner;
    this.createWzjsRg = createWzjsRg;
    this.createWzjsDlName = createWzjsDlName;
    this.createWzjsName = createWzjsName;
    this.createWzjsJzdw = createWzjsJzdw;
    this.createWzjsHsdw = createWzjsHsdw;
    this.createWzjsDwxs = createWzjsDwxs;
    this.createWzjsXhLiner = createWzjsXhLiner;
    this.createWzjsXh = createWzjsXh;
    this.createWzjsOk = createWzjsOk;
  }
}
