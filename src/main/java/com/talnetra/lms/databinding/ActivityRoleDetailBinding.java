/*
 * Exposes the Role Detail layout's views as non-null final fields, including two EditTexts whose
 * text screen code reads directly. ActivityRoleDetailBindingImpl finds the five views and passes
 * them in.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRoleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roledetailBack;

  @NonNull
  public final EditText roledetailName;

  @NonNull
  public final EditText roledetailCode;

  @NonNull
  public final RecyclerView roledetailRecycler;

  @NonNull
  public final TextView roledetailModify;

  /**
   * The parameters follow the subclass's slots 1 to 5: the back image, the name and code
   * EditTexts, the RecyclerView, then the modify TextView.
   */
  protected ActivityRoleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roledetailBack, EditText roledetailName, EditText roledetailCode,
      RecyclerView roledetailRecycler, TextView roledetailModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roledetailBack = roledetailBack;
    this.roledetailName = roledetailName;
    this.roledetailCode = roledetailCode;
    this.roledetailRecycler = roledetailRecycler;
    this.roledetailModify = roledetailModify;
  }
}
