/*
 * Exposes the six named views of the activity_ht_qianshu layout (an ImageView, four TextViews and
 * a LinearLayout) as public final fields, set once through the protected constructor. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. Each overload supplies
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public abstract class ActivityHtQianshuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView htQianshuBack;

  @NonNull
  public final TextView htQianshuBenfang;

  @NonNull
  public final TextView htQianshuCompany;

  @NonNull
  public final TextView htQianshuDuifang;

  @NonNull
  public final LinearLayout orderQianshuCompanyLiner;

  @NonNull
  public final TextView orderQianshuOk;

  /**
   * The parameter order is fixed by the subclass call and follows the fields, not the slot
   * numbers. htQianshuCompany comes third but is read from bindings[5].
   */
  protected ActivityHtQianshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView htQianshuBack, TextView htQianshuBenfang, TextView htQianshuCompany,
      TextView htQianshuDuifang, LinearLayout orderQianshuCompanyLiner, TextView orderQianshuOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htQianshuBack = htQianshuBack;
    this.htQianshuBenfang = htQianshuBenfang;
    this.htQianshuCompany = htQianshuCompany;
    this.htQianshuDuifang = htQianshuDuifang;
    this.orderQianshuCompanyLiner = orderQianshuCompanyLiner;
    this.orderQianshuOk = orderQianshuOk;
  }

  @NonNull
  public static ActivityHtQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater cannot attach, so attachToRoot matters only when a parent
    // is given.
    return ViewDataBinding.<ActivityHtQianshuBinding>inflateInternal(inflater, R.layout.activity_ht_qianshu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtQianshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtQianshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityHtQianshuBinding>inflateInternal(inflater, R.layout.activity_ht_qianshu, null, false, component);
  }

  public static ActivityHtQianshuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtQianshuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating one, and the layout id selects
    // which binding the library builds.
    return (ActivityHtQianshuBinding)bind(component, view, R.layout.activity_ht_qianshu);
  }
}
