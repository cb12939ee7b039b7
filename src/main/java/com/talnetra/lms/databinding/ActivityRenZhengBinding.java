/*
 * Exposes the Ren Zheng layout's views as non-null final fields: a back ImageView, then two
 * parallel groups (person and company), each made of a LinearLayout, two TextViews and an
 * ImageView. The subclass locates all nine views and passes them in.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRenZhengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rengzhengBack;

  @NonNull
  public final LinearLayout personLiner;

  @NonNull
  public final TextView personTxt;

  @NonNull
  public final TextView personStatus;

  @NonNull
  public final ImageView personJiantou;

  @NonNull
  public final LinearLayout companyLiner;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final TextView companyStatus;

  @NonNull
  public final ImageView companyJiantou;

  /**
   * The parameter order mirrors slots 1 to 9 in the subclass: the back view, the four person
   * views, then the four company views. A reordering there must be matched here.
   */
  protected ActivityRenZhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rengzhengBack, LinearLayout personLiner, TextView personTxt, TextView personStatus,
      ImageView personJiantou, LinearLayout companyLiner, TextView companyTxt,
      TextView companyStatus, ImageView companyJiantou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rengzhengBack = rengzhengBack;
    this.personLiner = personLiner;
    this.personTxt = personTxt;
    this.personStatus = personStatus;
    this.personJiantou = personJiantou;
    this.companyLiner = companyLiner;
    this.companyTxt = companyTxt;
    this.companyStatus = companyStatus;
    this.companyJiantou = companyJiantou;
  }
}
