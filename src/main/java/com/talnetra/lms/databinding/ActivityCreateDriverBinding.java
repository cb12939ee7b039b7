/*
 * Declares the view references a create-driver layout exposes: four public final views that a
 * subclass resolves from the inflated layout. The protected constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createDriverBack;

  @NonNull
  public final EditText createDriverName;

  @NonNull
  public final EditText createDriverCarno;

  @NonNull
  public final TextView createDriverAdd;

  protected ActivityCreateDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createDriverBack,
      EditText createDriverName,
      EditText createDriverCarno,
      TextView createDriverAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDriverBack = createDriverBack;
    this.createDriverName = createDriverName;
    this.createDriverCarno = createDriverCarno;
    this.createDriverAdd = createDriverAdd;
  }
}
