/*
 * Holds typed references to the views of the activity_create_ht layout, and creates instances
 * either by inflating that layout or by binding a view already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_create_ht. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the ones that take it. The class is abstract, so a subclass finds each view in the inflated
 * tree and passes it to the protected constructor, which stores it in a final field. Once
 * construction finishes, the fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.lms.R;

/**
 * Public final fields let activity code reach each view directly instead of looking it up by id
 * every time it is needed.
 */
public abstract class ActivityCreateHtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createHtBack;

  @NonNull
  public final TextView createHtTitle;

  @NonNull
  public final LinearLayout createXieyiLinerChuangtong;

  @NonNull
  public final LinearLayout createXieyiLinerPankou;

  @NonNull
  public final EditText htAddressEt;

  @NonNull
  public final LinearLayout htBanben;

  @NonNull
  public final TextView htBanbenTxt;

  @NonNull
  public final EditText htBaozhengjinEt;

  @NonNull
  public final TextView htBianjiwuzi;

  @NonNull
  public final TextView htBianjiwuzi2;

  @NonNull
  public final TextView htCancel;

  @NonNull
  public final TextView htCompany;

  @NonNull
  public final TextView htCreateSubmit;

  @NonNull
  public final TextView htDetailQianshu;

  @NonNull
  public final TextView htEndDate;

  @NonNull
  public final EditText htFaliaoYunshufeiEt;

  @NonNull
  public final TextView htFanshenhe;

  @NonNull
  public final TextView htId;

  @NonNull
  public final LinearLayout htJibenLiner;

  @NonNull
  public final TextView htJiesuanDay;

  @NonNull
  public final TextView htJiesuanType;

  @NonNull
  public final LinearLayout htLinerBottom;

  @NonNull
  public final LinearLayout htLinerMsg;

  @NonNull
  public final TextView htModify;

  @NonNull
  public final RelativeLayout htModifyRel;

  @NonNull
  public final EditText htNameEt;

  @NonNull
  public final TextView htQiandingDate;

  @NonNull
  public final RadioButton htRbNew;

  @NonNull
  public final RadioButton htRbNow;

  @NonNull
  public final RelativeLayout htRelBottom;

  @NonNull
  public final RadioGroup htRgBanben;

  @NonNull
  public final EditText htShangchePriceEt;

  @NonNull
  public final TextView htShenhe;

  @NonNull
  public final EditText htShouliaoYunshufeiEt;

  @NonNull
  public final TextView htStartDate;

  @NonNull
  public final TextView htStatus;

  @NonNull
  public final TextView htSubmit;

  @NonNull
  public final TabLayout htTabs;

  @NonNull
  public final RecyclerView htWuziRecycler;

  @NonNull
  public final RecyclerView htWxxRecycler;

  @NonNull
  public final EditText htXiachePriceEt;

  @NonNull
  public final EditText htYajinEt;

  @NonNull
  public final TextView htYearmonth;

  @NonNull
  public final TextView htYunfei;

  @NonNull
  public final TextView htYunshuType;

  @NonNull
  public final TextView htZafei;

  /**
   * Unlike the other containers, this is a NestedScrollView rather than a LinearLayout, so it
   * takes a single direct child, and code that adds or casts its children must allow for that.
   */
  @NonNull
  public final NestedScrollView htZafeiLiner;

  @NonNull
  public final EditText htZhinaPriceEt;

  @NonNull
  public final TextView htZhuangxiefei;

  @NonNull
  public final TextView htZnjDate;

  @NonNull
  public final LinearLayout htZufeiLiner;

  @NonNull
  public final ImageView imgChuangtong;

  @NonNull
  public final ImageView imgPankou;

  @NonNull
  public final RelativeLayout relBianji;

  @NonNull
  public final TextView xieyiDw;

  /**
   * Every view arrives already resolved and cast by the subclass. Many parameters share a type,
   * such as the long run of TextViews, so the argument order there must match this list exactly. A
   * swapped pair would still compile but would put the wrong view in a field.
   */
  protected ActivityCreateHtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createHtBack, TextView createHtTitle, LinearLayout createXieyiLinerChuangtong,
      LinearLayout createXieyiLinerPankou, EditText htAddressEt, LinearLayout htBanben,
      TextView htBanbenTxt, EditText htBaozhengjinEt, TextView htBianjiwuzi, TextView htBianjiwuzi2,
      TextView htCancel, TextView htCompany, TextView htCreateSubmit, TextView htDetailQianshu,
      TextView htEndDate, EditText htFaliaoYunshufeiEt, TextView htFanshenhe, TextView htId,
      LinearLayout htJibenLiner, TextView htJiesuanDay, TextView htJiesuanType,
      LinearLayout htLinerBottom, LinearLayout htLinerMsg, TextView htModify,
      RelativeLayout htModifyRel, EditText htNameEt, TextView htQiandingDate, RadioButton htRbNew,
      RadioButton htRbNow, RelativeLayout htRelBottom, RadioGroup htRgBanben,
      EditText htShangchePriceEt, TextView htShenhe, EditText htShouliaoYunshufeiEt,
      TextView htStartDate, TextView htStatus, TextView htSubmit, TabLayout htTabs,
      RecyclerView htWuziRecycler, RecyclerView htWxxRecycler, EditText htXiachePriceEt,
      EditText htYajinEt, TextView htYearmonth, TextView htYunfei, TextView htYunshuType,
      TextView htZafei, NestedScrollView htZafeiLiner, EditText htZhinaPriceEt,
      TextView htZhuangxiefei, TextView htZnjDate, LinearLayout htZufeiLiner,
      ImageView imgChuangtong, ImageView imgPankou, RelativeLayout relBianji, TextView xieyiDw) {
    // Hands the component, the root view and the count of observed local fields to ViewDataBinding
    // before any field is assigned, since Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.createHtBack = createHtBack;
    this.createHtTitle = createHtTitle;
    this.createXieyiLinerChuangtong = createXieyiLinerChuangtong;
    this.createXieyiLinerPankou = createXieyiLinerPankou;
    this.htAddressEt = htAddressEt;
    this.htBanben = htBanben;
    this.htBanbenTxt = htBanbenTxt;
    this.htBaozhengjinEt = htBaozhengjinEt;
    this.htBianjiwuzi = htBianjiwuzi;
    this.htBianjiwuzi2 = htBianjiwuzi2;
    this.htCancel = htCancel;
    this.htCompany = htCompany;
    this.htCreateSubmit = htCreateSubmit;
    this.htDetailQianshu = htDetailQianshu;
    this.htEndDate = htEndDate;
    this.htFaliaoYunshufeiEt = htFaliaoYunshufeiEt;
    this.htFanshenhe = htFanshenhe;
    this.htId = htId;
    this.htJibenLiner = htJibenLiner;
    this.htJiesuanDay = htJiesuanDay;
    this.htJiesuanType = htJiesuanType;
    this.htLinerBottom = htLinerBottom;
    this.htLinerMsg = htLinerMsg;
    this.htModify = htModify;
    this.htModifyRel = htModifyRel;
    this.htNameEt = htNameEt;
    this.htQiandingDate = htQiandingDate;
    this.htRbNew = htRbNew;
    this.htRbNow = htRbNow;
    this.htRelBottom = htRelBottom;
    this.htRgBanben = htRgBanben;
    this.htShangchePriceEt = htShangchePriceEt;
    this.htShenhe = htShenhe;
    this.htShouliaoYunshufeiEt = htShouliaoYunshufeiEt;
    this.htStartDate = htStartDate;
    this.htStatus = htStatus;
    this.htSubmit = htSubmit;
    this.htTabs = htTabs;
    this.htWuziRecycler = htWuziRecycler;
    this.htWxxRecycler = htWxxRecycler;
    this.htXiachePriceEt = htXiachePriceEt;
    this.htYajinEt = htYajinEt;
    this.htYearmonth = htYearmonth;
    this.htYunfei = htYunfei;
    this.htYunshuType = htYunshuType;
    this.htZafei = htZafei;
    this.htZafeiLiner = htZafeiLiner;
    this.htZhinaPriceEt = htZhinaPriceEt;
    this.htZhuangxiefei = htZhuangxiefei;
    this.htZnjDate = htZnjDate;
    this.htZufeiLiner = htZufeiLiner;
    this.imgChuangtong = imgChuangtong;
    this.imgPankou = imgPankou;
    this.relBianji = relBianji;
    this.xieyiDw = xieyiDw;
  }

  /**
   * Inflates a fresh copy of the layout. When attachToRoot is true, the new tree is added to root.
   * When it is false, a non-null root only supplies layout params for the top view.
   */
  @NonNull
  public static ActivityCreateHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what the four-argument overload would
    // build with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_ht and returns the binding tied to it. The
    // explicit type argument gives the caller this class without a cast.
    return ViewDataBinding.<ActivityCreateHtBinding>inflateInternal(inflater, R.layout.activity_create_ht, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateHtBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    // The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the top element that depend on a parent become
    // layout params only once the view is added somewhere.
    return ViewDataBinding.<ActivityCreateHtBinding>inflateInternal(inflater, R.layout.activity_create_ht, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_create_ht rather than inflating a new
   * one, using the default component.
   */
  public static ActivityCreateHtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCreateHtBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind resolves the binding by layout id and returns the general
    // ViewDataBinding type, hence the cast to this class.
    return (ActivityCreateHtBinding)bind(component, view, R.layout.activity_create_ht);
  }
}
