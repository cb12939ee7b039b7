/*
 * Exposes ten views of one layout as final typed fields: the ImageView wzjsDetailBack and nine
 * TextViews, among them wzjsDetailDelete and wzjsDetailModify. A subclass passes the views,
 * already resolved, to the protected constructor. That constructor hands the root and field count
 * to ViewDataBinding first and then stores each view.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWzjsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wzjsDetailBack;

  @NonNull
  public final TextView wzjsDetailDaleiName;

  @NonNull
  public final TextView wzjsDetailJichuName;

  @NonNull
  public final TextView wzjsDetailWzName;

  @NonNull
  public final TextView wzjsDetailXinghao;

  @NonNull
  public final TextView wzjsDetailDunwei;

  @NonNull
  public final TextView wzjsDetailJzdw;

  @NonNull
  public final TextView wzjsDetailHsdw;

  @NonNull
  public final TextView wzjsDetailDelete;

  @NonNull
  public final TextView wzjsDetailModify;

  /**
   * Ten view parameters arrive in field order; the first is an ImageView and the other nine are
   * TextViews, each assigned to the field of the same name.
   */
  protected ActivityWzjsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wzjsDetailBack, TextView wzjsDetailDaleiName, TextView wzjsDetailJichuName,
      TextView wzjsDetailWzName, TextView wzjsDetailXinghao, TextView wzjsDetailDunwei,
      TextView wzjsDetailJzdw, TextView wzjsDetailHsdw, TextView wzjsDetailDelete,
      TextView wzjsDetailModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wzjsDetailBack = wzjsDetailBack;
    this.wzjsDetailDaleiName = wzjsDetailDaleiName;
    this.wzjsDetailJichuName = wzjsDetailJichuName;
    this.wzjsDetailWzName = wzjsDetailWzName;
    this.wzjsDetailXinghao = wzjsDetailXinghao;
    this.wzjsDetailDunwei = wzjsDetailDunwei;
    this.wzjsDetailJzdw = wzjsDetailJzdw;
    this.wzjsDetailHsdw = wzjsDetailHsdw;
    this.wzjsDetailDelete = wzjsDetailDelete;
    this.wzjsDetailModify = wzjsDetailModify;
  }
}
