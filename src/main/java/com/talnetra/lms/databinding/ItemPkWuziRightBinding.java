/*
 * Exposes no views; it only passes the root and local field count on to the base binding.
 */
package com.talnetra.lms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPkWuziRightBinding extends ViewDataBinding {
  protected ItemPkWuziRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
