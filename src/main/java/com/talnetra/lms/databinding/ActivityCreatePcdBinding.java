/*
 * Holds typed references to the views of the activity_create_pcd layout, and creates instances
 * either by inflating that layout or by binding a view already inflated from it. The factories
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_create_pcd. The class is abstract, so a subclass locates each view and hands
 * it to the protected constructor, which stores it in a final field that never changes afterward.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.lms.R;

/**
 * Public final fields let activity code reach views such as createPcdRecycle or createPcdRemark
 * directly, rather than looking each one up by id.
 */
public abstract class ActivityCreatePcdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createPcdBack;

  @NonNull
  public final TextView createPcdCangku;

  @NonNull
  public final TextView createPcdFanshenhe;

  @NonNull
  public final TextView createPcdId;

  @NonNull
  public final LinearLayout createPcdIdLiner;

  @NonNull
  public final TextView createPcdJibenLine;

  @NonNull
  public final LinearLayout createPcdLinerBottom;

  @NonNull
  public final LinearLayout createPcdLinerJiben;

  @NonNull
  public final TextView createPcdModify;

  @NonNull
  public final TextView createPcdOk;

  @NonNull
  public final TextView createPcdPeichangLine;

  @NonNull
  public final LinearLayout createPcdPeichangMessage;

  @NonNull
  public final EditText createPcdPeichangren;

  /**
   * As a RecyclerView, this shows no items until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView createPcdRecycle;

  @NonNull
  public final RelativeLayout createPcdRelBottom;

  @NonNull
  public final RelativeLayout createPcdRelSave;

  @NonNull
  public final EditText createPcdRemark;

  @NonNull
  public final TextView createPcdShenhe;

  @NonNull
  public final TextView createPcdTitle;

  @NonNull
  public final TextView createPcdTransdate;

  @NonNull
  public final TextView createPcdTvJiben;

  @NonNull
  public final TextView createPcdTvPeichang;

  @NonNull
  public final TextView createPcdXmName;

  @NonNull
  public final EditText createPcdYanshouren;

  @NonNull
  public final LinearLayout createProjectNameLiner;

  @NonNull
  public final LinearLayout linerLeft;

  @NonNull
  public final LinearLayout linerRight;

  /**
   * Views arrive already cast by the subclass. Several parameters share a type, so the subclass's
   * argument order must match this list exactly, or views end up in the wrong fields with no
   * compile error.
   */
  protected ActivityCreatePcdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createPcdBack, TextView createPcdCangku, TextView createPcdFanshenhe,
      TextView createPcdId, LinearLayout createPcdIdLiner, TextView createPcdJibenLine,
      LinearLayout createPcdLinerBottom, LinearLayout createPcdLinerJiben, TextView createPcdModify,
      TextView createPcdOk, TextView createPcdPeichangLine, LinearLayout createPcdPeichangMessage,
      EditText createPcdPeichangren, RecyclerView createPcdRecycle,
      RelativeLayout createPcdRelBottom, RelativeLayout createPcdRelSave,
      EditText createPcdRemark, TextView createPcdShenhe, TextView createPcdTitle,
      TextView createPcdTransdate, TextView createPcdTvJiben, TextView createPcdTvPeichang,
      TextView createPcdXmName, EditText createPcdYanshouren,
      LinearLayout createProjectNameLiner, LinearLayout linerLeft, LinearLayout linerRight) {
    // Passes the component, root and observed-field count to ViewDataBinding before the fields are
    // set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.createPcdBack = createPcdBack;
    this.createPcdCangku = createPcdCangku;
    this.createPcdFanshenhe = createPcdFanshenhe;
    this.createPcdId = createPcdId;
    this.createPcdIdLiner = createPcdIdLiner;
    this.createPcdJibenLine = createPcdJibenLine;
    this.createPcdLinerBottom = createPcdLinerBottom;
    this.createPcdLinerJiben = createPcdLinerJiben;
    this.createPcdModify = createPcdModify;
    this.createPcdOk = createPcdOk;
    this.createPcdPeichangLine = createPcdPeichangLine;
    this.createPcdPeichangMessage = createPcdPeichangMessage;
    this.createPcdPeichangren = createPcdPeichangren;
    this.createPcdRecycle = createPcdRecycle;
    this.createPcdRelBottom = createPcdRelBottom;
    this.createPcdRelSave = createPcdRelSave;
    this.createPcdRemark = createPcdRemark;
    this.createPcdShenhe = createPcdShenhe;
    this.createPcdTitle = createPcdTitle;
    this.createPcdTransdate = createPcdTransdate;
    this.createPcdTvJiben = createPcdTvJiben;
    this.createPcdTvPeichang = createPcdTvPeichang;
    this.createPcdXmName = createPcdXmName;
    this.createPcdYanshouren = createPcdYanshouren;
    this.createProjectNameLiner = createProjectNameLiner;
    this.linerLeft = linerLeft;
    this.linerRight = linerRight;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise a non-null root only
   * supplies layout params for the top view.
   */
  @NonNull
  public static ActivityCreatePcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<ActivityCreatePcdBinding>inflateInternal(inflater, R.layout.activity_create_pcd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to an overload that inflates with no parent and does not attach, so the caller must
    // place the returned root view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, parent-dependent layout attributes on the top element wait until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityCreatePcdBinding>inflateInternal(inflater, R.layout.activity_create_pcd, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_create_pcd rather than inflating a new
   * one.
   */
  public static ActivityCreatePcdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCreatePcdBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by the layout id and returns ViewDataBinding, so the result is
    // cast to this class.
    return (ActivityCreatePcdBinding)bind(component, view, R.layout.activity_create_pcd);
  }
}
