/*
 * Shows the detail of one stock send (发料) or stock receipt (收料) document, chosen by the
 * FaShouLiaoKey intent extra and fetched by order number. onCreate reads the extras, wires the
 * click handlers, binds the two list adapters and then requests the detail; the response becomes
 * mDanJuDetailBean, and setXmlValues fills the views and lists from it. Audit, reverse-audit, sign
 * and edit actions only act once that bean is non-null. Successful audits post
 * CreateFaLiaoDanEvent on the Otto bus and close the screen. The activity registers with the bus
 * in onCreate and unregisters in onDestroy. Sharing asks the server for a PDF link and opens
 * PdfShareActivity.
 */
package com.talnetra.lms.fashouliao

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.adapter.DanJuDetailWeiXiuListAdapter
import com.talnetra.adapter.DanJuDetailWuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.bean.DanJunDetailWeiXiuBean
import com.talnetra.bean.PhotoEntity
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.GetShareUrlBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CreateFaLiaoDanEvent
import com.talnetra.lms.ImgShowActivity
import com.talnetra.lms.PdfShareActivity
import com.talnetra.lms.R
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DanJuQianShuActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import java.io.Serializable
import java.util.ArrayList

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * 发料单/收料单详情，
 *
 * */
class DanJuDetailActivity : BaseActivity() {
    /**
     * Null until getDetail parses a response; every action handler checks it before reading id,
     * signStatus or other fields.
     */
    var mDanJuDetailBean: DanJuDetailBean? = null
    /**
     * Rows for the material list; filled from the send list or the receipt list depending on
     * comeType.
     */
    var mListData: MutableList<DanJuDetailWuZiBean>?=null
    var adapter: DanJuDetailWuZiListAdapter? = null

    /**
     * Intent extra key under which the caller passes the order number, set to "orderNo" in init.
     */
    var Key:String
    var mDanJuDetailBody = DanJuDetailBody()
    var comeType:String=""
    /**
     * Images handed to ImgShowActivity; it is created as an ArrayList in init, so the cast in the
     * image click handler holds.
     */
    private var photoEntityList: MutableList<PhotoEntity>? = null
    private var hideDialog: HideDialog? = null
    //维修
    var mListWeiXiuData: MutableList<DanJunDetailWeiXiuBean>?=null
    var adapterWeiXiu: DanJuDetailWeiXiuListAdapter? = null

    init {
        this.Key = "orderNo"
        photoEntityList = ArrayList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        setContentView(R.layout.activity_danju_detail)
        // If the extra is missing, toString() on null gives the text "null" rather than null, and
        // every comparison against FaLiaoValue then takes the receipt branch.
        comeType=intent.getStringExtra(IntentKeyValue.FaShouLiaoKey).toString()
        // Both lists must exist before findView, which hands them to the adapters with !!;
        // setXmlValues later appends into these same instances.
        mListData= mutableListOf()
        mListWeiXiuData= mutableListOf()
        register()
        // A missing order number becomes an empty string, which is still sent in the detail
        // request.
        mDanJuDetailBody.orderNo= if(intent.getStringExtra(Key)!=null) intent.getStringExtra(Key) else ""
        findView()
        getDetail()
    }

    fun findView() {
        // The repair section is only made visible for receipt documents; setXmlValues hides it
        // again when the receipt has no repair rows.
        if(comeType==IntentKeyValue.ShoueLiaoValue){
            findViewById<LinearLayout>(R.id.danju_detail_weixiu_liner).visibility= View.VISIBLE
        }
        findViewById<RecyclerView>(R.id.danju_detail_project_recycle).layoutManager = LinearLayoutManager(this)
        adapter = DanJuDetailWuZiListAdapter(R.layout.item_bijian_wuzi, mListData!!, this)
        findViewById<RecyclerView>(R.id.danju_detail_project_recycle).adapter = adapter
        findViewById<RecyclerView>(R.id.danju_detail_weixiu_recycle).layoutManager = LinearLayoutManager(this)
        adapterWeiXiu = DanJuDetailWeiXiuListAdapter(R.layout.item_weixiu_wuzi, mListWeiXiuData!!, this)
        findViewById<RecyclerView>(R.id.danju_detail_weixiu_recycle).adapter = adapterWeiXiu
    }

