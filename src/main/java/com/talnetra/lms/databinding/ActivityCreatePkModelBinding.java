/*
 * Holds the ten view references a create-pkmodel layout exposes, among them two RecyclerViews and
 * a LinearLayout, as public final fields that a subclass supplies once. The protected constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding first,
 * because Java requires the super call before the fields can be set. It then stores each view
 * unchanged.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreatePkModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createPkmodelBack;

  @NonNull
  public final TextView createPkmodelTitle;

  @NonNull
  public final EditText createPkmodelName;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView createPkmodelSubmit;

  @NonNull
  public final TextView createPkmodelFanshenhe;

  @NonNull
  public final LinearLayout createPkmodelLinerBottom;

  @NonNull
  public final TextView createPkmodelSave;

  @NonNull
  public final TextView createPkmodelShenhe;

  /**
   * Argument order is the contract with the subclass, which casts its slot array in this same
   * order; reordering parameters without the casts would put views in the wrong fields or fail on
   * a cast.
   */
  protected ActivityCreatePkModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createPkmodelBack, TextView createPkmodelTitle, EditText createPkmodelName,
      RecyclerView leftRecycler, RecyclerView rightRecycler, TextView createPkmodelSubmit,
      TextView createPkmodelFanshenhe, LinearLayout createPkmodelLinerBottom,
      TextView createPkmodelSave, TextView createPkmodelShenhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPkmodelBack = createPkmodelBack;
    this.createPkmodelTitle = createPkmodelTitle;
    this.createPkmodelName = createPkmodelName;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.createPkmodelSubmit = createPkmodelSubmit;
    this.createPkmodelFanshenhe = createPkmodelFanshenhe;
    this.createPkmodelLinerBottom = createPkmodelLinerBottom;
    this.createPkmodelSave = createPkmodelSave;
    this.createPkmodelShenhe = createPkmodelShenhe;
  }
}
