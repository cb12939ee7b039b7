/*
 * Exposes the views of the activity_kaipiao layout as public final fields. These are a RadioGroup
 * homeRgBaoliao, RadioButtons rbCompany and rbPersonal, EditTexts kpTaitou, kpShuihao, kpAddress
 * and kpEmail, the kaipiaoBack ImageView and the kpSubmit TextView. Instances come from the static
 * inflate and bind methods, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. They supply DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

/**
 * A subclass supplies the views through the protected constructor, and every field is final, so
 * each is assigned once.
 */
public abstract class ActivityKaipiaoBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup homeRgBaoliao;

  @NonNull
  public final ImageView kaipiaoBack;

  @NonNull
  public final EditText kpAddress;

  @NonNull
  public final EditText kpEmail;

  @NonNull
  public final EditText kpShuihao;

  @NonNull
  public final TextView kpSubmit;

  @NonNull
  public final EditText kpTaitou;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersonal;

  /**
   * Takes nine views in a fixed order. rbCompany and rbPersonal share a type, as do the four
   * EditTexts, so a swapped argument still compiles but wires the wrong view into a field.
   */
  protected ActivityKaipiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup homeRgBaoliao, ImageView kaipiaoBack, EditText kpAddress, EditText kpEmail,
      EditText kpShuihao, TextView kpSubmit, EditText kpTaitou, RadioButton rbCompany,
      RadioButton rbPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRgBaoliao = homeRgBaoliao;
    this.kaipiaoBack = kaipiaoBack;
    this.kpAddress = kpAddress;
    this.kpEmail = kpEmail;
    this.kpShuihao = kpShuihao;
    this.kpSubmit = kpSubmit;
    this.kpTaitou = kpTaitou;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
  }

  @NonNull
  public static ActivityKaipiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaipiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means LayoutInflater cannot attach, so attachToRoot matters only when a parent
    // is passed.
    return ViewDataBinding.<ActivityKaipiaoBinding>inflateInternal(inflater, R.layout.activity_kaipiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaipiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaipiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityKaipiaoBinding>inflateInternal(inflater, R.layout.activity_kaipiao, null, false, component);
  }

  public static ActivityKaipiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaipiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and the layout id
    // tells the library which binding to build.
    return (ActivityKaipiaoBinding)bind(component, view, R.layout.activity_kaipiao);
  }
}
