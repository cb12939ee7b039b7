/*
 * Concrete binding for activity_create_ht. A static id table tells mapBindings which array slot
 * each identified view lands in, and the private constructor casts those slots into the parent's
 * fields. No variables or expressions are bound, so the rebind cycle is minimal: a single dirty
 * flag is set at construction and by invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings only clears the flag. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.talnetra.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

public class ActivityCreateHtBindingImpl extends ActivityCreateHtBinding {

  /**
   * Null, so mapBindings resolves no included layouts for this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 through 4 are absent from this
    // table, so mapBindings finds those views another way. They are the same five views whose tags
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    // Example: create_ht_back lands in slot 5, and the constructor passes bindings[5] as the
    // createHtBack argument.
    sViewsWithIds.put(R.id.create_ht_back, 5);
    sViewsWithIds.put(R.id.create_ht_title, 6);
    sViewsWithIds.put(R.id.ht_detail_qianshu, 7);
    sViewsWithIds.put(R.id.ht_create_submit, 8);
    sViewsWithIds.put(R.id.ht_banben, 9);
    sViewsWithIds.put(R.id.ht_banben_txt, 10);
    sViewsWithIds.put(R.id.ht_tabs, 11);
    sViewsWithIds.put(R.id.ht_id, 12);
    sViewsWithIds.put(R.id.ht_status, 13);
    sViewsWithIds.put(R.id.ht_name_et, 14);
    sViewsWithIds.put(R.id.ht_qianding_date, 15);
    sViewsWithIds.put(R.id.ht_start_date, 16);
    sViewsWithIds.put(R.id.ht_end_date, 17);
    sViewsWithIds.put(R.id.ht_baozhengjin_et, 18);
    sViewsWithIds.put(R.id.ht_address_et, 19);
    sViewsWithIds.put(R.id.ht_company, 20);
    sViewsWithIds.put(R.id.ht_jiesuan_day, 21);
    sViewsWithIds.put(R.id.ht_zufei_liner, 22);
    sViewsWithIds.put(R.id.create_xieyi_liner_chuangtong, 23);
    sViewsWithIds.put(R.id.img_chuangtong, 24);
    sViewsWithIds.put(R.id.create_xieyi_liner_pankou, 25);
    sViewsWithIds.put(R.id.img_pankou, 26);
    sViewsWithIds.put(R.id.ht_bianjiwuzi2, 27);
    sViewsWithIds.put(R.id.xieyi_dw, 28);
    sViewsWithIds.put(R.id.ht_wuzi_recycler, 29);
    sViewsWithIds.put(R.id.ht_wxx_recycler, 30);
    sViewsWithIds.put(R.id.rel_bianji, 31);
    sViewsWithIds.put(R.id.ht_bianjiwuzi, 32);
    sViewsWithIds.put(R.id.ht_zafei_liner, 33);
    sViewsWithIds.put(R.id.ht_shangche_price_et, 34);
    sViewsWithIds.put(R.id.ht_xiache_price_et, 35);
    sViewsWithIds.put(R.id.ht_faliao_yunshufei_et, 36);
    sViewsWithIds.put(R.id.ht_shouliao_yunshufei_et, 37);
    sViewsWithIds.put(R.id.ht_zhina_price_et, 38);
    sViewsWithIds.put(R.id.ht_znj_date, 39);
    sViewsWithIds.put(R.id.ht_zhuangxiefei, 40);
    sViewsWithIds.put(R.id.ht_yunfei, 41);
    sViewsWithIds.put(R.id.ht_zafei, 42);
    sViewsWithIds.put(R.id.ht_jiesuan_type, 43);
    sViewsWithIds.put(R.id.ht_yajin_et, 44);
    sViewsWithIds.put(R.id.ht_yunshu_type, 45);
    sViewsWithIds.put(R.id.ht_rel_bottom, 46);
    sViewsWithIds.put(R.id.ht_fanshenhe, 47);
    sViewsWithIds.put(R.id.ht_liner_bottom, 48);
    sViewsWithIds.put(R.id.ht_shenhe, 49);
    sViewsWithIds.put(R.id.ht_modify, 50);
    sViewsWithIds.put(R.id.ht_modify_rel, 51);
    sViewsWithIds.put(R.id.ht_rg_banben, 52);
    sViewsWithIds.put(R.id.ht_rb_now, 53);
    sViewsWithIds.put(R.id.ht_rb_new, 54);
    sViewsWithIds.put(R.id.ht_yearmonth, 55);
    sViewsWithIds.put(R.id.ht_cancel, 56);
    sViewsWithIds.put(R.id.ht_submit, 57);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;

  /**
   * mapBindings walks the tree under root and fills an array of 58 slots, one more than the
   * highest index used in the table, 57.
   */
  public ActivityCreateHtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private ActivityCreateHtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. The casts follow the parent constructor's
    // parameter order, so bindings[23] becomes createXieyiLinerChuangtong and bindings[1] becomes
    // htJibenLiner. A slot of the wrong class fails with ClassCastException, but two TextView
    // slots swapped would bind silently.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.EditText) bindings[19]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[36]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[43]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[50]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RadioButton) bindings[54]
        , (android.widget.RadioButton) bindings[53]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.RadioGroup) bindings[52]
        , (android.widget.EditText) bindings[34]
        , (android.widget.TextView) bindings[49]
        , (android.widget.EditText) bindings[37]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[57]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.EditText) bindings[35]
        , (android.widget.EditText) bindings[44]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[42]
        , (androidx.core.widget.NestedScrollView) bindings[33]
        , (android.widget.EditText) bindings[38]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.TextView) bindings[28]
        );
    // Clears the tag on each of the five views found outside the id table. htJibenLiner and
    // htLinerMsg come from slots 1 and 2.
    this.htJibenLiner.setTag(null);
    this.htLinerMsg.setTag(null);
    // Slots 0, 3 and 4 have no public field in the parent, so this class keeps them in private
    // fields.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view, so later lookups for that view return this instance
    // instead of binding it again.
    setRootTag(root);
    // Runs last, so the dirty flag is set and a rebind is requested only after every field has
    // been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this binding because invalidateAll and executeBindings may run on different threads
    // while sharing mDirtyFlags.
    synchronized(this) {
        // 0x1 is the only flag in the mapping, so assigning it rather than OR-ing it in loses
        // nothing.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id, stores nothing and reports true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
