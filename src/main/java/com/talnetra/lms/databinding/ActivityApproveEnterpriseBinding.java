/*
 * Abstract data binding that exposes seven views of one layout as final public fields, set once in
 * the constructor. ActivityApproveEnterpriseBindingImpl finds the views and passes them in already
 * cast.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApproveEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView approveEnterpriseBack;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etLicenseNum;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etLegalNum;

  @NonNull
  public final EditText etFarenMobile;

  @NonNull
  public final TextView btnNext;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 0,
   * and each view argument is stored unchanged.
   */
  protected ActivityApproveEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView approveEnterpriseBack, EditText etEnterpriseName, EditText etLicenseNum,
      EditText etLegalName, EditText etLegalNum, EditText etFarenMobile, TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveEnterpriseBack = approveEnterpriseBack;
    this.etEnterpriseName = etEnterpriseName;
    this.etLicenseNum = etLicenseNum;
    this.etLegalName = etLegalName;
    this.etLegalNum = etLegalNum;
    this.etFarenMobile = etFarenMobile;
    this.btnNext = btnNext;
  }
}
