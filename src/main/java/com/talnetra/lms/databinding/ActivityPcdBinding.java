/*
 * Keeps final public references to thirteen views of one layout, so screen code can reach each
 * widget without a lookup by id. A subclass locates the views and passes them to the protected
 * constructor. That constructor stores each view in the field of the same name, and the references
 * never change afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityPcdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcdBack;

  @NonNull
  public final TextView pcdCreate;

  @NonNull
  public final EditText pcdInput;

  @NonNull
  public final TextView pcdSearch;

  @NonNull
  public final LinearLayout pcdLinerStatus;

  @NonNull
  public final TextView pcdStatusTxt;

  @NonNull
  public final ImageView pcdStatusImg;

  @NonNull
  public final LinearLayout pcdLinerRiqi;

  @NonNull
  public final TextView pcdRiqiTxt;

  @NonNull
  public final ImageView pcdRiqiImg;

  @NonNull
  public final TextView chongzhi;

  /**
   * Pull-to-refresh container; nothing in this class sets its listener.
   */
  @NonNull
  public final SwipeRefreshLayout pcdRefresh;

  @NonNull
  public final RecyclerView pcdRecycler;

  /**
   * Argument order must match the subclass call exactly: swapping two views of the same type, such
   * as pcdCreate and pcdSearch, still compiles but puts each widget in the other's field.
   */
  protected ActivityPcdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcdBack, TextView pcdCreate, EditText pcdInput, TextView pcdSearch,
      LinearLayout pcdLinerStatus, TextView pcdStatusTxt, ImageView pcdStatusImg,
      LinearLayout pcdLinerRiqi, TextView pcdRiqiTxt, ImageView pcdRiqiImg, TextView chongzhi,
      SwipeRefreshLayout pcdRefresh, RecyclerView pcdRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcdBack = pcdBack;
    this.pcdCreate = pcdCreate;
    this.pcdInput = pcdInput;
    this.pcdSearch = pcdSearch;
    this.pcdLinerStatus = pcdLinerStatus;
    this.pcdStatusTxt = pcdStatusTxt;
    this.pcdStatusImg = pcdStatusImg;
    this.pcdLinerRiqi = pcdLinerRiqi;
    this.pcdRiqiTxt = pcdRiqiTxt;
    this.pcdRiqiImg = pcdRiqiImg;
    this.chongzhi = chongzhi;
    this.pcdRefresh = pcdRefresh;
    this.pcdRecycler = pcdRecycler;
  }
}
