/*
 * Holds final references to three views of one layout, an ImageView, a RecyclerView and a
 * TextView, set once by the protected constructor from views a subclass has found.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPcdWzHeduiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcdWzHeduiBack;

  @NonNull
  public final RecyclerView heduiRecycle;

  @NonNull
  public final TextView pcdWzHeduiOk;

  /**
   * All three views have distinct types, so arguments passed in the wrong order fail to compile.
   */
  protected ActivityPcdWzHeduiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcdWzHeduiBack, RecyclerView heduiRecycle, TextView pcdWzHeduiOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcdWzHeduiBack = pcdWzHeduiBack;
    this.heduiRecycle = heduiRecycle;
    this.pcdWzHeduiOk = pcdWzHeduiOk;
  }
}
