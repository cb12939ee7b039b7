/*
 * Exposes an ImageView and a WebView of one layout as final typed fields, which a subclass fills
 * once through the protected constructor after ViewDataBinding has taken the root.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWechatFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wechatflowBack;

  @NonNull
  public final WebView wechatflowWebview;

  protected ActivityWechatFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wechatflowBack,
      WebView wechatflowWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatflowBack = wechatflowBack;
    this.wechatflowWebview = wechatflowWebview;
  }
}
