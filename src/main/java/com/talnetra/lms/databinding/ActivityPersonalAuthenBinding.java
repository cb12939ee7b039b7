/*
 * Stores final references to ten views of one form layout: three EditTexts, a RadioGroup, two
 * RadioButtons, two TextViews, an ImageView and a LinearLayout. Screen code reads input and
 * choices through these fields. A subclass finds the views and passes them to the protected
 * constructor, which assigns each one once.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalAuthenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioGroup personRg;

  @NonNull
  public final ImageView personalAuthenBack;

  @NonNull
  public final TextView personalAuthenTitle;

  @NonNull
  public final RadioButton rbRenlian;

  @NonNull
  public final RadioButton rbYanzhengma;

  /**
   * The three EditTexts etCard, etName and etPhone come one after another in this list, so
   * swapping arguments among them compiles and mixes up the fields.
   */
  protected ActivityPersonalAuthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etCard, EditText etName, EditText etPhone, LinearLayout llBottom,
      RadioGroup personRg, ImageView personalAuthenBack, TextView personalAuthenTitle,
      RadioButton rbRenlian, RadioButton rbYanzhengma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.personRg = personRg;
    this.personalAuthenBack = personalAuthenBack;
    this.personalAuthenTitle = personalAuthenTitle;
    this.rbRenlian = rbRenlian;
    this.rbYanzhengma = rbYanzhengma;
  }
}
