/*
 * Binds each YyItemBean to a list row and turns a tap on that row into a move to another screen.
 * BaseQuickAdapter calls convert for each row it shows; convert sets the label and the asset icon
 * through data binding and attaches a click listener. When the row is tapped, the listener
 * switches on nextType and checks the shared permission string Url.CurrentQuanXianValues for that
 * entry's code. It then either starts the matching Activity, sometimes with an extra that picks a
 * mode of a shared screen, or shows the same refusal toast. Most codes are tested as substrings,
 * two as whole tokens through hasExactCode, and three entries have no check.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.YingYongBean
import com.talnetra.lms.caiwubaobiao.CaiWuActivity
import com.talnetra.lms.databinding.ItemYyListBinding
import com.talnetra.lms.diaoinout.InAndOutDanActivity
import com.talnetra.lms.fashouliao.FaAndShouLiaoDanActivity
import com.talnetra.lms.htcustomer.ChengYunCompanyManageActivity
import com.talnetra.lms.htcustomer.CustomerManageActivity
import com.talnetra.lms.htcustomer.diaobo.DiaoBoXieYiManageActivity
import com.talnetra.lms.htcustomer.ht.HtManageActivity
import com.talnetra.lms.jichuguanli.CangKuManageActivity
import com.talnetra.lms.jichuguanli.PanKouModelListActivity
import com.talnetra.lms.jichuguanli.WeiXiuXiangManageActivity
import com.talnetra.lms.warehouse.WareJinChuDanListActivity
import com.talnetra.lms.wuzibaobiao.JinChuCangZiChanActivity
import com.talnetra.lms.wuzibaobiao.ZiChanActivity
import com.talnetra.lms.yingyong.OrderSettlementActivity
import com.talnetra.lms.yingyong.btd.BaoTingDanListActivity
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DaiQianShuActivity
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.DianZiQianDanListActivity
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.QianDanServiceNumActivity
import com.talnetra.lms.yingyong.jueseguanli.RoleListActivity
import com.talnetra.lms.yingyong.pcd.PeiChangDanListActivity
import com.talnetra.lms.yingyong.qichu.QiChuListActivity
import com.talnetra.lms.yingyong.quanxianguanli.RenZhengActivity
import com.talnetra.lms.yingyong.wzjs.WzJieSuanActivity
import com.talnetra.lms.yingyong.wzleibie.WuZiTypeActivity
import com.talnetra.lms.yingyong.wzxx.WuZiManagerActivity
import com.talnetra.lms.yingyong.yuangong.YuanGongListActivity
import com.talnetra.lms.zancun.GetSaveDanActivity
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url

/**
 * layid is handed straight to BaseQuickAdapter as the row layout, and list is the backing data.
 * The layout must be the one that generates ItemYyListBinding, or the binding step in convert
 * fails.
 */
