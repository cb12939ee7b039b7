/*
 * Declares the eleven views of the NewFragmentHome layout that are reached by id: a ScrollView, an
 * ImageCycleView, eight TextViews and a RecyclerView. Each is a final public field assigned once
 * by the protected constructor. Its parameters arrive in the order the subclass maps them from
 * slots 1 to 11.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.thirdview.ImageCycleView;

public abstract class NewFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView homeScrollview;

  /**
   * The paging image view from com.talnetra.thirdview, whose pages are created when
   * setImageResources is called on it.
   */
  @NonNull
  public final ImageCycleView homeLunbo;

  @NonNull
  public final TextView homeZujin;

  @NonNull
  public final TextView homeZujinTxt;

  @NonNull
  public final TextView homeZzxm;

  @NonNull
  public final TextView homeHzhh;

  @NonNull
  public final TextView homeFl;

  @NonNull
  public final TextView homeSl;

  @NonNull
  public final TextView homeTxtXufei;

  @NonNull
  public final TextView homeBianji;

  @NonNull
  public final RecyclerView homeRecycler;

  protected NewFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView homeScrollview, ImageCycleView homeLunbo, TextView homeZujin,
      TextView homeZujinTxt, TextView homeZzxm, TextView homeHzhh, TextView homeFl,
      TextView homeSl, TextView homeTxtXufei, TextView homeBianji, RecyclerView homeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScrollview = homeScrollview;
    this.homeLunbo = homeLunbo;
    this.homeZujin = homeZujin;
    this.homeZujinTxt = homeZujinTxt;
    this.homeZzxm = homeZzxm;
    this.homeHzhh = homeHzhh;
    this.homeFl = homeFl;
    this.homeSl = homeSl;
    this.homeTxtXufei = homeTxtXufei;
    this.homeBianji = homeBianji;
    this.homeRecycler = homeRecycler;
  }
}
