/*
 * Resolves which data binding class belongs to an inflated layout, for the androidx data binding
 * library's DataBinderMapper lookups. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 122. getDataBinder switches on that number, requires the root view's tag to
 * equal the one string "layout/<name>_0" for that layout, and then constructs the matching
 * BindingImpl from the component and view. getLayoutId goes the other way, from such a tag to the
 * R.layout id, through a HashMap kept in a nested class, while convertBrIdToString names only
 * variable id 0. Unknown ids and tags give null or 0 instead of an exception, collectDependencies
 * supplies one further mapper from the library's base adapters package, and both tables are filled
 * once in static initializers and only read afterwards.
 */
package com.talnetra.lms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.databinding.ActivityApproveEnterpriseBindingImpl;
import com.talnetra.lms.databinding.ActivityApproveFaceTypeBindingImpl;
import com.talnetra.lms.databinding.ActivityApprovePhoneBindingImpl;
import com.talnetra.lms.databinding.ActivityApproveShouquanBindingImpl;
import com.talnetra.lms.databinding.ActivityApproveSuccessBindingImpl;
import com.talnetra.lms.databinding.ActivityBianjiYingyongBindingImpl;
import com.talnetra.lms.databinding.ActivityBtdBindingImpl;
import com.talnetra.lms.databinding.ActivityCangkuDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityCangkuManageBindingImpl;
import com.talnetra.lms.databinding.ActivityChengyunCompanyManageBindingImpl;
import com.talnetra.lms.databinding.ActivityChengyunDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateBtdBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateCangkuBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateChengyunBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateCustomerBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateDriverBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateHtBindingImpl;
import com.talnetra.lms.databinding.ActivityCreatePcdBindingImpl;
import com.talnetra.lms.databinding.ActivityCreatePkModelBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateQichuBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateRoleBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateWzChildBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateWzjsBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateWzlbBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateXieyiBindingImpl;
import com.talnetra.lms.databinding.ActivityCreateYuangongBindingImpl;
import com.talnetra.lms.databinding.ActivityCustomerBindingImpl;
import com.talnetra.lms.databinding.ActivityCustomerDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityCustomerManageBindingImpl;
import com.talnetra.lms.databinding.ActivityDaiQianShuBindingImpl;
import com.talnetra.lms.databinding.ActivityDanjuQianshuBindingImpl;
import com.talnetra.lms.databinding.ActivityDiaoboxieyiManageBindingImpl;
import com.talnetra.lms.databinding.ActivityEmptyBindingImpl;
import com.talnetra.lms.databinding.ActivityFaceSwipingBindingImpl;
import com.talnetra.lms.databinding.ActivityFenshuHistoryBindingImpl;
import com.talnetra.lms.databinding.ActivityFenshuHistoryDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityHtManageBindingImpl;
import com.talnetra.lms.databinding.ActivityHtNewQianshuBindingImpl;
import com.talnetra.lms.databinding.ActivityHtQianshuBindingImpl;
import com.talnetra.lms.databinding.ActivityKaipiaoBindingImpl;
import com.talnetra.lms.databinding.ActivityKsyDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityModifyMessageBindingImpl;
import com.talnetra.lms.databinding.ActivityOrderSettlementBindingImpl;
import com.talnetra.lms.databinding.ActivityPankouModelBindingImpl;
import com.talnetra.lms.databinding.ActivityPankoumodelListBindingImpl;
import com.talnetra.lms.databinding.ActivityPcdBindingImpl;
import com.talnetra.lms.databinding.ActivityPcdWzHeduiBindingImpl;
import com.talnetra.lms.databinding.ActivityPdfShareBindingImpl;
import com.talnetra.lms.databinding.ActivityPersonalAuthenBindingImpl;
import com.talnetra.lms.databinding.ActivityPkWuziPriceBindingImpl;
import com.talnetra.lms.databinding.ActivityQianDanBindingImpl;
import com.talnetra.lms.databinding.ActivityQianShuBindingImpl;
import com.talnetra.lms.databinding.ActivityQiandanBuyBindingImpl;
import com.talnetra.lms.databinding.ActivityQiandanServiceNumBindingImpl;
import com.talnetra.lms.databinding.ActivityQichuDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityQichuListBindingImpl;
import com.talnetra.lms.databinding.ActivityQuanxianBindingImpl;
import com.talnetra.lms.databinding.ActivityRenZhengBindingImpl;
import com.talnetra.lms.databinding.ActivityRoleDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityRoleListBindingImpl;
import com.talnetra.lms.databinding.ActivitySelectCreateTypeBindingImpl;
import com.talnetra.lms.databinding.ActivitySelectTypeBindingImpl;
import com.talnetra.lms.databinding.ActivitySelectWuziPriceBindingImpl;
import com.talnetra.lms.databinding.ActivityVipHistoryBindingImpl;
import com.talnetra.lms.databinding.ActivityWechatFlowBindingImpl;
import com.talnetra.lms.databinding.ActivityWeixiuxiangManageBindingImpl;
import com.talnetra.lms.databinding.ActivityWuziManagerBindingImpl;
import com.talnetra.lms.databinding.ActivityWuziTypeBindingImpl;
import com.talnetra.lms.databinding.ActivityWxxModifyBindingImpl;
import com.talnetra.lms.databinding.ActivityWzChildDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityWzJiesuanBindingImpl;
import com.talnetra.lms.databinding.ActivityWzjsDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityWzlbDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityYgongJueseBindingImpl;
import com.talnetra.lms.databinding.ActivityYuangongDetailBindingImpl;
import com.talnetra.lms.databinding.ActivityYuangongListBindingImpl;
import com.talnetra.lms.databinding.DialogPopPictureBindingImpl;
import com.talnetra.lms.databinding.DialogShareBindingImpl;
import com.talnetra.lms.databinding.FragmentHomeBindingImpl;
import com.talnetra.lms.databinding.ItemBianjiYyBindingImpl;
import com.talnetra.lms.databinding.ItemBianjiYyItemBindingImpl;
import com.talnetra.lms.databinding.ItemBjgnTopBindingImpl;
import com.talnetra.lms.databinding.ItemBtdListBindingImpl;
import com.talnetra.lms.databinding.ItemCangkuListBindingImpl;
import com.talnetra.lms.databinding.ItemCygsListBindingImpl;
import com.talnetra.lms.databinding.ItemDaiqianshuBindingImpl;
import com.talnetra.lms.databinding.ItemDbxyListBindingImpl;
import com.talnetra.lms.databinding.ItemDialogPersonBindingImpl;
import com.talnetra.lms.databinding.ItemDialogStringBindingImpl;
import com.talnetra.lms.databinding.ItemDzdjQianshuListBindingImpl;
import com.talnetra.lms.databinding.ItemEqbCishuBindingImpl;
import com.talnetra.lms.databinding.ItemFenshuBindingImpl;
import com.talnetra.lms.databinding.ItemFenshuHistoryBindingImpl;
import com.talnetra.lms.databinding.ItemHtListBindingImpl;
import com.talnetra.lms.databinding.ItemHtWxxBindingImpl;
import com.talnetra.lms.databinding.ItemImgListBindingImpl;
import com.talnetra.lms.databinding.ItemJueseListBindingImpl;
import com.talnetra.lms.databinding.ItemKhListBindingImpl;
import com.talnetra.lms.databinding.ItemPcdHeduiShowBindingImpl;
import com.talnetra.lms.databinding.ItemPcdWzBindingImpl;
import com.talnetra.lms.databinding.ItemPkModelListBindingImpl;
import com.talnetra.lms.databinding.ItemPkWuziLeftBindingImpl;
import com.talnetra.lms.databinding.ItemPkWuziRightBindingImpl;
import com.talnetra.lms.databinding.ItemPklistListBindingImpl;
import com.talnetra.lms.databinding.ItemPkwuziSettingBindingImpl;
import com.talnetra.lms.databinding.ItemQichuListBindingImpl;
import com.talnetra.lms.databinding.ItemQuanxianBindingImpl;
import com.talnetra.lms.databinding.ItemQuanxianListBindingImpl;
import com.talnetra.lms.databinding.ItemRoleListBindingImpl;
import com.talnetra.lms.databinding.ItemRoledetailBindingImpl;
import com.talnetra.lms.databinding.ItemServiceFlowBindingImpl;
import com.talnetra.lms.databinding.ItemSijiListBindingImpl;
import com.talnetra.lms.databinding.ItemVipGoodsBindingImpl;
import com.talnetra.lms.databinding.ItemWeixiuxiangBindingImpl;
import com.talnetra.lms.databinding.ItemWxlbListBindingImpl;
import com.talnetra.lms.databinding.ItemWzxxLeftBindingImpl;
import com.talnetra.lms.databinding.ItemWzxxRightBindingImpl;
import com.talnetra.lms.databinding.ItemXieyiWuziBindingImpl;
import com.talnetra.lms.databinding.ItemYuangongListBindingImpl;
import com.talnetra.lms.databinding.ItemYyBindingImpl;
import com.talnetra.lms.databinding.ItemYyListBindingImpl;
import com.talnetra.lms.databinding.NewFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's abstract DataBinderMapper; each override below answers
 * one kind of lookup and reads only static tables, so an instance holds no state of its own and
 * any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold; getDataBinder reads 0 as "not one of these layouts", so a layout given the number 0
   * would be unreachable.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEENTERPRISE = 1;

  /**
   * The numbers must be distinct as well as positive: all of them are case labels of one switch,
   * and Java rejects two case labels with the same value at compile time, so a clash shows up as a
   * build error rather than as the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEFACETYPE = 2;

  private static final int LAYOUT_ACTIVITYAPPROVEPHONE = 3;

  private static final int LAYOUT_ACTIVITYAPPROVESHOUQUAN = 4;

  /**
   * Worked trace: the static block stores R.layout.activity_approve_success under 5, so a
   * getDataBinder call with that layout id enters case LAYOUT_ACTIVITYAPPROVESUCCESS and, if the
   * root tag is "layout/activity_approve_success_0", returns a new
   * ActivityApproveSuccessBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYAPPROVESUCCESS = 5;

  private static final int LAYOUT_ACTIVITYBIANJIYINGYONG = 6;

  /**
   * activity_btd has number 7, and "layout/activity_btd_0" is the only tag the arm for 7 accepts;
   * a root tagged "layout/activity_create_btd_0" belongs to number 12 and is refused by this arm
   * with an IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYBTD = 7;

  private static final int LAYOUT_ACTIVITYCANGKUDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCANGKUMANAGE = 9;

  private static final int LAYOUT_ACTIVITYCHENGYUNCOMPANYMANAGE = 10;

  private static final int LAYOUT_ACTIVITYCHENGYUNDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCREATEBTD = 12;

  private static final int LAYOUT_ACTIVITYCREATECANGKU = 13;

  private static final int LAYOUT_ACTIVITYCREATECHENGYUN = 14;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMER = 15;

  private static final int LAYOUT_ACTIVITYCREATEDRIVER = 16;

  private static final int LAYOUT_ACTIVITYCREATEHT = 17;

  private static final int LAYOUT_ACTIVITYCREATEPCD = 18;

  private static final int LAYOUT_ACTIVITYCREATEPKMODEL = 19;

  private static final int LAYOUT_ACTIVITYCREATEQICHU = 20;

  private static final int LAYOUT_ACTIVITYCREATEROLE = 21;

  private static final int LAYOUT_ACTIVITYCREATEWZCHILD = 22;

  private static final int LAYOUT_ACTIVITYCREATEWZJS = 23;

  private static final int LAYOUT_ACTIVITYCREATEWZLB = 24;

  private static final int LAYOUT_ACTIVITYCREATEXIEYI = 25;

  private static final int LAYOUT_ACTIVITYCREATEYUANGONG = 26;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 27;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGE = 29;

  private static final int LAYOUT_ACTIVITYDAIQIANSHU = 30;

  private static final int LAYOUT_ACTIVITYDANJUQIANSHU = 31;

  private static final int LAYOUT_ACTIVITYDIAOBOXIEYIMANAGE = 32;

  /**
   * Even a layout named activity_empty needs its own number, table entry and case; a layout with
   * no entry is never bound by this mapper, because its lookup gives 0 and getDataBinder returns
   * null.
   */
  private static final int LAYOUT_ACTIVITYEMPTY = 33;

  private static final int LAYOUT_ACTIVITYFACESWIPING = 34;

  private static final int LAYOUT_ACTIVITYFENSHUHISTORY = 35;

  private static final int LAYOUT_ACTIVITYFENSHUHISTORYDETAIL = 36;

  private static final int LAYOUT_ACTIVITYHTMANAGE = 37;

  private static final int LAYOUT_ACTIVITYHTNEWQIANSHU = 38;

  private static final int LAYOUT_ACTIVITYHTQIANSHU = 39;

  private static final int LAYOUT_ACTIVITYKAIPIAO = 40;

  private static final int LAYOUT_ACTIVITYKSYDETAIL = 41;

  private static final int LAYOUT_ACTIVITYMODIFYMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYORDERSETTLEMENT = 43;

  /**
   * activity_pankou_model (44) and activity_pankoumodel_list (45) are spelled differently beyond
   * the suffix; each arm's tag string spells its layout name exactly, underscores included, so a
   * root whose tag differs in any character fails the check.
   */
  private static final int LAYOUT_ACTIVITYPANKOUMODEL = 44;

  private static final int LAYOUT_ACTIVITYPANKOUMODELLIST = 45;

  private static final int LAYOUT_ACTIVITYPCD = 46;

  private static final int LAYOUT_ACTIVITYPCDWZHEDUI = 47;

  private static final int LAYOUT_ACTIVITYPDFSHARE = 48;

  private static final int LAYOUT_ACTIVITYPERSONALAUTHEN = 49;

  private static final int LAYOUT_ACTIVITYPKWUZIPRICE = 50;

  /**
   * Declaration order and numeric order part here: LAYOUT_ACTIVITYQIANSHU, declared three
   * constants below, holds 52, while the two declared in between hold 53 and 54. The lookup only
   * needs each number unique and above zero, so the order of these declarations changes nothing at
   * run time.
   */
  private static final int LAYOUT_ACTIVITYQIANDAN = 51;

  private static final int LAYOUT_ACTIVITYQIANDANBUY = 53;

  private static final int LAYOUT_ACTIVITYQIANDANSERVICENUM = 54;

  /**
   * 52 fills the gap between LAYOUT_ACTIVITYQIANDAN (51) and LAYOUT_ACTIVITYQIANDANBUY (53), so
   * the numbers 51 to 56 are each used once even though they are declared out of order.
   */
  private static final int LAYOUT_ACTIVITYQIANSHU = 52;

  private static final int LAYOUT_ACTIVITYQICHUDETAIL = 55;

  private static final int LAYOUT_ACTIVITYQICHULIST = 56;

  private static final int LAYOUT_ACTIVITYQUANXIAN = 57;

  private static final int LAYOUT_ACTIVITYRENZHENG = 58;

  private static final int LAYOUT_ACTIVITYROLEDETAIL = 59;

  private static final int LAYOUT_ACTIVITYROLELIST = 60;

  private static final int LAYOUT_ACTIVITYSELECTCREATETYPE = 61;

  private static final int LAYOUT_ACTIVITYSELECTTYPE = 62;

  private static final int LAYOUT_ACTIVITYSELECTWUZIPRICE = 63;

  private static final int LAYOUT_ACTIVITYVIPHISTORY = 64;

  private static final int LAYOUT_ACTIVITYWECHATFLOW = 65;

  private static final int LAYOUT_ACTIVITYWEIXIUXIANGMANAGE = 66;

  private static final int LAYOUT_ACTIVITYWUZIMANAGER = 67;

  private static final int LAYOUT_ACTIVITYWUZITYPE = 68;

  private static final int LAYOUT_ACTIVITYWXXMODIFY = 69;

  private static final int LAYOUT_ACTIVITYWZCHILDDETAIL = 70;

  private static final int LAYOUT_ACTIVITYWZJIESUAN = 71;

  private static final int LAYOUT_ACTIVITYWZJSDETAIL = 72;

  private static final int LAYOUT_ACTIVITYWZLBDETAIL = 73;

  private static final int LAYOUT_ACTIVITYYGONGJUESE = 74;

  private static final int LAYOUT_ACTIVITYYUANGONGDETAIL = 75;

  private static final int LAYOUT_ACTIVITYYUANGONGLIST = 76;

  /**
   * From here on the numbers cover dialog, fragment and item layouts rather than activity layouts;
   * getDataBinder treats them exactly like the activity layouts, with the same tag rule and the
   * same exceptions.
   */
  private static final int LAYOUT_DIALOGPOPPICTURE = 77;

  private static final int LAYOUT_DIALOGSHARE = 78;

  /**
   * fragment_home (79) and new_fragment_home (122) are separate layouts with separate tags,
   * "layout/fragment_home_0" and "layout/new_fragment_home_0"; a root tagged for one is rejected
   * when bound under the other's id.
   */
  private static final int LAYOUT_FRAGMENTHOME = 79;

  private static final int LAYOUT_ITEMBIANJIYY = 80;

  /**
   * item_bianji_yy (80) and item_bianji_yy_item (81) share a name prefix, but tags are compared
   * with equals, not as prefixes, so "layout/item_bianji_yy_0" never satisfies the check for 81,
   * and the reverse fails too.
   */
  private static final int LAYOUT_ITEMBIANJIYYITEM = 81;

  private static final int LAYOUT_ITEMBJGNTOP = 82;

  private static final int LAYOUT_ITEMBTDLIST = 83;

  private static final int LAYOUT_ITEMCANGKULIST = 84;

  private static final int LAYOUT_ITEMCYGSLIST = 85;

  private static final int LAYOUT_ITEMDAIQIANSHU = 86;

  private static final int LAYOUT_ITEMDBXYLIST = 87;

  private static final int LAYOUT_ITEMDIALOGPERSON = 88;

  private static final int LAYOUT_ITEMDIALOGSTRING = 89;

  private static final int LAYOUT_ITEMDZDJQIANSHULIST = 90;

  private static final int LAYOUT_ITEMEQBCISHU = 91;

  private static final int LAYOUT_ITEMFENSHU = 92;

  private static final int LAYOUT_ITEMFENSHUHISTORY = 93;

  private static final int LAYOUT_ITEMHTLIST = 94;

  private static final int LAYOUT_ITEMHTWXX = 95;

  private static final int LAYOUT_ITEMIMGLIST = 96;

  private static final int LAYOUT_ITEMJUESELIST = 97;

  private static final int LAYOUT_ITEMKHLIST = 98;

  private static final int LAYOUT_ITEMPCDHEDUISHOW = 99;

  private static final int LAYOUT_ITEMPCDWZ = 100;

  /**
   * 104 puts this layout after LAYOUT_ITEMPKWUZIRIGHT (103) even though it is declared before
   * LAYOUT_ITEMPKMODELLIST (101); the puts and the switch arms below follow the same placement,
   * though neither depends on it.
   */
  private static final int LAYOUT_ITEMPKLISTLIST = 104;

  private static final int LAYOUT_ITEMPKMODELLIST = 101;

  private static final int LAYOUT_ITEMPKWUZILEFT = 102;

  private static final int LAYOUT_ITEMPKWUZIRIGHT = 103;

  private static final int LAYOUT_ITEMPKWUZISETTING = 105;

  private static final int LAYOUT_ITEMQICHULIST = 106;

  private static final int LAYOUT_ITEMQUANXIAN = 107;

  private static final int LAYOUT_ITEMQUANXIANLIST = 108;

  /**
   * LAYOUT_ITEMROLEDETAIL holds 110 and LAYOUT_ITEMROLELIST, declared after it, holds 109; the
   * switch matches by value, so swapping the two declarations would not change which binding
   * either layout gets.
   */
  private static final int LAYOUT_ITEMROLEDETAIL = 110;

  private static final int LAYOUT_ITEMROLELIST = 109;

  private static final int LAYOUT_ITEMSERVICEFLOW = 111;

  private static final int LAYOUT_ITEMSIJILIST = 112;

  private static final int LAYOUT_ITEMVIPGOODS = 113;

  private static final int LAYOUT_ITEMWEIXIUXIANG = 114;

  private static final int LAYOUT_ITEMWXLBLIST = 115;

  /**
   * The left and right variants (116 and 117) are distinct layouts with distinct tags and binding
   * classes; passing a view inflated from item_wzxx_left with the id of item_wzxx_right fails the
   * tag check and throws.
   */
  private static final int LAYOUT_ITEMWZXXLEFT = 116;

  private static final int LAYOUT_ITEMWZXXRIGHT = 117;

  private static final int LAYOUT_ITEMXIEYIWUZI = 118;

  private static final int LAYOUT_ITEMYUANGONGLIST = 119;

  private static final int LAYOUT_ITEMYY = 120;

  private static final int LAYOUT_ITEMYYLIST = 121;

  /**
   * 122 is the highest number and the number of layout constants, which is why both lookup tables
   * are created with capacity 122. A new layout needs an unused positive number, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
   * InnerLayoutIdLookup; leaving out any one of these breaks one of the lookups for it.
   */
  private static final int LAYOUT_NEWFRAGMENTHOME = 122;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. SparseIntArray stores int
   * keys without boxing and answers 0 for a missing key, which is the signal getDataBinder tests;
   * an initial capacity of 122 fits the 122 puts below without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // The table field is declared before this static block, and static initializers run in textual
    // order, so the array already exists when these puts run at class initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_enterprise, LAYOUT_ACTIVITYAPPROVEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_face_type, LAYOUT_ACTIVITYAPPROVEFACETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_phone, LAYOUT_ACTIVITYAPPROVEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_shouquan, LAYOUT_ACTIVITYAPPROVESHOUQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_success, LAYOUT_ACTIVITYAPPROVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bianji_yingyong, LAYOUT_ACTIVITYBIANJIYINGYONG);
    // put replaces the value when a key repeats, so each R.layout id must appear only once in this
    // block; a second put for the same id would leave only the later number without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btd, LAYOUT_ACTIVITYBTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cangku_detail, LAYOUT_ACTIVITYCANGKUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cangku_manage, LAYOUT_ACTIVITYCANGKUMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyun_company_manage, LAYOUT_ACTIVITYCHENGYUNCOMPANYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyun_detail, LAYOUT_ACTIVITYCHENGYUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_btd, LAYOUT_ACTIVITYCREATEBTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_cangku, LAYOUT_ACTIVITYCREATECANGKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_chengyun, LAYOUT_ACTIVITYCREATECHENGYUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_customer, LAYOUT_ACTIVITYCREATECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_driver, LAYOUT_ACTIVITYCREATEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ht, LAYOUT_ACTIVITYCREATEHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pcd, LAYOUT_ACTIVITYCREATEPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pk_model, LAYOUT_ACTIVITYCREATEPKMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_qichu, LAYOUT_ACTIVITYCREATEQICHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_role, LAYOUT_ACTIVITYCREATEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wz_child, LAYOUT_ACTIVITYCREATEWZCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wzjs, LAYOUT_ACTIVITYCREATEWZJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wzlb, LAYOUT_ACTIVITYCREATEWZLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_xieyi, LAYOUT_ACTIVITYCREATEXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_yuangong, LAYOUT_ACTIVITYCREATEYUANGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_manage, LAYOUT_ACTIVITYCUSTOMERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dai_qian_shu, LAYOUT_ACTIVITYDAIQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_danju_qianshu, LAYOUT_ACTIVITYDANJUQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diaoboxieyi_manage, LAYOUT_ACTIVITYDIAOBOXIEYIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_swiping, LAYOUT_ACTIVITYFACESWIPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fenshu_history, LAYOUT_ACTIVITYFENSHUHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fenshu_history_detail, LAYOUT_ACTIVITYFENSHUHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ht_manage, LAYOUT_ACTIVITYHTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ht_new_qianshu, LAYOUT_ACTIVITYHTNEWQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ht_qianshu, LAYOUT_ACTIVITYHTQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kaipiao, LAYOUT_ACTIVITYKAIPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ksy_detail, LAYOUT_ACTIVITYKSYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_message, LAYOUT_ACTIVITYMODIFYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_settlement, LAYOUT_ACTIVITYORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pankou_model, LAYOUT_ACTIVITYPANKOUMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pankoumodel_list, LAYOUT_ACTIVITYPANKOUMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pcd, LAYOUT_ACTIVITYPCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pcd_wz_hedui, LAYOUT_ACTIVITYPCDWZHEDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_share, LAYOUT_ACTIVITYPDFSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_authen, LAYOUT_ACTIVITYPERSONALAUTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_wuzi_price, LAYOUT_ACTIVITYPKWUZIPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qian_dan, LAYOUT_ACTIVITYQIANDAN);
    // activity_qian_shu is registered right after activity_qian_dan, matching its number 52 rather
    // than the order of the constant declarations; SparseIntArray keeps its keys sorted by
    // resource id and finds them by binary search, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qian_shu, LAYOUT_ACTIVITYQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiandan_buy, LAYOUT_ACTIVITYQIANDANBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiandan_service_num, LAYOUT_ACTIVITYQIANDANSERVICENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qichu_detail, LAYOUT_ACTIVITYQICHUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qichu_list, LAYOUT_ACTIVITYQICHULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quanxian, LAYOUT_ACTIVITYQUANXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ren_zheng, LAYOUT_ACTIVITYRENZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_detail, LAYOUT_ACTIVITYROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_list, LAYOUT_ACTIVITYROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_create_type, LAYOUT_ACTIVITYSELECTCREATETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_type, LAYOUT_ACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_wuzi_price, LAYOUT_ACTIVITYSELECTWUZIPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_history, LAYOUT_ACTIVITYVIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_flow, LAYOUT_ACTIVITYWECHATFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixiuxiang_manage, LAYOUT_ACTIVITYWEIXIUXIANGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuzi_manager, LAYOUT_ACTIVITYWUZIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuzi_type, LAYOUT_ACTIVITYWUZITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxx_modify, LAYOUT_ACTIVITYWXXMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_child_detail, LAYOUT_ACTIVITYWZCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_jiesuan, LAYOUT_ACTIVITYWZJIESUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wzjs_detail, LAYOUT_ACTIVITYWZJSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wzlb_detail, LAYOUT_ACTIVITYWZLBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ygong_juese, LAYOUT_ACTIVITYYGONGJUESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuangong_detail, LAYOUT_ACTIVITYYUANGONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuangong_list, LAYOUT_ACTIVITYYUANGONGLIST);
    // Dialog and fragment layouts are registered exactly like the activity layouts; the table
    // holds only id and number and does not record what kind of layout an id is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop_picture, LAYOUT_DIALOGPOPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bianji_yy, LAYOUT_ITEMBIANJIYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bianji_yy_item, LAYOUT_ITEMBIANJIYYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bjgn_top, LAYOUT_ITEMBJGNTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_btd_list, LAYOUT_ITEMBTDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cangku_list, LAYOUT_ITEMCANGKULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cygs_list, LAYOUT_ITEMCYGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daiqianshu, LAYOUT_ITEMDAIQIANSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dbxy_list, LAYOUT_ITEMDBXYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_person, LAYOUT_ITEMDIALOGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_string, LAYOUT_ITEMDIALOGSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dzdj_qianshu_list, LAYOUT_ITEMDZDJQIANSHULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eqb_cishu, LAYOUT_ITEMEQBCISHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fenshu, LAYOUT_ITEMFENSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fenshu_history, LAYOUT_ITEMFENSHUHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ht_list, LAYOUT_ITEMHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ht_wxx, LAYOUT_ITEMHTWXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_list, LAYOUT_ITEMIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_juese_list, LAYOUT_ITEMJUESELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kh_list, LAYOUT_ITEMKHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pcd_hedui_show, LAYOUT_ITEMPCDHEDUISHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pcd_wz, LAYOUT_ITEMPCDWZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_model_list, LAYOUT_ITEMPKMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_wuzi_left, LAYOUT_ITEMPKWUZILEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_wuzi_right, LAYOUT_ITEMPKWUZIRIGHT);
    // item_pklist_list gets 104 after item_pk_wuzi_right has taken 103, in line with the value of
    // the constant declared for it above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pklist_list, LAYOUT_ITEMPKLISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pkwuzi_setting, LAYOUT_ITEMPKWUZISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qichu_list, LAYOUT_ITEMQICHULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quanxian, LAYOUT_ITEMQUANXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quanxian_list, LAYOUT_ITEMQUANXIANLIST);
    // item_role_list receives 109 and item_roledetail 110, the values of their constants, not
    // their order of declaration.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_list, LAYOUT_ITEMROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roledetail, LAYOUT_ITEMROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_flow, LAYOUT_ITEMSERVICEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_siji_list, LAYOUT_ITEMSIJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weixiuxiang, LAYOUT_ITEMWEIXIUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxlb_list, LAYOUT_ITEMWXLBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wzxx_left, LAYOUT_ITEMWZXXLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wzxx_right, LAYOUT_ITEMWZXXRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xieyi_wuzi, LAYOUT_ITEMXIEYIWUZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuangong_list, LAYOUT_ITEMYUANGONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yy, LAYOUT_ITEMYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yy_list, LAYOUT_ITEMYYLIST);
    // The final put, for number 122; after this line the table holds 122 entries, and no other
    // code in this class calls put on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_home, LAYOUT_NEWFRAGMENTHOME);
  }

  /**
   * Returns the binding for a layout inflated into one root view. The layout id picks the switch
   * arm through the table, and the root view's tag then confirms that the view came from that
   * layout before the binding class is constructed. An id not in the table returns null without
   * reading the view; a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this mapper never registered SparseIntArray.get yields 0, so the > 0 test sends it
    // straight to the final return null; the view is not read in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper; from here view must be
      // non-null, and the same tag object serves both the null test and the comparison in the
      // chosen arm.
      final Object tag = view.getTag();
      // Without a tag the view can not be matched to any layout, so the method stops here rather
      // than trusting layoutId alone.
      if(tag == null) {
        // This RuntimeException names no layout, unlike the IllegalArgumentException messages in
        // the arms below, which name both the expected layout and the tag received.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels must be compile-time constants, which is why the switch runs on the local
      // numbers and not on R.layout ids. Each arm either returns or throws, so no arm falls
      // through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVEENTERPRISE: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // compares false and leads to the exception below instead of a ClassCastException; the
          // match is exact, so only the "_0" spelling passes.
          if ("layout/activity_approve_enterprise_0".equals(tag)) {
            // Both the component passed in and the checked root view go to the binding's
            // constructor; the arms differ only in the tag string they expect and the class they
            // construct.
            return new ActivityApproveEnterpriseBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, for example when a view inflated from
          // another layout is passed with this id. String concatenation turns the received tag
          // into text through its toString, so the message shows exactly what was found.
          throw new IllegalArgumentException("The tag for activity_approve_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEFACETYPE: {
          if ("layout/activity_approve_face_type_0".equals(tag)) {
            return new ActivityApproveFaceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_face_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEPHONE: {
          if ("layout/activity_approve_phone_0".equals(tag)) {
            return new ActivityApprovePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVESHOUQUAN: {
          if ("layout/activity_approve_shouquan_0".equals(tag)) {
            return new ActivityApproveShouquanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_shouquan is invalid. Received: " + tag);
        }
        // With layoutId R.layout.activity_approve_success the lookup yields 5 and control lands
        // here; a root tagged "layout/activity_approve_phone_0" would fail this equals and throw,
        // even though that tag is valid for number 3.
        case  LAYOUT_ACTIVITYAPPROVESUCCESS: {
          if ("layout/activity_approve_success_0".equals(tag)) {
            return new ActivityApproveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIANJIYINGYONG: {
          if ("layout/activity_bianji_yingyong_0".equals(tag)) {
            return new ActivityBianjiYingyongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bianji_yingyong is invalid. Received: " + tag);
        }
        // Trace for number 7: R.layout.activity_btd maps to 7, this arm compares the tag with
        // "layout/activity_btd_0", and on a match returns an ActivityBtdBindingImpl built on the
        // given view.
        case  LAYOUT_ACTIVITYBTD: {
          if ("layout/activity_btd_0".equals(tag)) {
            return new ActivityBtdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_btd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANGKUDETAIL: {
          if ("layout/activity_cangku_detail_0".equals(tag)) {
            return new ActivityCangkuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cangku_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANGKUMANAGE: {
          if ("layout/activity_cangku_manage_0".equals(tag)) {
            return new ActivityCangkuManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cangku_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYUNCOMPANYMANAGE: {
          if ("layout/activity_chengyun_company_manage_0".equals(tag)) {
            return new ActivityChengyunCompanyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyun_company_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYUNDETAIL: {
          if ("layout/activity_chengyun_detail_0".equals(tag)) {
            return new ActivityChengyunDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyun_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBTD: {
          if ("layout/activity_create_btd_0".equals(tag)) {
            return new ActivityCreateBtdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_btd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECANGKU: {
          if ("layout/activity_create_cangku_0".equals(tag)) {
            return new ActivityCreateCangkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_cangku is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHENGYUN: {
          if ("layout/activity_create_chengyun_0".equals(tag)) {
            return new ActivityCreateChengyunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_chengyun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECUSTOMER: {
          if ("layout/activity_create_customer_0".equals(tag)) {
            return new ActivityCreateCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDRIVER: {
          if ("layout/activity_create_driver_0".equals(tag)) {
            return new ActivityCreateDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHT: {
          if ("layout/activity_create_ht_0".equals(tag)) {
            return new ActivityCreateHtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_ht is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPCD: {
          if ("layout/activity_create_pcd_0".equals(tag)) {
            return new ActivityCreatePcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPKMODEL: {
          if ("layout/activity_create_pk_model_0".equals(tag)) {
            return new ActivityCreatePkModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pk_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQICHU: {
          if ("layout/activity_create_qichu_0".equals(tag)) {
            return new ActivityCreateQichuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_qichu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROLE: {
          if ("layout/activity_create_role_0".equals(tag)) {
            return new ActivityCreateRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWZCHILD: {
          if ("layout/activity_create_wz_child_0".equals(tag)) {
            return new ActivityCreateWzChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_wz_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWZJS: {
          if ("layout/activity_create_wzjs_0".equals(tag)) {
            return new ActivityCreateWzjsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_wzjs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWZLB: {
          if ("layout/activity_create_wzlb_0".equals(tag)) {
            return new ActivityCreateWzlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_wzlb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEXIEYI: {
          if ("layout/activity_create_xieyi_0".equals(tag)) {
            return new ActivityCreateXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_xieyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEYUANGONG: {
          if ("layout/activity_create_yuangong_0".equals(tag)) {
            return new ActivityCreateYuangongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_yuangong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMANAGE: {
          if ("layout/activity_customer_manage_0".equals(tag)) {
            return new ActivityCustomerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAIQIANSHU: {
          if ("layout/activity_dai_qian_shu_0".equals(tag)) {
            return new ActivityDaiQianShuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dai_qian_shu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANJUQIANSHU: {
          if ("layout/activity_danju_qianshu_0".equals(tag)) {
            return new ActivityDanjuQianshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danju_qianshu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAOBOXIEYIMANAGE: {
          if ("layout/activity_diaoboxieyi_manage_0".equals(tag)) {
            return new ActivityDiaoboxieyiManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diaoboxieyi_manage is invalid. Received: " + tag);
        }
        // The arm for activity_empty keeps the same rule as its neighbours; its binding is built
        // only when the tag is exactly "layout/activity_empty_0".
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESWIPING: {
          if ("layout/activity_face_swiping_0".equals(tag)) {
            return new ActivityFaceSwipingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_swiping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENSHUHISTORY: {
          if ("layout/activity_fenshu_history_0".equals(tag)) {
            return new ActivityFenshuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenshu_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENSHUHISTORYDETAIL: {
          if ("layout/activity_fenshu_history_detail_0".equals(tag)) {
            return new ActivityFenshuHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenshu_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMANAGE: {
          if ("layout/activity_ht_manage_0".equals(tag)) {
            return new ActivityHtManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ht_manage is invalid. Received: " + tag);
        }
        // ht_new_qianshu (38) and ht_qianshu (39) are checked in neighbouring arms with different
        // tag strings, so a root from one layout can not be bound through the other's id.
        case  LAYOUT_ACTIVITYHTNEWQIANSHU: {
          if ("layout/activity_ht_new_qianshu_0".equals(tag)) {
            return new ActivityHtNewQianshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ht_new_qianshu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTQIANSHU: {
          if ("layout/activity_ht_qianshu_0".equals(tag)) {
            return new ActivityHtQianshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ht_qianshu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKAIPIAO: {
          if ("layout/activity_kaipiao_0".equals(tag)) {
            return new ActivityKaipiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kaipiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKSYDETAIL: {
          if ("layout/activity_ksy_detail_0".equals(tag)) {
            return new ActivityKsyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ksy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMESSAGE: {
          if ("layout/activity_modify_message_0".equals(tag)) {
            return new ActivityModifyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSETTLEMENT: {
          if ("layout/activity_order_settlement_0".equals(tag)) {
            return new ActivityOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANKOUMODEL: {
          if ("layout/activity_pankou_model_0".equals(tag)) {
            return new ActivityPankouModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pankou_model is invalid. Received: " + tag);
        }
        // Number 45 expects "layout/activity_pankoumodel_list_0", with no underscore between
        // pankou and model, while number 44 expects one, so the two tags can never be mistaken for
        // each other.
        case  LAYOUT_ACTIVITYPANKOUMODELLIST: {
          if ("layout/activity_pankoumodel_list_0".equals(tag)) {
            return new ActivityPankoumodelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pankoumodel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCD: {
          if ("layout/activity_pcd_0".equals(tag)) {
            return new ActivityPcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCDWZHEDUI: {
          if ("layout/activity_pcd_wz_hedui_0".equals(tag)) {
            return new ActivityPcdWzHeduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pcd_wz_hedui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFSHARE: {
          if ("layout/activity_pdf_share_0".equals(tag)) {
            return new ActivityPdfShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALAUTHEN: {
          if ("layout/activity_personal_authen_0".equals(tag)) {
            return new ActivityPersonalAuthenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_authen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKWUZIPRICE: {
          if ("layout/activity_pk_wuzi_price_0".equals(tag)) {
            return new ActivityPkWuziPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_wuzi_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANDAN: {
          if ("layout/activity_qian_dan_0".equals(tag)) {
            return new ActivityQianDanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qian_dan is invalid. Received: " + tag);
        }
        // The arm for number 52 sits between the arms for 51 and 53, in the same place as its put
        // in the static block; a switch dispatches by value, so arm order has no effect.
        case  LAYOUT_ACTIVITYQIANSHU: {
          if ("layout/activity_qian_shu_0".equals(tag)) {
            return new ActivityQianShuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qian_shu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANDANBUY: {
          if ("layout/activity_qiandan_buy_0".equals(tag)) {
            return new ActivityQiandanBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiandan_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANDANSERVICENUM: {
          if ("layout/activity_qiandan_service_num_0".equals(tag)) {
            return new ActivityQiandanServiceNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiandan_service_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQICHUDETAIL: {
          if ("layout/activity_qichu_detail_0".equals(tag)) {
            return new ActivityQichuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qichu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQICHULIST: {
          if ("layout/activity_qichu_list_0".equals(tag)) {
            return new ActivityQichuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qichu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUANXIAN: {
          if ("layout/activity_quanxian_0".equals(tag)) {
            return new ActivityQuanxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quanxian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENZHENG: {
          if ("layout/activity_ren_zheng_0".equals(tag)) {
            return new ActivityRenZhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ren_zheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEDETAIL: {
          if ("layout/activity_role_detail_0".equals(tag)) {
            return new ActivityRoleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLELIST: {
          if ("layout/activity_role_list_0".equals(tag)) {
            return new ActivityRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCREATETYPE: {
          if ("layout/activity_select_create_type_0".equals(tag)) {
            return new ActivitySelectCreateTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_create_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTYPE: {
          if ("layout/activity_select_type_0".equals(tag)) {
            return new ActivitySelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWUZIPRICE: {
          if ("layout/activity_select_wuzi_price_0".equals(tag)) {
            return new ActivitySelectWuziPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_wuzi_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPHISTORY: {
          if ("layout/activity_vip_history_0".equals(tag)) {
            return new ActivityVipHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATFLOW: {
          if ("layout/activity_wechat_flow_0".equals(tag)) {
            return new ActivityWechatFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXIUXIANGMANAGE: {
          if ("layout/activity_weixiuxiang_manage_0".equals(tag)) {
            return new ActivityWeixiuxiangManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixiuxiang_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWUZIMANAGER: {
          if ("layout/activity_wuzi_manager_0".equals(tag)) {
            return new ActivityWuziManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wuzi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWUZITYPE: {
          if ("layout/activity_wuzi_type_0".equals(tag)) {
            return new ActivityWuziTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wuzi_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXXMODIFY: {
          if ("layout/activity_wxx_modify_0".equals(tag)) {
            return new ActivityWxxModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxx_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWZCHILDDETAIL: {
          if ("layout/activity_wz_child_detail_0".equals(tag)) {
            return new ActivityWzChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wz_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWZJIESUAN: {
          if ("layout/activity_wz_jiesuan_0".equals(tag)) {
            return new ActivityWzJiesuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wz_jiesuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWZJSDETAIL: {
          if ("layout/activity_wzjs_detail_0".equals(tag)) {
            return new ActivityWzjsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wzjs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWZLBDETAIL: {
          if ("layout/activity_wzlb_detail_0".equals(tag)) {
            return new ActivityWzlbDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wzlb_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYGONGJUESE: {
          if ("layout/activity_ygong_juese_0".equals(tag)) {
            return new ActivityYgongJueseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ygong_juese is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUANGONGDETAIL: {
          if ("layout/activity_yuangong_detail_0".equals(tag)) {
            return new ActivityYuangongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuangong_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUANGONGLIST: {
          if ("layout/activity_yuangong_list_0".equals(tag)) {
            return new ActivityYuangongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuangong_list is invalid. Received: " + tag);
        }
        // The first of the non-activity arms; dialog layouts are matched by the same
        // "layout/<name>_0" tag rule.
        case  LAYOUT_DIALOGPOPPICTURE: {
          if ("layout/dialog_pop_picture_0".equals(tag)) {
            return new DialogPopPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Number 79 accepts only "layout/fragment_home_0"; a root inflated from new_fragment_home
        // carries "layout/new_fragment_home_0" and must be passed with that layout's id, which
        // reaches the arm for 122.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIANJIYY: {
          if ("layout/item_bianji_yy_0".equals(tag)) {
            return new ItemBianjiYyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bianji_yy is invalid. Received: " + tag);
        }
        // Exact matching matters here: "layout/item_bianji_yy_0", the tag of number 80, is a
        // different string from "layout/item_bianji_yy_item_0", so a root of one item layout is
        // never bound as the other.
        case  LAYOUT_ITEMBIANJIYYITEM: {
          if ("layout/item_bianji_yy_item_0".equals(tag)) {
            return new ItemBianjiYyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bianji_yy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBJGNTOP: {
          if ("layout/item_bjgn_top_0".equals(tag)) {
            return new ItemBjgnTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bjgn_top is invalid. Received: " + tag);
        }
        // item_btd_list (83) is separate from activity_btd (7) and activity_create_btd (12); each
        // of the three has its own tag and binding class, and no tag is accepted by more than one
        // of their arms.
        case  LAYOUT_ITEMBTDLIST: {
          if ("layout/item_btd_list_0".equals(tag)) {
            return new ItemBtdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_btd_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANGKULIST: {
          if ("layout/item_cangku_list_0".equals(tag)) {
            return new ItemCangkuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cangku_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCYGSLIST: {
          if ("layout/item_cygs_list_0".equals(tag)) {
            return new ItemCygsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cygs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAIQIANSHU: {
          if ("layout/item_daiqianshu_0".equals(tag)) {
            return new ItemDaiqianshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daiqianshu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDBXYLIST: {
          if ("layout/item_dbxy_list_0".equals(tag)) {
            return new ItemDbxyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dbxy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPERSON: {
          if ("layout/item_dialog_person_0".equals(tag)) {
            return new ItemDialogPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSTRING: {
          if ("layout/item_dialog_string_0".equals(tag)) {
            return new ItemDialogStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDZDJQIANSHULIST: {
          if ("layout/item_dzdj_qianshu_list_0".equals(tag)) {
            return new ItemDzdjQianshuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dzdj_qianshu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQBCISHU: {
          if ("layout/item_eqb_cishu_0".equals(tag)) {
            return new ItemEqbCishuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eqb_cishu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFENSHU: {
          if ("layout/item_fenshu_0".equals(tag)) {
            return new ItemFenshuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fenshu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFENSHUHISTORY: {
          if ("layout/item_fenshu_history_0".equals(tag)) {
            return new ItemFenshuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fenshu_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTLIST: {
          if ("layout/item_ht_list_0".equals(tag)) {
            return new ItemHtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ht_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTWXX: {
          if ("layout/item_ht_wxx_0".equals(tag)) {
            return new ItemHtWxxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ht_wxx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGLIST: {
          if ("layout/item_img_list_0".equals(tag)) {
            return new ItemImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUESELIST: {
          if ("layout/item_juese_list_0".equals(tag)) {
            return new ItemJueseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_juese_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKHLIST: {
          if ("layout/item_kh_list_0".equals(tag)) {
            return new ItemKhListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPCDHEDUISHOW: {
          if ("layout/item_pcd_hedui_show_0".equals(tag)) {
            return new ItemPcdHeduiShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pcd_hedui_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPCDWZ: {
          if ("layout/item_pcd_wz_0".equals(tag)) {
            return new ItemPcdWzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pcd_wz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKMODELLIST: {
          if ("layout/item_pk_model_list_0".equals(tag)) {
            return new ItemPkModelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_model_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKWUZILEFT: {
          if ("layout/item_pk_wuzi_left_0".equals(tag)) {
            return new ItemPkWuziLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_wuzi_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKWUZIRIGHT: {
          if ("layout/item_pk_wuzi_right_0".equals(tag)) {
            return new ItemPkWuziRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_wuzi_right is invalid. Received: " + tag);
        }
        // The arm for 104 is placed after the arm for 103 and before the arm for 105, as its put
        // is, while the arms for 101 to 103 come just above.
        case  LAYOUT_ITEMPKLISTLIST: {
          if ("layout/item_pklist_list_0".equals(tag)) {
            return new ItemPklistListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pklist_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKWUZISETTING: {
          if ("layout/item_pkwuzi_setting_0".equals(tag)) {
            return new ItemPkwuziSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pkwuzi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQICHULIST: {
          if ("layout/item_qichu_list_0".equals(tag)) {
            return new ItemQichuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qichu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANXIAN: {
          if ("layout/item_quanxian_0".equals(tag)) {
            return new ItemQuanxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quanxian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANXIANLIST: {
          if ("layout/item_quanxian_list_0".equals(tag)) {
            return new ItemQuanxianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quanxian_list is invalid. Received: " + tag);
        }
        // Number 109 is handled before 110, matching the values of LAYOUT_ITEMROLELIST and
        // LAYOUT_ITEMROLEDETAIL rather than the order those constants are declared in.
        case  LAYOUT_ITEMROLELIST: {
          if ("layout/item_role_list_0".equals(tag)) {
            return new ItemRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLEDETAIL: {
          if ("layout/item_roledetail_0".equals(tag)) {
            return new ItemRoledetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roledetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEFLOW: {
          if ("layout/item_service_flow_0".equals(tag)) {
            return new ItemServiceFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIJILIST: {
          if ("layout/item_siji_list_0".equals(tag)) {
            return new ItemSijiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_siji_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODS: {
          if ("layout/item_vip_goods_0".equals(tag)) {
            return new ItemVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIXIUXIANG: {
          if ("layout/item_weixiuxiang_0".equals(tag)) {
            return new ItemWeixiuxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weixiuxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXLBLIST: {
          if ("layout/item_wxlb_list_0".equals(tag)) {
            return new ItemWxlbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wxlb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWZXXLEFT: {
          if ("layout/item_wzxx_left_0".equals(tag)) {
            return new ItemWzxxLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wzxx_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWZXXRIGHT: {
          if ("layout/item_wzxx_right_0".equals(tag)) {
            return new ItemWzxxRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wzxx_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIEYIWUZI: {
          if ("layout/item_xieyi_wuzi_0".equals(tag)) {
            return new ItemXieyiWuziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xieyi_wuzi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYUANGONGLIST: {
          if ("layout/item_yuangong_list_0".equals(tag)) {
            return new ItemYuangongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yuangong_list is invalid. Received: " + tag);
        }
        // item_yy (120) and item_yy_list (121) differ only by a suffix, and as elsewhere the full
        // tag must match, so "layout/item_yy_list_0" fails here and succeeds only in the next arm.
        case  LAYOUT_ITEMYY: {
          if ("layout/item_yy_0".equals(tag)) {
            return new ItemYyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYYLIST: {
          if ("layout/item_yy_list_0".equals(tag)) {
            return new ItemYyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yy_list is invalid. Received: " + tag);
        }
        // Last arm, for the highest number 122; it closes the list of arms that has to stay in
        // step with INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup when layouts are added or
        // removed.
        case  LAYOUT_NEWFRAGMENTHOME: {
          if ("layout/new_fragment_home_0".equals(tag)) {
            return new NewFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, the layout id is not registered here; null tells
    // the caller this mapper has no binding for it, without an exception.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Each path gives null or an exception: a
   * null or empty array returns null at once, and a registered layout only has the first view's
   * tag checked before null is returned, since no arm here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before any indexing, so views[0] below can not fail on a null or zero-length array;
    // both cases simply return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unregistered id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view method, so an untagged first view fails the same way in
        // both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers receive null for all array inputs,
    // whether the layout is registered or not.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag check in
   * getDataBinder. The result is the resource id, not the local number from 1 to 122; for example
   * "layout/item_yy_0" gives R.layout.item_yy, while "layout/item_yy_1" or "item_yy" gives 0,
   * because keys are matched as whole strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, the same answer as a miss, and this path never reads
    // InnerLayoutIdLookup, so it does not trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the 122-entry map is built on the first lookup of a non-null tag and not
    // when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to int; a miss yields null from HashMap.get and is turned into 0, so the
    // method never throws for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id through InnerBrLookup. Only id 0 is known, answering
   * "_all"; any other id, say 5, returns null because SparseArray.get yields null for a key it
   * does not hold. Unlike getLayoutId, no default value is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that nested class, so its
    // one-entry table is built on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one relies on: exactly one, the mapper of the data binding
   * library's base adapters package. Each call builds a new list and a new mapper instance, so
   * lists handed to different callers share nothing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next, so the list's backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's name; importing it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 for the single entry added in the static block; the table is never
     * written after that.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 paired with "_all" is the only entry, so it is the whole range of names
      // convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its keys are the same strings that the single-view
   * getDataBinder compares tags with, so a tag accepted there resolves here too; a layout added to
   * one list and not the other breaks one of the two directions.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 122 matches the number of layouts; values are boxed R.layout ids, and keys must
     * stay distinct, since a repeated key would replace the earlier value instead of adding an
     * entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is "layout/", the layout name and "_0"; each value is the fully qualified
      // R.layout field, the same resource id INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so getLayoutId
      // and the single-view getDataBinder agree on each layout listed in both.
      sKeys.put("layout/activity_approve_enterprise_0", com.talnetra.lms.R.layout.activity_approve_enterprise);
      sKeys.put("layout/activity_approve_face_type_0", com.talnetra.lms.R.layout.activity_approve_face_type);
      sKeys.put("layout/activity_approve_phone_0", com.talnetra.lms.R.layout.activity_approve_phone);
      sKeys.put("layout/activity_approve_shouquan_0", com.talnetra.lms.R.layout.activity_approve_shouquan);
      sKeys.put("layout/activity_approve_success_0", com.talnetra.lms.R.layout.activity_approve_success);
      sKeys.put("layout/activity_bianji_yingyong_0", com.talnetra.lms.R.layout.activity_bianji_yingyong);
      sKeys.put("layout/activity_btd_0", com.talnetra.lms.R.layout.activity_btd);
      sKeys.put("layout/activity_cangku_detail_0", com.talnetra.lms.R.layout.activity_cangku_detail);
      sKeys.put("layout/activity_cangku_manage_0", com.talnetra.lms.R.layout.activity_cangku_manage);
      sKeys.put("layout/activity_chengyun_company_manage_0", com.talnetra.lms.R.layout.activity_chengyun_company_manage);
      sKeys.put("layout/activity_chengyun_detail_0", com.talnetra.lms.R.layout.activity_chengyun_detail);
      sKeys.put("layout/activity_create_btd_0", com.talnetra.lms.R.layout.activity_create_btd);
      sKeys.put("layout/activity_create_cangku_0", com.talnetra.lms.R.layout.activity_create_cangku);
      sKeys.put("layout/activity_create_chengyun_0", com.talnetra.lms.R.layout.activity_create_chengyun);
      sKeys.put("layout/activity_create_customer_0", com.talnetra.lms.R.layout.activity_create_customer);
      sKeys.put("layout/activity_create_driver_0", com.talnetra.lms.R.layout.activity_create_driver);
      sKeys.put("layout/activity_create_ht_0", com.talnetra.lms.R.layout.activity_create_ht);
      sKeys.put("layout/activity_create_pcd_0", com.talnetra.lms.R.layout.activity_create_pcd);
      sKeys.put("layout/activity_create_pk_model_0", com.talnetra.lms.R.layout.activity_create_pk_model);
      sKeys.put("layout/activity_create_qichu_0", com.talnetra.lms.R.layout.activity_create_qichu);
      sKeys.put("layout/activity_create_role_0", com.talnetra.lms.R.layout.activity_create_role);
      sKeys.put("layout/activity_create_wz_child_0", com.talnetra.lms.R.layout.activity_create_wz_child);
      sKeys.put("layout/activity_create_wzjs_0", com.talnetra.lms.R.layout.activity_create_wzjs);
      sKeys.put("layout/activity_create_wzlb_0", com.talnetra.lms.R.layout.activity_create_wzlb);
      sKeys.put("layout/activity_create_xieyi_0", com.talnetra.lms.R.layout.activity_create_xieyi);
      sKeys.put("layout/activity_create_yuangong_0", com.talnetra.lms.R.layout.activity_create_yuangong);
      sKeys.put("layout/activity_customer_0", com.talnetra.lms.R.layout.activity_customer);
      sKeys.put("layout/activity_customer_detail_0", com.talnetra.lms.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_customer_manage_0", com.talnetra.lms.R.layout.activity_customer_manage);
      sKeys.put("layout/activity_dai_qian_shu_0", com.talnetra.lms.R.layout.activity_dai_qian_shu);
      sKeys.put("layout/activity_danju_qianshu_0", com.talnetra.lms.R.layout.activity_danju_qianshu);
      sKeys.put("layout/activity_diaoboxieyi_manage_0", com.talnetra.lms.R.layout.activity_diaoboxieyi_manage);
      sKeys.put("layout/activity_empty_0", com.talnetra.lms.R.layout.activity_empty);
      sKeys.put("layout/activity_face_swiping_0", com.talnetra.lms.R.layout.activity_face_swiping);
      sKeys.put("layout/activity_fenshu_history_0", com.talnetra.lms.R.layout.activity_fenshu_history);
      sKeys.put("layout/activity_fenshu_history_detail_0", com.talnetra.lms.R.layout.activity_fenshu_history_detail);
      sKeys.put("layout/activity_ht_manage_0", com.talnetra.lms.R.layout.activity_ht_manage);
      sKeys.put("layout/activity_ht_new_qianshu_0", com.talnetra.lms.R.layout.activity_ht_new_qianshu);
      sKeys.put("layout/activity_ht_qianshu_0", com.talnetra.lms.R.layout.activity_ht_qianshu);
      sKeys.put("layout/activity_kaipiao_0", com.talnetra.lms.R.layout.activity_kaipiao);
      sKeys.put("layout/activity_ksy_detail_0", com.talnetra.lms.R.layout.activity_ksy_detail);
      sKeys.put("layout/activity_modify_message_0", com.talnetra.lms.R.layout.activity_modify_message);
      sKeys.put("layout/activity_order_settlement_0", com.talnetra.lms.R.layout.activity_order_settlement);
      sKeys.put("layout/activity_pankou_model_0", com.talnetra.lms.R.layout.activity_pankou_model);
      sKeys.put("layout/activity_pankoumodel_list_0", com.talnetra.lms.R.layout.activity_pankoumodel_list);
      sKeys.put("layout/activity_pcd_0", com.talnetra.lms.R.layout.activity_pcd);
      sKeys.put("layout/activity_pcd_wz_hedui_0", com.talnetra.lms.R.layout.activity_pcd_wz_hedui);
      sKeys.put("layout/activity_pdf_share_0", com.talnetra.lms.R.layout.activity_pdf_share);
      sKeys.put("layout/activity_personal_authen_0", com.talnetra.lms.R.layout.activity_personal_authen);
      sKeys.put("layout/activity_pk_wuzi_price_0", com.talnetra.lms.R.layout.activity_pk_wuzi_price);
      sKeys.put("layout/activity_qian_dan_0", com.talnetra.lms.R.layout.activity_qian_dan);
      // activity_qian_shu keeps the same place here as in the other table, between
      // activity_qian_dan and activity_qiandan_buy; a HashMap finds keys by hash, so this order
      // changes nothing.
      sKeys.put("layout/activity_qian_shu_0", com.talnetra.lms.R.layout.activity_qian_shu);
      sKeys.put("layout/activity_qiandan_buy_0", com.talnetra.lms.R.layout.activity_qiandan_buy);
      sKeys.put("layout/activity_qiandan_service_num_0", com.talnetra.lms.R.layout.activity_qiandan_service_num);
      sKeys.put("layout/activity_qichu_detail_0", com.talnetra.lms.R.layout.activity_qichu_detail);
      sKeys.put("layout/activity_qichu_list_0", com.talnetra.lms.R.layout.activity_qichu_list);
      sKeys.put("layout/activity_quanxian_0", com.talnetra.lms.R.layout.activity_quanxian);
      sKeys.put("layout/activity_ren_zheng_0", com.talnetra.lms.R.layout.activity_ren_zheng);
      sKeys.put("layout/activity_role_detail_0", com.talnetra.lms.R.layout.activity_role_detail);
      sKeys.put("layout/activity_role_list_0", com.talnetra.lms.R.layout.activity_role_list);
      sKeys.put("layout/activity_select_create_type_0", com.talnetra.lms.R.layout.activity_select_create_type);
      sKeys.put("layout/activity_select_type_0", com.talnetra.lms.R.layout.activity_select_type);
      sKeys.put("layout/activity_select_wuzi_price_0", com.talnetra.lms.R.layout.activity_select_wuzi_price);
      sKeys.put("layout/activity_vip_history_0", com.talnetra.lms.R.layout.activity_vip_history);
      sKeys.put("layout/activity_wechat_flow_0", com.talnetra.lms.R.layout.activity_wechat_flow);
      sKeys.put("layout/activity_weixiuxiang_manage_0", com.talnetra.lms.R.layout.activity_weixiuxiang_manage);
      sKeys.put("layout/activity_wuzi_manager_0", com.talnetra.lms.R.layout.activity_wuzi_manager);
      sKeys.put("layout/activity_wuzi_type_0", com.talnetra.lms.R.layout.activity_wuzi_type);
      sKeys.put("layout/activity_wxx_modify_0", com.talnetra.lms.R.layout.activity_wxx_modify);
      sKeys.put("layout/activity_wz_child_detail_0", com.talnetra.lms.R.layout.activity_wz_child_detail);
      sKeys.put("layout/activity_wz_jiesuan_0", com.talnetra.lms.R.layout.activity_wz_jiesuan);
      sKeys.put("layout/activity_wzjs_detail_0", com.talnetra.lms.R.layout.activity_wzjs_detail);
      sKeys.put("layout/activity_wzlb_detail_0", com.talnetra.lms.R.layout.activity_wzlb_detail);
      sKeys.put("layout/activity_ygong_juese_0", com.talnetra.lms.R.layout.activity_ygong_juese);
      sKeys.put("layout/activity_yuangong_detail_0", com.talnetra.lms.R.layout.activity_yuangong_detail);
      sKeys.put("layout/activity_yuangong_list_0", com.talnetra.lms.R.layout.activity_yuangong_list);
      // The dialog, fragment and item tags follow the same "layout/<name>_0" pattern; a tag that
      // differs in any character, such as another suffix, gives 0 from getLayoutId.
      sKeys.put("layout/dialog_pop_picture_0", com.talnetra.lms.R.layout.dialog_pop_picture);
      sKeys.put("layout/dialog_share_0", com.talnetra.lms.R.layout.dialog_share);
      sKeys.put("layout/fragment_home_0", com.talnetra.lms.R.layout.fragment_home);
      sKeys.put("layout/item_bianji_yy_0", com.talnetra.lms.R.layout.item_bianji_yy);
      sKeys.put("layout/item_bianji_yy_item_0", com.talnetra.lms.R.layout.item_bianji_yy_item);
      sKeys.put("layout/item_bjgn_top_0", com.talnetra.lms.R.layout.item_bjgn_top);
      sKeys.put("layout/item_btd_list_0", com.talnetra.lms.R.layout.item_btd_list);
      sKeys.put("layout/item_cangku_list_0", com.talnetra.lms.R.layout.item_cangku_list);
      sKeys.put("layout/item_cygs_list_0", com.talnetra.lms.R.layout.item_cygs_list);
      sKeys.put("layout/item_daiqianshu_0", com.talnetra.lms.R.layout.item_daiqianshu);
      sKeys.put("layout/item_dbxy_list_0", com.talnetra.lms.R.layout.item_dbxy_list);
      sKeys.put("layout/item_dialog_person_0", com.talnetra.lms.R.layout.item_dialog_person);
      sKeys.put("layout/item_dialog_string_0", com.talnetra.lms.R.layout.item_dialog_string);
      sKeys.put("layout/item_dzdj_qianshu_list_0", com.talnetra.lms.R.layout.item_dzdj_qianshu_list);
      sKeys.put("layout/item_eqb_cishu_0", com.talnetra.lms.R.layout.item_eqb_cishu);
      sKeys.put("layout/item_fenshu_0", com.talnetra.lms.R.layout.item_fenshu);
      sKeys.put("layout/item_fenshu_history_0", com.talnetra.lms.R.layout.item_fenshu_history);
      sKeys.put("layout/item_ht_list_0", com.talnetra.lms.R.layout.item_ht_list);
      sKeys.put("layout/item_ht_wxx_0", com.talnetra.lms.R.layout.item_ht_wxx);
      sKeys.put("layout/item_img_list_0", com.talnetra.lms.R.layout.item_img_list);
      sKeys.put("layout/item_juese_list_0", com.talnetra.lms.R.layout.item_juese_list);
      sKeys.put("layout/item_kh_list_0", com.talnetra.lms.R.layout.item_kh_list);
      sKeys.put("layout/item_pcd_hedui_show_0", com.talnetra.lms.R.layout.item_pcd_hedui_show);
      sKeys.put("layout/item_pcd_wz_0", com.talnetra.lms.R.layout.item_pcd_wz);
      sKeys.put("layout/item_pk_model_list_0", com.talnetra.lms.R.layout.item_pk_model_list);
      sKeys.put("layout/item_pk_wuzi_left_0", com.talnetra.lms.R.layout.item_pk_wuzi_left);
      sKeys.put("layout/item_pk_wuzi_right_0", com.talnetra.lms.R.layout.item_pk_wuzi_right);
      // item_pklist_list follows item_pk_wuzi_right here too, the same placement its number 104
      // gives it in the other table and in the switch.
      sKeys.put("layout/item_pklist_list_0", com.talnetra.lms.R.layout.item_pklist_list);
      sKeys.put("layout/item_pkwuzi_setting_0", com.talnetra.lms.R.layout.item_pkwuzi_setting);
      sKeys.put("layout/item_qichu_list_0", com.talnetra.lms.R.layout.item_qichu_list);
      sKeys.put("layout/item_quanxian_0", com.talnetra.lms.R.layout.item_quanxian);
      sKeys.put("layout/item_quanxian_list_0", com.talnetra.lms.R.layout.item_quanxian_list);
      sKeys.put("layout/item_role_list_0", com.talnetra.lms.R.layout.item_role_list);
      sKeys.put("layout/item_roledetail_0", com.talnetra.lms.R.layout.item_roledetail);
      sKeys.put("layout/item_service_flow_0", com.talnetra.lms.R.layout.item_service_flow);
      sKeys.put("layout/item_siji_list_0", com.talnetra.lms.R.layout.item_siji_list);
      sKeys.put("layout/item_vip_goods_0", com.talnetra.lms.R.layout.item_vip_goods);
      sKeys.put("layout/item_weixiuxiang_0", com.talnetra.lms.R.layout.item_weixiuxiang);
      sKeys.put("layout/item_wxlb_list_0", com.talnetra.lms.R.layout.item_wxlb_list);
      sKeys.put("layout/item_wzxx_left_0", com.talnetra.lms.R.layout.item_wzxx_left);
      sKeys.put("layout/item_wzxx_right_0", com.talnetra.lms.R.layout.item_wzxx_right);
      sKeys.put("layout/item_xieyi_wuzi_0", com.talnetra.lms.R.layout.item_xieyi_wuzi);
      sKeys.put("layout/item_yuangong_list_0", com.talnetra.lms.R.layout.item_yuangong_list);
      sKeys.put("layout/item_yy_0", com.talnetra.lms.R.layout.item_yy);
      sKeys.put("layout/item_yy_list_0", com.talnetra.lms.R.layout.item_yy_list);
      // Last of the 122 entries; once this block has run the map is only read, by getLayoutId.
      sKeys.put("layout/new_fragment_home_0", com.talnetra.lms.R.layout.new_fragment_home);
    }
  }
}
