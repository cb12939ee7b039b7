/*
 * Shows one opening-stock record, fetched by the order number passed in the launching intent, and
 * lets the user audit it, reverse an audit or open it for editing. onCreate binds the layout,
 * attaches the adapter to the shared mBianJiWuZi list, wires the click handlers and then requests
 * the detail. The response fills mQiChuDetailBean, copies its lines into mBianJiWuZi and chooses
 * which buttons to show from the status. Until that response arrives, every action handler does
 * nothing. After either audit call returns, a QiChuListModifyEvent is posted through OttoManager
 * and the screen closes.
 */
package com.talnetra.lms.yingyong.qichu

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.adapter.WuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QiChuDetailBean
import com.talnetra.bean.WuZiBean
import com.talnetra.body.IdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.QiChuListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQichuDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class QiChuDetailActivity : BaseActivity() {
    private var mBinding: ActivityQichuDetailBinding? = null
    private var mQiChuDetailBean: QiChuDetailBean? = null
    /**
     * The adapter holds this same list instance, so the detail response fills the list in place
     * and then notifies the adapter instead of handing it a new list.
     */
    var mBianJiWuZi: MutableList<WuZiBean>? = ArrayList()
    var adapteWuZi: WuZiListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qichu_detail)
        // findView must run before the request so that adapteWuZi is non-null when the response
        // calls notifyDataSetChanged.
        findView()
        register()
        val idBody = IdBody()
        idBody.orderNo = intent.getStringExtra("orderNo")
        getStockInventoryDetailList(idBody)
    }

    fun findView() {
        mBinding!!.qichuDetailRecycle.layoutManager = LinearLayoutManager(this)
        adapteWuZi = WuZiListAdapter(R.layout.item_bijian_wuzi, mBianJiWuZi!!, this)
        mBinding!!.qichuDetailRecycle.adapter = adapteWuZi
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding!!.qichuDetailBack) { v: View? -> finish() }
        SchemeUtil.setOnClick(mBinding!!.qichuDetailShenhe) { v: View? ->
            if (mQiChuDetailBean != null) {
                // The first callback sends status "2" and the second sends status "1", and both
                // use the loaded record's id; these are the same values the status check later
                // reads.
                ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过", { view: View? ->

                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = mQiChuDetailBean!!.id
                    shenHeBody.status = "2"
                    auditStockInventory(shenHeBody)
                }) { view: View? ->

                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = mQiChuDetailBean!!.id
                    shenHeBody.status = "1"
                    auditStockInventory(shenHeBody)
                }
            }
        }
        SchemeUtil.setOnClick(mBinding!!.qichuDetailModify) { v: View? ->
            if (mQiChuDetailBean != null) {
                val intent = Intent(this, CreateQiChuActivity::class.java)
                // The whole loaded record is passed under the "value" key as a Parcelable for the
                // edit screen.
                intent.putExtra("value", mQiChuDetailBean as Parcelable?)
                startActivity(intent)
            }
        }
        SchemeUtil.setOnClick(mBinding!!.qichuDetailFanshenhe) { v: View? ->
            if (mQiChuDetailBean != null) {
                // The first callback is empty, so only the second one sends the reverse-audit
                // request.
                ViewUtil.showConfirm(this, "是否反审核此期初单", "取消", "确认", { view: View? -> }) { view: View? ->

                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = mQiChuDetailBean!!.id
                    antiAuditStockInventory(shenHeBody)
                }
            }
        }
    }

    fun getStockInventoryDetailList(idBody: IdBody) {
        NetWork.setCon(this, Url.getStockInventoryDetailList, idBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                try {
                    // getString throws JSONException when "data" is absent, which skips every
                    // remaining step in this handler.
                    mQiChuDetailBean = gsonUtil.getInstance().json2Bean(response.getString("data"), QiChuDetailBean::class.java)
                    mBinding!!.qichuDetailOrderid.setText(mQiChuDetailBean!!.id)
                    mBinding!!.qichuDetailRiqi.setText(mQiChuDetailBean!!.transDate)
                    mBinding!!.qichuDetailCk.setText(mQiChuDetailBean!!.depotName)
                    // Each detail line becomes one WuZiBean that is appended to mBianJiWuZi, and
                    // the list is not cleared first.
                    for (vo in mQiChuDetailBean!!.stockInventoryDetailVOList) {
                        val wuZiBean = WuZiBean()
                        wuZiBean.accountFlag = vo.accountUnit
                        wuZiBean.checked = false
                        wuZiBean.code = vo.materialId.toInt()
                        wuZiBean.convertFlag = vo.convertUnit
                        wuZiBean.covertRatio = vo.covertRatio.toString()
                        wuZiBean.name = vo.materialName
                        wuZiBean.pcode = vo.categoryId.toInt()
                        wuZiBean.search = false
                        // The total is parsed as a decimal and truncated to an integer, so "12.00"
                        // becomes 12.
                        wuZiBean.inputNum = vo.totalS.toDouble().toInt()
                        mBianJiWuZi!!.add(wuZiBean)
                    }
                    adapteWuZi!!.notifyDataSetChanged()
                    // Status "0" shows the qichuDetailLiner bar and hides reverse-audit. Status
                    // "1" or "2" does the reverse. Any other value leaves the visibility set by
                    // the layout.
                    when (mQiChuDetailBean!!.status) {
                        "0" -> {
                            mBinding!!.qichuDetailLiner.visibility = View.VISIBLE
                            mBinding!!.qichuDetailFanshenhe.visibility = View.GONE
                        }
                        "1", "2" -> {
                            mBinding!!.qichuDetailLiner.visibility = View.GONE
                            mBinding!!.qichuDetailFanshenhe.visibility = View.VISIBLE
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * Any response counts as success: the body is not read, a toast is shown, the modify event is
     * posted so list listeners can refresh, and the activity finishes.
     */
    fun auditStockInventory(shenHeBody: ShenHeBody) {
        NetWork.setCon(this, Url.auditStockInventory, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@QiChuDetailActivity, "操作成功")
                OttoManager.get().post(QiChuListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * This follows the same flow as auditStockInventory but calls the reverse-audit endpoint, and
     * the body has only the id set.
     */
    fun antiAuditStockInventory(shenHeBody: ShenHeBody) {
        NetWork.setCon(this, Url.antiAuditStockInventory, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@QiChuDetailActivity, "操作完成")
                OttoManager.get().post(QiChuListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }
}