    fun register() {
        // Back and submit go through onClick; the other controls use SchemeUtil.setOnClick
        // lambdas.
        findViewById<ImageView>(R.id.danju_detail_back).setOnClickListener(this)
        findViewById<TextView>(R.id.danju_detail_project_tijiao).setOnClickListener(this)
        // Toggles the transport section and swaps the arrow icon: collapsing sets quanxian_up,
        // expanding sets quanxian_down.
        SchemeUtil.setOnClick(findViewById<LinearLayout>(R.id.danju_detail_yunshu_msg)){
            if(findViewById<LinearLayout>(R.id.danju_detail_yunshu_liner).visibility==View.VISIBLE){
                findViewById<LinearLayout>(R.id.danju_detail_yunshu_liner).visibility=View.GONE
                findViewById<ImageView>(R.id.jiantou_yunshu).setImageResource(R.mipmap.quanxian_up)
            }else{
                findViewById<LinearLayout>(R.id.danju_detail_yunshu_liner).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.jiantou_yunshu).setImageResource(R.mipmap.quanxian_down)
            }
        }
        SchemeUtil.setOnClick(findViewById<LinearLayout>(R.id.danju_detail_qita_feiyong)){
            if(findViewById<LinearLayout>(R.id.danju_detail_qita_liner).visibility==View.VISIBLE){
                findViewById<LinearLayout>(R.id.danju_detail_qita_liner).visibility=View.GONE
                findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_up)
            }else{
                findViewById<LinearLayout>(R.id.danju_detail_qita_liner).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_down)
            }
        }
        //分享
        SchemeUtil.setOnClick(findViewById<ImageView>(R.id.danju_detail_project_share)){
            // Sharing is allowed only when the current permission values contain "11001";
            // otherwise a toast asks the user to contact an administrator.
            if (!Url.CurrentQuanXianValues.contains("11001")){
                ToastUtil.toastShow(this,"请联系管理员开通权限")
                return@setOnClick
            }
            // Uses the order number from the intent rather than the loaded bean, so sharing does
            // not wait for the detail response.
            var getShareUrlBody= GetShareUrlBody()
            getShareUrlBody.id=mDanJuDetailBody.orderNo
            getSharePdfUrl(getShareUrlBody)
        }
        //审核
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_project_shenhe)){
            if(mDanJuDetailBean!=null){
                // Both callbacks build the same body and call DanJuShenhe. They differ only in
                // status: "2" from the first and "1" from the second. setXmlValues shows status 1
                // with share and sign buttons and status 2 without them.
                ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过", { _ ->
                    var body=ShenHeBody()
                    body.id=mDanJuDetailBean!!.id.toString()
                    body.status="2"
                    DanJuShenhe(body)
                }, { _ ->
                    var body=ShenHeBody()
                    body.id=mDanJuDetailBean!!.id.toString()
                    body.status="1"
                    DanJuShenhe(body)
                })
            }
        }
        //反审核
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_project_fanshenhe)){
            if (mDanJuDetailBean!=null){
                // The first callback does nothing; only the second sends status "0" to the
                // reverse-audit endpoint.
                ViewUtil.showConfirm(this,"是否反审核此单据","取消","确认",{_ ->},{_ ->
                    var body=ShenHeBody()
                    body.id=mDanJuDetailBean!!.id.toString()
                    body.status="0"
                    DanJuFanShenhe(body)
                })
            }
        }
        SchemeUtil.setOnClick(findViewById<ImageView>(R.id.danju_detail_img)) {
            // With no loaded image there is nothing to preview, so the tap is ignored.
            if (photoEntityList==null||photoEntityList!!.size <= 0) {
                return@setOnClick
            }
            //打开大图浏览
            val intent = Intent(this, ImgShowActivity::class.java)
            intent.putParcelableArrayListExtra("IMG_KEY",photoEntityList as ArrayList<PhotoEntity>?)
            startActivity(intent)
        }
        //签署
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_project_qianshu)){
            if(mDanJuDetailBean!=null){
                // Sign status "1" only shows a toast, "2" asks for confirmation before opening a
                // new signing, and any other value, including null, opens the signing screen
                // directly. Both opening paths pass the same extras, with customerOrgId always
                // empty.
                if(mDanJuDetailBean!!.signStatus=="1"){
                    ToastUtil.toastShow(this, "本单据正在签署流程中，无需重新创建")
                }else if(mDanJuDetailBean!!.signStatus=="2"){
                    ViewUtil.showConfirm(this, "此单据已签署完毕，确认是否创建新的签署", "暂不创建", "确认创建", { _ ->
                    }, {_: View? ->
                        val intent = Intent(this, DanJuQianShuActivity::class.java)
                        intent.putExtra("orderId", mDanJuDetailBean!!.id.toString())
                        intent.putExtra("transDate", mDanJuDetailBean!!.transDate)
                        intent.putExtra("projectId", mDanJuDetailBean!!.contractId.toString())
                        intent.putExtra("projectName", mDanJuDetailBean!!.projectName)
                        intent.putExtra("customerOrgId", "")
                        intent.putExtra("mchId", mDanJuDetailBean!!.toMchId)
                        startActivity(intent)
                    })
                }else{
                    val intent = Intent(this, DanJuQianShuActivity::class.java)
                    intent.putExtra("orderId", mDanJuDetailBean!!.id.toString())
                    intent.putExtra("transDate", mDanJuDetailBean!!.transDate)
                    intent.putExtra("projectId", mDanJuDetailBean!!.contractId.toString())
                    intent.putExtra("projectName", mDanJuDetailBean!!.projectName)
                    intent.putExtra("customerOrgId", "")
                    intent.putExtra("mchId", mDanJuDetailBean!!.toMchId)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.danju_detail_back -> {
                finish()
            }
            //提交
            R.id.danju_detail_project_tijiao -> {
                if(mDanJuDetailBean!=null){
                    var intent= Intent(this,CreateFaLiaoDanActivity::class.java)
                    // Passes the whole loaded bean as Serializable, plus comeType, so the edit
                    // screen can work from this document's data.
                    intent.putExtra(CreateFaLiaoDanActivity().KEY,mDanJuDetailBean as Serializable?)
                    intent.putExtra(IntentKeyValue.FaShouLiaoKey,comeType)
                    startActivity(intent)
                }
            }
        }
    }

    fun getDetail() {
        // The endpoint pair is picked by comeType; the audit, reverse-audit and share calls follow
        // the same rule.
        var url=if(comeType==IntentKeyValue.FaLiaoValue) Url.getStockSendDetailList else Url.getStockReceiptDetailList
        NetWork.setCon(this, url, mDanJuDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                try {
                    // A response without usable "data" leaves the screen unfilled and shows a
                    // message.
                    mDanJuDetailBean = gsonUtil.getInstance().json2Bean(response.getString("data"), DanJuDetailBean::class.java)
                    if (mDanJuDetailBean != null) setXmlValues(mDanJuDetailBean!!) else ToastUtil.toastShow(this@DanJuDetailActivity, "获取详情失败")
                } catch (e: JSONException) { ToastUtil.toastShow(this@DanJuDetailActivity, "获取详情失败") }
            }
            // Failures are left empty here, so the screen stays unfilled with no message from this
            // class.
            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    fun setXmlValues(bean: DanJuDetailBean) {
        // Status 0 shows the action row and hides reverse-audit and share. Status 1 hides the
        // action row and shows reverse-audit, share and sign. Status 2 shows reverse-audit and
        // hides the action row and share. Any other status leaves these views as the layout
        // defines them, and the sign button is only changed for status 1.
        findViewById<TextView>(R.id.danju_detail_num).setText(bean.getId().toString())
        when (bean.getStatus()) {
            0 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_0))
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.yellow))
                findViewById<LinearLayout>(R.id.danju_detail_project_liner).visibility = View.VISIBLE
                findViewById<TextView>(R.id.danju_detail_project_fanshenhe).visibility=View.GONE
                findViewById<ImageView>(R.id.danju_detail_project_share).visibility=View.GONE
            }
            1 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_1))
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.green))
                findViewById<LinearLayout>(R.id.danju_detail_project_liner).visibility = View.GONE
                findViewById<TextView>(R.id.danju_detail_project_fanshenhe).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.danju_detail_project_share).visibility=View.VISIBLE
                findViewById<TextView>(R.id.danju_detail_project_qianshu).visibility=View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_2))
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.red))
                findViewById<TextView>(R.id.danju_detail_project_fanshenhe).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.danju_detail_project_liner).visibility = View.GONE
                findViewById<ImageView>(R.id.danju_detail_project_share).visibility=View.GONE
            }
        }
        findViewById<TextView>(R.id.danju_detail_project_name).setText(bean.getProjectName())
        findViewById<TextView>(R.id.danju_detail_project_riqi).setText(bean.getTransDate())
        //签署状态  1-签署中  2-完成  3-撤销  5-过期  7-拒签
        if(bean.signStatus!=null){
            when(bean.signStatus){
                "1"->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("签署中")
                }
                "2"->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("完成")
                }
                "3"->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("撤销")
                }
                "5"->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("过期")
                }
                "7"->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("拒签")
                }
                else->{
                    findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("待创建签署")
                }
            }
        }else{
            findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("待创建签署")
        }
        findViewById<TextView>(R.id.danju_detail_project_mudidi).setText(bean.getDestination())
        findViewById<TextView>(R.id.danju_detail_project_faliaoren).setText(bean.getMchUserName())
        findViewById<TextView>(R.id.danju_detail_project_shouliaoren).setText(bean.getCustomerUserName())
        findViewById<TextView>(R.id.danju_detail_project_cangku).setText(bean.getDepotName())
        findViewById<TextView>(R.id.danju_detail_project_beizhu).setText(bean.getRemark())
        findViewById<TextView>(R.id.danju_detail_project_yunshugs).setText(bean.getComName())
        findViewById<TextView>(R.id.danju_detail_project_yunshu_chepai).setText(bean.getCarNo())
        findViewById<TextView>(R.id.danju_detail_project_yunshu_driver).setText(bean.getCarDriver())
        findViewById<TextView>(R.id.danju_detail_project_yunshu_biaozhun).setText(
            when(bean.getTransportType()){
                0 ->{resources.getString(R.string.yunfeibiaozhun3)}
                1 -> {resources.getString(R.string.yunfeibiaozhun1)}
                else -> {resources.getString(R.string.yunfeibiaozhun2)}
            }
        )
        // The currency sign is joined to the raw fee value with no formatting, so a fee of 12.5
        // shows as ￥12.5.
        findViewById<TextView>(R.id.danju_detail_project_yunshu_price).setText("￥" + bean.getTransportFee())
        findViewById<TextView>(R.id.danju_detail_project_yunshu_driver_price).setText("￥" + bean.getDriverTransportFee())
        findViewById<TextView>(R.id.danju_detail_project_kcton).setText(bean.getKcTon())
        findViewById<TextView>(R.id.danju_detail_project_zcton).setText(bean.getZcTon())
        // Only one image URL is supported: when present, it is shown in the thumbnail and appended
        // to the list used for the full-size viewer.
        if (TextUtils.isEmpty(bean.getImgUrl())) {
            findViewById<LinearLayout>(R.id.danju_detail_img_liner).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.danju_detail_img_liner).visibility = View.VISIBLE
            val photoEntity = PhotoEntity()
            photoEntity.url = bean.getImgUrl()
            photoEntityList!!.add(photoEntity)
            ImageLoad.LoadImage(this, bean.getImgUrl(), findViewById<ImageView>(R.id.danju_detail_img))
        }
        findViewById<TextView>(R.id.danju_detail_project_rengong).setText("￥" + bean.getLaborFee())
        findViewById<TextView>(R.id.danju_detail_project_zafei).setText("￥" + bean.getOtherFee())
        //根据当时列表进行列表展示发料数据还是收料数据的列表展示
        if(comeType==IntentKeyValue.FaLiaoValue){
            if(bean.getStockSendDetailVOList()!=null&&bean.getStockSendDetailVOList().size>0){
                mListData!!.addAll(bean.getStockSendDetailVOList())
                adapter!!.notifyDataSetChanged()
            }
        }else{
            if(bean.getStockReceiptDetailVOS()!=null&&bean.getStockReceiptDetailVOS().size>0){
                mListData!!.addAll(bean.getStockReceiptDetailVOS())
                adapter!!.notifyDataSetChanged()
            }
            if(bean.getStockReceiptRepairInfoVOS()!=null&&bean.getStockReceiptRepairInfoVOS().size>0){
                mListWeiXiuData!!.addAll(bean.getStockReceiptRepairInfoVOS())
                adapterWeiXiu!!.notifyDataSetChanged()
            }else{
                // A receipt without repair rows hides the repair section that findView made
                // visible.
                findViewById<LinearLayout>(R.id.danju_detail_weixiu_liner).visibility=View.GONE
            }
        }
    }

    /**
     * 发料单/收料单审核接口
     */
    fun DanJuShenhe(shenHeBody: ShenHeBody) {
        // On any response the body is not inspected: a toast confirms success,
        // CreateFaLiaoDanEvent is posted for bus subscribers, and the screen closes.
        var url=if(comeType==IntentKeyValue.FaLiaoValue) Url.auditStockSend else Url.auditStockReceipt
        NetWork.setCon(this, url, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@DanJuDetailActivity, "操作成功")
                OttoManager.get().post(CreateFaLiaoDanEvent())
                finish()
            }
            override fun onFailure(call: Call, e: Exception) {

            }
        })
    }

    /**
     * 发料单/收料单反审核接口
     */
    fun DanJuFanShenhe(shenHeBody: ShenHeBody) {
        // Mirrors DanJuShenhe but calls the reverse-audit endpoints with status "0". It also posts
        // the same event and closes the screen on any response.
        var url=if(comeType==IntentKeyValue.FaLiaoValue) Url.antiAuditStockSend else Url.antiAuditStockReceipt
        NetWork.setCon(this, url, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@DanJuDetailActivity, "操作成功")
                OttoManager.get().post(CreateFaLiaoDanEvent())
                finish()
            }
            override fun onFailure(call: Call, e: Exception) {

            }
        })
    }

    fun getSharePdfUrl(getShareUrlBody: GetShareUrlBody) {
        // These endpoints are given as relative path strings here instead of Url constants, still
        // chosen by comeType.
        var url= if(comeType==IntentKeyValue.FaLiaoValue) "share/getSendOrderFile" else "share/getReceiptOrderFile"
        NetWork.setCon(this, url, getShareUrlBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                try {
                    val intent = Intent(this@DanJuDetailActivity, PdfShareActivity::class.java)
                    // Any exception while reading data.shareLink shows a message, and the PDF
                    // screen is not opened.
                    intent.putExtra("fileUrl", response.getJSONObject("data").getString("shareLink"))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    ToastUtil.toastShow(this@DanJuDetailActivity, "获取分享链接失败")
                }
            }

            // A failed request opens nothing and shows no message from this class.
            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate so the bus stops delivering to this finished
        // activity.
        OttoManager.get().unregister(this)
    }
}
