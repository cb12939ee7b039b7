/*
 * Holds ten views of a form-style screen as final fields: a back ImageView, two EditTexts,
 * qiyeName and lxrName, and seven TextViews including modifyMessageNext, messageSave and five
 * hangye entries. A concrete subclass supplies them once at construction, and callers read or
 * listen to them directly.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modifyMessageBack;

  @NonNull
  public final TextView modifyMessageNext;

  @NonNull
  public final EditText qiyeName;

  @NonNull
  public final EditText lxrName;

  @NonNull
  public final TextView hangyeJzxm;

  @NonNull
  public final TextView hangyeZlz;

  @NonNull
  public final TextView hangyeEscls;

  @NonNull
  public final TextView hangyeGt;

  @NonNull
  public final TextView hangyeQt;

  @NonNull
  public final TextView messageSave;

  /**
   * Views are stored in parameter order; a subclass that swaps two same-typed arguments would
   * silently point fields at the wrong views.
   */
  protected ActivityModifyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView modifyMessageBack, TextView modifyMessageNext,
      EditText qiyeName, EditText lxrName, TextView hangyeJzxm, TextView hangyeZlz,
      TextView hangyeEscls, TextView hangyeGt, TextView hangyeQt, TextView messageSave) {
    // Registers the root and the local field count with ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyMessageBack = modifyMessageBack;
    this.modifyMessageNext = modifyMessageNext;
    this.qiyeName = qiyeName;
    this.lxrName = lxrName;
    this.hangyeJzxm = hangyeJzxm;
    this.hangyeZlz = hangyeZlz;
    this.hangyeEscls = hangyeEscls;
    this.hangyeGt = hangyeGt;
    this.hangyeQt = hangyeQt;
    this.messageSave = messageSave;
  }
}
