/*
 * Declares the typed view holder for the activity_create_xieyi layout: public final references to
 * the layout's views, plus static factories that produce it. Every inflate and bind overload ends
 * in a ViewDataBinding call that passes the layout id R.layout.activity_create_xieyi. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and passes them to the protected constructor, which only
 * stores them. After that the references never change, so callers read views straight from these
 * fields instead of looking them up by id.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.lms.R;

/**
 * Abstract because the concrete subclass in this package supplies the view lookup and the rebind
 * logic; this class only holds the references and the factories.
 */
public abstract class ActivityCreateXieyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createXieyiBack;

  @NonNull
  public final TextView createXieyiBanbenTime;

  @NonNull
  public final TextView createXieyiBianjiwuzi;

  @NonNull
  public final TextView createXieyiBianjiwuzi2;

  @NonNull
  public final TextView createXieyiDate;

  @NonNull
  public final TextView createXieyiId;

  /**
   * createXieyiJiesuanSuilv and createXieyiJiesuanTianshu are the only EditText fields here; every
   * other text-bearing view is a plain TextView.
   */
  @NonNull
  public final EditText createXieyiJiesuanSuilv;

  @NonNull
  public final EditText createXieyiJiesuanTianshu;

  @NonNull
  public final TextView createXieyiJiesuanType;

  @NonNull
  public final TextView createXieyiKehu;

  /**
   * First of seven LinearLayout fields with the createXieyiLiner prefix. The subclass fills
   * createXieyiLinerJiben, createXieyiLinerMsg and createXieyiLinerZafei from slots 1 to 3, which
   * are absent from its id table.
   */
  @NonNull
  public final LinearLayout createXieyiLinerBanben;

  @NonNull
  public final LinearLayout createXieyiLinerChuangtong;

  @NonNull
  public final LinearLayout createXieyiLinerJiben;

  @NonNull
  public final LinearLayout createXieyiLinerMsg;

  @NonNull
  public final LinearLayout createXieyiLinerPankou;

  @NonNull
  public final LinearLayout createXieyiLinerZafei;

  @NonNull
  public final LinearLayout createXieyiLinerZufei;

  @NonNull
  public final RecyclerView createXieyiRecycler;

  @NonNull
  public final TextView createXieyiStatus;

  @NonNull
  public final TextView createXieyiSubmit;

  @NonNull
  public final TextView createXieyiTime;

  @NonNull
  public final ImageView imgChuangtong;

  @NonNull
  public final ImageView imgPankou;

  @NonNull
  public final RadioGroup modifyRgBanben;

  @NonNull
  public final TextView modifyXieyiCancel;

  @NonNull
  public final RelativeLayout modifyXieyiRel;

  @NonNull
  public final TextView modifyXieyiSubmit;

  @NonNull
  public final TextView modifyYearmonth;

  /**
   * rbNew and rbNow are the only two RadioButton fields; the subclass takes rbNow from slot 37 and
   * rbNew from slot 38.
   */
  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final RelativeLayout relBianji;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * TabLayout is a Material Components widget, so the layout needs that library at run time along
   * with RecyclerView.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView xieyiDw;

  @NonNull
  public final TextView xieyiFanshenhe;

  @NonNull
  public final LinearLayout xieyiLinerBottom;

  @NonNull
  public final TextView xieyiSave;

  @NonNull
  public final TextView xieyiShenhe;

  @NonNull
  public final TextView xieyiTitle;

  @NonNull
  public final TextView xyDetailQianshu;

  /**
   * Assigns each view exactly as passed, and passes the component, root and count of observed
   * local fields to ViewDataBinding. Parameter order is the contract with the subclass, which
   * passes 0 for the count and, for example, bindings[27] as createXieyiRecycler. Swapping two
   * same-typed parameters would silently attach the wrong views.
   */
  protected ActivityCreateXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createXieyiBack, TextView createXieyiBanbenTime, TextView createXieyiBianjiwuzi,
      TextView createXieyiBianjiwuzi2, TextView createXieyiDate, TextView createXieyiId,
      EditText createXieyiJiesuanSuilv, EditText createXieyiJiesuanTianshu,
      TextView createXieyiJiesuanType, TextView createXieyiKehu,
      LinearLayout createXieyiLinerBanben, LinearLayout createXieyiLinerChuangtong,
      LinearLayout createXieyiLinerJiben, LinearLayout createXieyiLinerMsg,
      LinearLayout createXieyiLinerPankou, LinearLayout createXieyiLinerZafei,
      LinearLayout createXieyiLinerZufei, RecyclerView createXieyiRecycler,
      TextView createXieyiStatus, TextView createXieyiSubmit, TextView createXieyiTime,
      ImageView imgChuangtong, ImageView imgPankou, RadioGroup modifyRgBanben,
      TextView modifyXieyiCancel, RelativeLayout modifyXieyiRel, TextView modifyXieyiSubmit,
      TextView modifyYearmonth, RadioButton rbNew, RadioButton rbNow, RelativeLayout relBianji,
      RelativeLayout relBottom, TabLayout tabs, TextView xieyiDw, TextView xieyiFanshenhe,
      LinearLayout xieyiLinerBottom, TextView xieyiSave, TextView xieyiShenhe, TextView xieyiTitle,
      TextView xyDetailQianshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createXieyiBack = createXieyiBack;
    this.createXieyiBanbenTime = createXieyiBanbenTime;
    this.createXieyiBianjiwuzi = createXieyiBianjiwuzi;
    this.createXieyiBianjiwuzi2 = createXieyiBianjiwuzi2;
    this.createXieyiDate = createXieyiDate;
    this.createXieyiId = createXieyiId;
    this.createXieyiJiesuanSuilv = createXieyiJiesuanSuilv;
    this.createXieyiJiesuanTianshu = createXieyiJiesuanTianshu;
    this.createXieyiJiesuanType = createXieyiJiesuanType;
    this.createXieyiKehu = createXieyiKehu;
    this.createXieyiLinerBanben = createXieyiLinerBanben;
    this.createXieyiLinerChuangtong = createXieyiLinerChuangtong;
    this.createXieyiLinerJiben = createXieyiLinerJiben;
    this.createXieyiLinerMsg = createXieyiLinerMsg;
    this.createXieyiLinerPankou = createXieyiLinerPankou;
    this.createXieyiLinerZafei = createXieyiLinerZafei;
    this.createXieyiLinerZufei = createXieyiLinerZufei;
    this.createXieyiRecycler = createXieyiRecycler;
    this.createXieyiStatus = createXieyiStatus;
    this.createXieyiSubmit = createXieyiSubmit;
    this.createXieyiTime = createXieyiTime;
    this.imgChuangtong = imgChuangtong;
    this.imgPankou = imgPankou;
    this.modifyRgBanben = modifyRgBanben;
    this.modifyXieyiCancel = modifyXieyiCancel;
    this.modifyXieyiRel = modifyXieyiRel;
    this.modifyXieyiSubmit = modifyXieyiSubmit;
    this.modifyYearmonth = modifyYearmonth;
    this.rbNew = rbNew;
    this.rbNow = rbNow;
    this.relBianji = relBianji;
    this.relBottom = relBottom;
    this.tabs = tabs;
    this.xieyiDw = xieyiDw;
    this.xieyiFanshenhe = xieyiFanshenhe;
    this.xieyiLinerBottom = xieyiLinerBottom;
    this.xieyiSave = xieyiSave;
    this.xieyiShenhe = xieyiShenhe;
    this.xieyiTitle = xieyiTitle;
    this.xyDetailQianshu = xyDetailQianshu;
  }

  /**
   * Usual entry point when a parent is known. With attachToRoot true, the inflated tree is added
   * to root, as with LayoutInflater; the default component is filled in.
   */
  @NonNull
  public static ActivityCreateXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. Both this overload and the two-argument one call inflateInternal
   * with the same layout id, so the only difference between them is the parent handling.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateXieyiBinding>inflateInternal(inflater, R.layout.activity_create_xieyi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCreateXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // view during inflation.
    return ViewDataBinding.<ActivityCreateXieyiBinding>inflateInternal(inflater, R.layout.activity_create_xieyi, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityCreateXieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateXieyiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class. A null result passes
    // the cast as null; a binding of another class would throw ClassCastException.
    return (ActivityCreateXieyiBinding)bind(component, view, R.layout.activity_create_xieyi);
  }
}
