/*
 * Shows one warehouse in/out order and lets the user approve, reject or reverse a review of it.
 * onCreate reads the order number and in/out type from the Intent, builds the item list, wires the
 * buttons and calls getDetail. getDetail fills mDanJuDetailBean, and setXmlValues copies it into
 * the views and item list. The review buttons send a ShenHeBody through DanJuShenhe or
 * DanJuFanShenhe, and comeType picks the in or out URL in each call. After a successful review
 * call, the screen posts a CreateJinChuDanEvent on the Otto bus and closes.
 */
package com.talnetra.lms.warehouse

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.adapter.JinChuDetailWuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.XiaoHaoDetailWuZiBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CreateJinChuDanEvent
import com.talnetra.lms.R
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_jinchu_detail.*
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

  class JInChuDetailActivity:BaseActivity() {

  var adapter: JinChuDetailWuZiListAdapter? = null

  /**
   * Stays null until getDetail parses a reply, and every button handler checks it first, so taps
   * made before the data arrives do nothing.
   */
  var mDanJuDetailBean: DanJuDetailBean? = null

  /**
   * The adapter holds this same list instance, so setXmlValues only has to add to it and call
   * notifyDataSetChanged.
   */
  var mWuZi:MutableList<XiaoHaoDetailWuZiBean>?=null

  /**
   * Intent extra name under which the caller passes the order number.
   */
  var Key:String = "orderNo"

  var mDanJuDetailBody=DanJuDetailBody()

  var comeType = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    OttoManager.get().register(this)
    setContentView(R.layout.activity_jinchu_detail)
    mWuZi = ArrayList()
    // The string concatenation turns a missing extra into the text "null" rather than a Kotlin
    // null.
    comeType = ""+intent.getStringExtra(IntentKeyValue.JinChuKey)

    // A missing order number is sent as an empty string.
    mDanJuDetailBody.orderNo = intent.getStringExtra(Key)?:""
    // findView must run after mWuZi is created above, because it hands that list to the adapter.
    findView()
    register()
    getDetail()
  }

  fun findView() {
    jinchu_detail_recycle.layoutManager = LinearLayoutManager(this)
    adapter = JinChuDetailWuZiListAdapter(R.layout.item_bijian_wuzi_2,mWuZi!!,this)
    jinchu_detail_recycle.adapter = adapter
  }

  fun register() {
    jinchu_detail_back.setOnClickListener(this)
    jinchu_detail_modify.setOnClickListener(this)
    // The review button opens a two-choice dialog, and each choice sends a different status for
    // the same order id.
    SchemeUtil.setOnClick(jinchu_detail_shenhe){
      if(mDanJuDetailBean != null)
        ViewUtil.showConfirm2(this,"确认审核","审核不通过","审核通过",
            {
              var mShenHeBody=ShenHeBody()
              mShenHeBody.id = mDanJuDetailBean!!.getId().toString()
              // The "审核不通过" button sends status 2, which setXmlValues shows as rejected.
              mShenHeBody.status = "2"
              DanJuShenhe(mShenHeBody)
            }
            ,{
              var mShenHeBody=ShenHeBody()
              mShenHeBody.id = mDanJuDetailBean!!.getId().toString()
              // The "审核通过" button sends status 1, shown as approved.
              mShenHeBody.status = "1"
              DanJuShenhe(mShenHeBody)
            }
        )
    }
    SchemeUtil.setOnClick(jinchu_detail_fanshenhe) {
      if(mDanJuDetailBean != null)
        ViewUtil.showConfirm(this,"是否反审核此单据","取消","确认",
            {

            }
            ,{
              var mShenHeBody=ShenHeBody()
              mShenHeBody.id = mDanJuDetailBean!!.getId().toString()
              // Status 0 returns the order to awaiting review.
              mShenHeBody.status = "0"
              DanJuFanShenhe(mShenHeBody)
            }
        )
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    when(v?.id)
    {
      R.id.jinchu_detail_back->finish()
      R.id.jinchu_detail_modify->{
        if(mDanJuDetailBean != null)
        {
          var intent = Intent(this,CreateJinChuDanActivity::class.java)
          // Passes the whole detail bean and the same in/out type, so the edit screen opens on the
          // same kind of order.
          intent.putExtra(CreateJinChuDanActivity().KEY,mDanJuDetailBean as Serializable)
          intent.putExtra(IntentKeyValue.JinChuKey,comeType)
          startActivity(intent)
        }
      }
    }
  }

  fun getDetail()
  {
    // The in-warehouse endpoint is used only when comeType equals JinValue; any other value,
    // including "null", uses the out-warehouse endpoint.
    var mUrl = if(comeType == IntentKeyValue.JinValue) Url.getWarehouseInDetailList else Url.getWarehouseOutDetailList
    NetWork.setCon(this,mUrl,mDanJuDetailBody,object :NetWork.DatabackUtil
    {
      override fun onResponse(jsonObject: JSONObject?) {
        try {

          // The order sits under "data"; if that field is missing, a message is shown and the
          // screen keeps its empty layout.
          mDanJuDetailBean = gsonUtil.getInstance().json2Bean(jsonObject!!.getString("data"),DanJuDetailBean::class.java)
          setXmlValues(mDanJuDetailBean!!)
        }catch (e:JSONException){
          ToastUtil.toastShow(this@JInChuDetailActivity,"数据解析失败")
        }
      }

      override fun onFailure(call: Call, e: Exception) {

      }

    })
  }

  fun setXmlValues(bean:DanJuDetailBean)
  {
    jinchu_detail_no.setText(bean.getInoroutSerialNo())
    jinchu_detail_tihuobumen.setText(bean.getName().toString())
    // 0 = awaiting review, 1 = approved, 2 = rejected
    when (bean.getStatus()) {
      0 ->{
        jinchu_detail_status.setText(resources.getString(R.string.faliaodan_status_0))
        jinchu_detail_status.setTextColor(resources.getColor(R.color.yellow))
        // The review buttons appear only while the order awaits review, and the reverse button
        // appears only once it has been approved or rejected. Any other status leaves both
        // visibilities unchanged.
        jinchu_detail_liner.visibility = View.VISIBLE
        jinchu_detail_fanshenhe.visibility = View.GONE
      }
      1 ->{
        jinchu_detail_status.setText(resources.getString(R.string.faliaodan_status_1))
        jinchu_detail_status.setTextColor(resources.getColor(R.color.green))
        jinchu_detail_liner.visibility = View.GONE
        jinchu_detail_fanshenhe.visibility = View.VISIBLE
      }
      2 ->{
        jinchu_detail_status.setText(resources.getString(R.string.faliaodan_status_2))
        jinchu_detail_status.setTextColor(resources.getColor(R.color.red))
        jinchu_detail_liner.visibility = View.GONE
        jinchu_detail_fanshenhe.visibility = View.VISIBLE
      }
    }
    jinchu_detail_time.setText(bean.getTransDate())
    jinchu_detail__projectname.setText(bean.getProjectName())
    jinchu_detail_songhuoren.setText(bean.getOutOperatorId())
    jinchu_detail_shouhuoren.setText(bean.getInOperatorId())
    jinchu_detail_cangku.setText(bean.getDepotName())
    jinchu_detail_beizhu.setText(bean.getRemark())
    // Only 0 shows the closed icon; any other value shows the open one.
    if(bean.getIsCharge() == 0)
      jinchu_detail_jiaofei.setImageResource(R.mipmap.icon_closed)
    else
      jinchu_detail_jiaofei.setImageResource(R.mipmap.icon_open)

    // The list is only added to here and never cleared, so each call appends the rows to those
    // already shown.
    if(bean.getWarehouseInoroutDetailVOList() != null && bean.getWarehouseInoroutDetailVOList().size>0)
    {
      mWuZi!!.addAll(bean.getWarehouseInoroutDetailVOList())
      adapter!!.notifyDataSetChanged()
    }
  }

  fun DanJuShenhe(shenHeBody: ShenHeBody){
    var mUrl = if(comeType == IntentKeyValue.JinValue) Url.auditWarehouseIn else Url.auditWarehouseOut
    NetWork.setCon(this,mUrl,shenHeBody,object :NetWork.DatabackUtil{
      override fun onResponse(response: JSONObject) {
        ToastUtil.toastShow(this@JInChuDetailActivity,"操作成功")
        // Both review calls end the same way, with a success toast, this event and finish.
        OttoManager.get().post(CreateJinChuDanEvent())
        finish()
      }
      override fun onFailure(call: Call, e: Exception) {

      }
    })
  }

  fun DanJuFanShenhe(shenHeBody: ShenHeBody){
    // Uses the same in/out rule as getDetail, but with the reverse-review endpoints.
    var mUrl = if(comeType == IntentKeyValue.JinValue) Url.antiAuditWarehouseIn else Url.antiAuditWarehouseOut
    NetWork.setCon(this,mUrl,shenHeBody,object :NetWork.DatabackUtil{
      override fun onResponse(response: JSONObject) {
        ToastUtil.toastShow(this@JInChuDetailActivity,"操作成功")
        OttoManager.get().post(CreateJinChuDanEvent())
        finish()
      }
      override fun onFailure(call: Call, e: Exception) {

      }

    })
  }


  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the register call in onCreate, so this screen gets no bus events after it is
    // destroyed.
    OttoManager.get().unregister(this)
  }
}
