/*
 * Holds final references to the nine views of a create screen, so callers reach them as typed
 * fields instead of looking them up by id. A subclass supplies every view through the protected
 * constructor, in parameter order, after mapping the inflated layout.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateWzlbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createWzlbBack;

  @NonNull
  public final TextView createWzlbTitle;

  @NonNull
  public final LinearLayout createWzlbTypeLiner;

  /**
   * The field takes its name from the id home_rg_baoliao, which the subclass maps to slot 4, not
   * from the create_wzlb prefix its neighbours share.
   */
  @NonNull
  public final RadioGroup homeRgBaoliao;

  @NonNull
  public final EditText createWzlbName;

  @NonNull
  public final EditText createWzlbJzdw;

  @NonNull
  public final EditText createWzlbHsdw;

  @NonNull
  public final EditText createWzlbDwxs;

  @NonNull
  public final TextView createWzlbOk;

  protected ActivityCreateWzlbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createWzlbBack, TextView createWzlbTitle, LinearLayout createWzlbTypeLiner,
      RadioGroup homeRgBaoliao, EditText createWzlbName, EditText createWzlbJzdw,
      EditText createWzlbHsdw, EditText createWzlbDwxs, TextView createWzlbOk) {
    // The local field count tells the library how many observable fields the subclass watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.createWzlbBack = createWzlbBack;
    this.createWzlbTitle = createWzlbTitle;
    this.createWzlbTypeLiner = createWzlbTypeLiner;
    this.homeRgBaoliao = homeRgBaoliao;
    this.createWzlbName = createWzlbName;
    this.createWzlbJzdw = createWzlbJzdw;
    this.createWzlbHsdw = createWzlbHsdw;
    this.createWzlbDwxs = createWzlbDwxs;
    this.createWzlbOk = createWzlbOk;
  }
}
