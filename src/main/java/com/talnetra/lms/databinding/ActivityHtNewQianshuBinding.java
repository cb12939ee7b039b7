/*
 * Holds one public final reference per named view of the activity_ht_new_qianshu layout and offers
 * static inflate and bind methods that return an instance of it. The class is abstract, and its
 * fields are final, so they are filled only through the protected constructor by whatever subclass
 * the library builds. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_ht_new_qianshu, and the bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component add DataBindingUtil.getDefaultComponent() and then
 * delegate. Callers read views straight off the fields, and nothing here holds state beyond those
 * references.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

/**
 * Each field below is assigned exactly once in the protected constructor and never again, so a
 * view reference stays fixed for the life of the binding.
 */
public abstract class ActivityHtNewQianshuBinding extends ViewDataBinding {
  /**
   * Fields prefixed bf and df mirror each other by suffix, as in bfEdtMobile and dfEdtMobile or
   * bfCompanyName and dfCompanyName. The matching select liners are named bfSelectLinerPerson and
   * selectLinerDfPerson, so search both name orders when looking for a counterpart.
   */
  @NonNull
  public final LinearLayout bfCompanyJbr;

  @NonNull
  public final LinearLayout bfCompanyName;

  @NonNull
  public final EditText bfEdtJbrMobile;

  @NonNull
  public final EditText bfEdtJbrsfz;

  @NonNull
  public final EditText bfEdtMobile;

  @NonNull
  public final EditText bfEdtSfz;

  @NonNull
  public final EditText bfEdtShxym;

  @NonNull
  public final LinearLayout bfSelectLinerCompany;

  @NonNull
  public final LinearLayout bfSelectLinerPerson;

  @NonNull
  public final ImageView createHtQianshuBack;

  @NonNull
  public final TextView createHtQianshuCreate;

  @NonNull
  public final TextView createHtQianshuFile;

  @NonNull
  public final ImageView createQianshuClosefile;

  @NonNull
  public final LinearLayout dfCompanyJbr;

  @NonNull
  public final LinearLayout dfCompanyName;

  @NonNull
  public final EditText dfEdtJbrMobile;

  @NonNull
  public final EditText dfEdtJbrsfz;

  @NonNull
  public final EditText dfEdtMobile;

  @NonNull
  public final EditText dfEdtSfz;

  @NonNull
  public final EditText dfEdtShxym;

  /**
   * The img, liner and tv groups keep the same Bf/Df split inside the name, for example
   * imgBfPerson against imgDfPerson or tvBfCompanyJbr against tvDfCompanyJbr.
   */
  @NonNull
  public final ImageView imgBfCompany;

  @NonNull
  public final ImageView imgBfPerson;

  @NonNull
  public final ImageView imgDfCompany;

  @NonNull
  public final ImageView imgDfPerson;

  @NonNull
  public final LinearLayout linerBfCompany;

  @NonNull
  public final LinearLayout linerBfPerson;

  @NonNull
  public final LinearLayout linerBfPersonName;

  @NonNull
  public final LinearLayout linerDfCompany;

  @NonNull
  public final LinearLayout linerDfPerson;

  @NonNull
  public final LinearLayout linerDfPersonName;

  /**
   * Of the select* liners, only selectLinerDfCompany and selectLinerDfPerson carry a Df part.
   * selectFile, selectFileLiner, selectImg and selectWechat carry neither Bf nor Df.
   */
  @NonNull
  public final LinearLayout selectFile;

  @NonNull
  public final LinearLayout selectFileLiner;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final LinearLayout selectLinerDfCompany;

  @NonNull
  public final LinearLayout selectLinerDfPerson;

  @NonNull
  public final LinearLayout selectWechat;

  @NonNull
  public final TextView tvBfCompanyJbr;

  @NonNull
  public final TextView tvBfCompanyName;

  @NonNull
  public final TextView tvBfPersonName;

  @NonNull
  public final TextView tvDfCompanyJbr;

  @NonNull
  public final TextView tvDfCompanyName;

  @NonNull
  public final TextView tvDfPersonName;

