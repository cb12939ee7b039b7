/*
 * Exposes a TextView and an ImageView from the item_juese_list layout and static factories that
 * inflate that layout or bind a view already inflated from it. Every overload without a component
 * argument reaches its deprecated counterpart with DataBindingUtil's default component. That
 * counterpart hands R.layout.item_juese_list to ViewDataBinding.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

@SuppressWarnings("unused")
public abstract class ItemJueseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemJueseName;

  @NonNull
  public final ImageView itemJueseSelect;

  /**
   * Views come in field-name order, name first and then the select image, already cast by the
   * subclass.
   */
  protected ItemJueseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemJueseName, ImageView itemJueseSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJueseName = itemJueseName;
    this.itemJueseSelect = itemJueseSelect;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; either way root provides layout
   * parameters.
   */
  @NonNull
  public static ItemJueseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJueseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJueseListBinding>inflateInternal(inflater, R.layout.item_juese_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the view gets no container layout parameters
   * yet.
   */
  @NonNull
  public static ItemJueseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJueseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJueseListBinding>inflateInternal(inflater, R.layout.item_juese_list, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_juese_list hierarchy.
   */
  public static ItemJueseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJueseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJueseListBinding)bind(component, view, R.layout.item_juese_list);
  }
}