class YyListAdapter(layid: Int, list: List<YingYongBean.YyItemBean>,contex: Context) :
    BaseQuickAdapter<YingYongBean.YyItemBean, BaseViewHolder>(layid, list) {
    /**
     * Held as a nullable var even though the constructor always supplies one. Every use below goes
     * through context!!, so setting it to null later makes the next bind or tap throw. Because no
     * Intent gets FLAG_ACTIVITY_NEW_TASK, it should be an Activity context for startActivity to
     * work.
     */
    var context: Context? = contex
    // Matches a code only as a whole token, not inside a longer code.
    private fun hasExactCode(code: String): Boolean =
        Url.CurrentQuanXianValues.split(Regex("\\D+")).contains(code)
    /**
     * Runs again whenever a recycled view is given a new item, so all per-item state, including
     * the click listener, must be set here each time rather than once per view.
     */
    override fun convert(helper: BaseViewHolder?, item: YingYongBean.YyItemBean?) {
        // Both the holder and the item are force-unwrapped, so a null from the base adapter throws
        // here. The !! after bind also throws if the row view is not a data-binding layout of the
        // expected type.
        val dataBinding = DataBindingUtil.bind<ItemYyListBinding>(helper!!.itemView)!!
        dataBinding.itemYylistTxt.text = item!!.name
        // yyImgId names an asset, not a drawable resource; ImageLoad is given the adapter's
        // context rather than the view's.
        ImageLoad.LoadImageFromAsset(context!!,item.yyImgId,dataBinding.itemYylistImg)
        // each entry opens its page only if the current permission string contains its code
        helper.itemView.setOnClickListener {
            // The item is captured when the row is bound, and the permission string is read only
            // when the row is tapped. A permission change after binding therefore takes effect
            // without rebinding. There is no else branch, so an unknown nextType makes the tap do
            // nothing.
            when (item.nextType) {
                "yuangongguanli" -> {//员工管理
                    // String.contains is a plain substring test: "10202" also passes when it
                    // appears inside a longer run of digits in the permission string. Codes here
                    // are five digits, grouped by their leading three.
                    if (Url.CurrentQuanXianValues.contains("10202")) {
                        val intent = Intent(context, YuanGongListActivity::class.java)
                        context!!.startActivity(intent)
                    } else {
                        // Every denied branch shows this same toast text, so a maintainer adding
                        // an entry should reuse it to keep the message the same.
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "jueseguanli" -> {//角色管理
                    if (Url.CurrentQuanXianValues.contains("10201")) {
                        val intent = Intent(context, RoleListActivity::class.java)
                        context!!.startActivity(intent)
                    } else {
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "wuziliebiao"->{
                    if(Url.CurrentQuanXianValues.contains("10104")){
                        val intent=Intent(context,WuZiTypeActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "weixiuxiangguanli"->{
                    if(Url.CurrentQuanXianValues.contains("10106")){
                        val intent=Intent(context,WeiXiuXiangManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "wuzixinxiguanli"->{
                    if(Url.CurrentQuanXianValues.contains("10105")){
                        val intent=Intent(context,WuZiManagerActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "wuzijiesuanguanli"->{
                    if(Url.CurrentQuanXianValues.contains("10107")){
                        val intent=Intent(context,WzJieSuanActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "cangkuguanli"->{
                    if(Url.CurrentQuanXianValues.contains("10602")){
                        val intent=Intent(context,CangKuManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "danjujiesuan"->{
                    if(Url.CurrentQuanXianValues.contains("10504")){
                        val intent=Intent(context,OrderSettlementActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "faliaodan"->{
                    // The fa/shou pair shares one screen and differs only in the value put under
                    // FaShouLiaoKey. The receiving Activity must read that key to know which mode
                    // to open in.
                    if(Url.CurrentQuanXianValues.contains("10301")){
                        val intent=Intent(context,FaAndShouLiaoDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.FaShouLiaoKey,IntentKeyValue.FaLiaoValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "shouliaodan"->{
                    if(Url.CurrentQuanXianValues.contains("10302")){
                        val intent=Intent(context,FaAndShouLiaoDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.FaShouLiaoKey,IntentKeyValue.ShoueLiaoValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "zancundan"->{
                    // The zancundan and tizancundan entries reuse GetSaveDanActivity in the same
                    // way, with SaveValue or GetValue under GetSaveKey and separate codes 10307
                    // and 10308.
                    if(Url.CurrentQuanXianValues.contains("10307")){
                        val intent=Intent(context,GetSaveDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.GetSaveKey,IntentKeyValue.SaveValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "tizancundan"->{
                    if(Url.CurrentQuanXianValues.contains("10308")){
                        val intent=Intent(context,GetSaveDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.GetSaveKey,IntentKeyValue.GetValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "qichudanliebiao"->{
                    if(Url.CurrentQuanXianValues.contains("10312")){
                        val intent=Intent(context,QiChuListActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "hetongguanli"->{
                    // This three-digit code is matched as a whole code, so a longer code such as
                    // "10502" does not open this page. "104" below is matched the same way.
                    if(hasExactCode("105")){
                        val intent=Intent(context,HtManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "kehuguanli"->{
                    // hasExactCode splits the permission string on every run of non-digits and
                    // compares whole pieces. For example, "104,10502" becomes ["104", "10502"]:
                    // "104" matches, while "105" does not, even though a substring test would find
                    // it inside "10502".
                    if(hasExactCode("104")){
                        val intent=Intent(context,CustomerManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "chengyungongsiguanli"->{
                    // This still uses the substring test, unlike the two whole-token checks just
                    // above, so it passes wherever "10402" appears in the string.
                    if(Url.CurrentQuanXianValues.contains("10402")){
                        val intent=Intent(context,ChengYunCompanyManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "pankoumobanguanli"->{
                    if(Url.CurrentQuanXianValues.contains("10108")){
                        val intent=Intent(context,PanKouModelListActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "diaochudan"->{
                    // diaochudan and diaorudan share InAndOutDanActivity; OutValue or InValue
                    // under InOutKey selects the direction, and each has its own code (10303,
                    // 10304).
                    if(Url.CurrentQuanXianValues.contains("10303")){
                        val intent=Intent(context,InAndOutDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.InOutKey,IntentKeyValue.OutValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "diaorudan"->{
                    if(Url.CurrentQuanXianValues.contains("10304")){
                        val intent=Intent(context,InAndOutDanActivity::class.java)
                        intent.putExtra(IntentKeyValue.InOutKey,IntentKeyValue.InValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "jincangdan"->{
                    // The jincangdan and chucangdan entries follow the same pattern on
                    // WareJinChuDanListActivity, using JinChuKey with JinValue or ChuValue and
                    // codes 10603 and 10604.
                    if(Url.CurrentQuanXianValues.contains("10603")){
                        val intent=Intent(context,WareJinChuDanListActivity::class.java)
                        intent.putExtra(IntentKeyValue.JinChuKey,IntentKeyValue.JinValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "chucangdan"->{
                    if(Url.CurrentQuanXianValues.contains("10604")){
                        val intent=Intent(context,WareJinChuDanListActivity::class.java)
                        intent.putExtra(IntentKeyValue.JinChuKey,IntentKeyValue.ChuValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "jinchucanghuizong"->{
                    if(Url.CurrentQuanXianValues.contains("10605")){
                        val intent=Intent(context,JinChuCangZiChanActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "diaoboxieyiguanli"->{
                    // "10502" here is the same digit run that contains "105". This is why the
                    // hetongguanli entry above uses a whole-token match rather than a substring
                    // test.
                    if(Url.CurrentQuanXianValues.contains("10502")){
                        val intent=Intent(context,DiaoBoXieYiManageActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "diaobozichanhuizong"->{
                    if(Url.CurrentQuanXianValues.contains("10703")){
                        val intent=Intent(context,ZiChanActivity::class.java)
                        // Three entries open ZiChanActivity, which tells its reports apart only by
                        // the value under WuZiBaoBiao: DiaoBoZiChanValue (10703),
                        // ZanCunZiChanValue (10705) and ZuLinZiChanValue (10701).
                        intent.putExtra(IntentKeyValue.WuZiBaoBiao,IntentKeyValue.DiaoBoZiChanValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "zancunzichanhuizong"->{
                    if(Url.CurrentQuanXianValues.contains("10705")){
                        val intent=Intent(context,ZiChanActivity::class.java)
                        intent.putExtra(IntentKeyValue.WuZiBaoBiao,IntentKeyValue.ZanCunZiChanValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "zulingzichanhuizong"->{
                    if(Url.CurrentQuanXianValues.contains("10701")){
                        val intent=Intent(context,ZiChanActivity::class.java)
                        intent.putExtra(IntentKeyValue.WuZiBaoBiao,IntentKeyValue.ZuLinZiChanValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "zulingfeiyongzongzhang"->{
                    if(Url.CurrentQuanXianValues.contains("10804")){
                        // CaiWuActivity is shared the same way through CaiWuAmount:
                        // ZuLinCaiWuValue under code 10804 here and DiaoBoCaiWuValue under 10805
                        // just below.
                        val intent=Intent(context,CaiWuActivity::class.java)
                        intent.putExtra(IntentKeyValue.CaiWuAmount,IntentKeyValue.ZuLinCaiWuValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "diaobozichangzongzhang"->{
                    if(Url.CurrentQuanXianValues.contains("10805")){
                        val intent=Intent(context,CaiWuActivity::class.java)
                        intent.putExtra(IntentKeyValue.CaiWuAmount,IntentKeyValue.DiaoBoCaiWuValue)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "baotingdan"->{
                    if(Url.CurrentQuanXianValues.contains("10503")){
                        val intent=Intent(context,BaoTingDanListActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "rengzhengguanli"->{
                    // This entry has no permission check and opens for every user, whatever the
                    // permission string holds.
                    val intent=Intent(context,RenZhengActivity::class.java)
                    context!!.startActivity(intent)
                }
                "qiandanguanli"->{
                    if(Url.CurrentQuanXianValues.contains("11101")){
                        val intent=Intent(context,DianZiQianDanListActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
                "daiqianshuguanli"->{
                    // Like the entry above, this one opens without checking the permission string,
                    // even though the nearby qiandanguanli entry requires code 11101.
                    val intent=Intent(context,DaiQianShuActivity::class.java)
                    context!!.startActivity(intent)
                }
                "taocanshiyongqingkuang"->{
                    // This also skips the permission check; a tap always starts
                    // QianDanServiceNumActivity, with no extras.
                    val intent=Intent(context,QianDanServiceNumActivity::class.java)
                    context!!.startActivity(intent)
                }
                "peichangdan"->{
                    // The last branch; its code 10309 belongs to the same 103 group as the
                    // fa/shou, zancun and qichu entries.
                    if(Url.CurrentQuanXianValues.contains("10309")){
                        val intent=Intent(context,PeiChangDanListActivity::class.java)
                        context!!.startActivity(intent)
                    }else{
                        ToastUtil.toastShow(context,"请联系管理员开通权限")
                    }
                }
            }
        }
    }
}