  /**
   * The parameter order must match the order in which the subclass passes its views. Many slots
   * share a type (LinearLayout, EditText, ImageView, TextView), so swapping two of the same type
   * still compiles but wires the wrong view into a field. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityHtNewQianshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bfCompanyJbr, LinearLayout bfCompanyName, EditText bfEdtJbrMobile,
      EditText bfEdtJbrsfz, EditText bfEdtMobile, EditText bfEdtSfz, EditText bfEdtShxym,
      LinearLayout bfSelectLinerCompany, LinearLayout bfSelectLinerPerson,
      ImageView createHtQianshuBack, TextView createHtQianshuCreate, TextView createHtQianshuFile,
      ImageView createQianshuClosefile, LinearLayout dfCompanyJbr, LinearLayout dfCompanyName,
      EditText dfEdtJbrMobile, EditText dfEdtJbrsfz, EditText dfEdtMobile, EditText dfEdtSfz,
      EditText dfEdtShxym, ImageView imgBfCompany, ImageView imgBfPerson, ImageView imgDfCompany,
      ImageView imgDfPerson, LinearLayout linerBfCompany, LinearLayout linerBfPerson,
      LinearLayout linerBfPersonName, LinearLayout linerDfCompany, LinearLayout linerDfPerson,
      LinearLayout linerDfPersonName, LinearLayout selectFile, LinearLayout selectFileLiner,
      LinearLayout selectImg, LinearLayout selectLinerDfCompany, LinearLayout selectLinerDfPerson,
      LinearLayout selectWechat, TextView tvBfCompanyJbr, TextView tvBfCompanyName,
      TextView tvBfPersonName, TextView tvDfCompanyJbr, TextView tvDfCompanyName,
      TextView tvDfPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bfCompanyJbr = bfCompanyJbr;
    this.bfCompanyName = bfCompanyName;
    this.bfEdtJbrMobile = bfEdtJbrMobile;
    this.bfEdtJbrsfz = bfEdtJbrsfz;
    this.bfEdtMobile = bfEdtMobile;
    this.bfEdtSfz = bfEdtSfz;
    this.bfEdtShxym = bfEdtShxym;
    this.bfSelectLinerCompany = bfSelectLinerCompany;
    this.bfSelectLinerPerson = bfSelectLinerPerson;
    this.createHtQianshuBack = createHtQianshuBack;
    this.createHtQianshuCreate = createHtQianshuCreate;
    this.createHtQianshuFile = createHtQianshuFile;
    this.createQianshuClosefile = createQianshuClosefile;
    this.dfCompanyJbr = dfCompanyJbr;
    this.dfCompanyName = dfCompanyName;
    this.dfEdtJbrMobile = dfEdtJbrMobile;
    this.dfEdtJbrsfz = dfEdtJbrsfz;
    this.dfEdtMobile = dfEdtMobile;
    this.dfEdtSfz = dfEdtSfz;
    this.dfEdtShxym = dfEdtShxym;
    this.imgBfCompany = imgBfCompany;
    this.imgBfPerson = imgBfPerson;
    this.imgDfCompany = imgDfCompany;
    this.imgDfPerson = imgDfPerson;
    this.linerBfCompany = linerBfCompany;
    this.linerBfPerson = linerBfPerson;
    this.linerBfPersonName = linerBfPersonName;
    this.linerDfCompany = linerDfCompany;
    this.linerDfPerson = linerDfPerson;
    this.linerDfPersonName = linerDfPersonName;
    this.selectFile = selectFile;
    this.selectFileLiner = selectFileLiner;
    this.selectImg = selectImg;
    this.selectLinerDfCompany = selectLinerDfCompany;
    this.selectLinerDfPerson = selectLinerDfPerson;
    this.selectWechat = selectWechat;
    this.tvBfCompanyJbr = tvBfCompanyJbr;
    this.tvBfCompanyName = tvBfCompanyName;
    this.tvBfPersonName = tvBfPersonName;
    this.tvDfCompanyJbr = tvDfCompanyJbr;
    this.tvDfCompanyName = tvDfCompanyName;
    this.tvDfPersonName = tvDfPersonName;
  }

  @NonNull
  public static ActivityHtNewQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), so a
    // default component set for the whole app applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtNewQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it. When root is null,
    // LayoutInflater has no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ActivityHtNewQianshuBinding>inflateInternal(inflater, R.layout.activity_ht_new_qianshu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtNewQianshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtNewQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached. The caller
    // must add the binding's root view to a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityHtNewQianshuBinding>inflateInternal(inflater, R.layout.activity_ht_new_qianshu, null, false, component);
  }

  public static ActivityHtNewQianshuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtNewQianshuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id tells
    // the library which binding to build for that view, and the result is cast to this type.
    return (ActivityHtNewQianshuBinding)bind(component, view, R.layout.activity_ht_new_qianshu);
  }
}
