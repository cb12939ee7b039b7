/*
 * Shows warehouse in/out asset report rows fetched from the server, filtered by warehouse and
 * month. onCreate builds the RecyclerView over mListData, wires the clicks and requests the list
 * with an untouched body. Picking a warehouse or month writes into the shared jinChuZiChanBody,
 * highlights that filter's label and calls refreshList, which empties the rows and asks again. The
 * reset button restores both labels, clears both filters and reloads. Each request carries a
 * sequence number, so only the newest response fills the list.
 */
package com.talnetra.lms.wuzibaobiao

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.JinChuBaoBiaoListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.JinChuBaoBiaoBean
import com.talnetra.bean.WarehouseBean
import com.talnetra.body.JinChuZiChanBody
import com.talnetra.lms.R
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class JinChuCangZiChanActivity : BaseActivity() {
    var mListData: MutableList<JinChuBaoBiaoBean>? = null
    var adapter: JinChuBaoBiaoListAdapter? = null
    var selectWareHouseDialog: SelectValueDialog? = null
    /**
     * One body is reused for every request and changed in place, so each reload sends the current
     * warehouse and month together.
     */
    var jinChuZiChanBody: JinChuZiChanBody = JinChuZiChanBody()
    /**
     * Each request takes the next number, and a response whose number is no longer current is
     * dropped. Example: requests 1 and 2 are in flight and this is 2, so when reply 1 arrives it
     * returns early and cannot add stale rows.
     */
    private var listRequestId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jinchu_zichan)
        // This list must exist before findView, which hands it to the adapter with !!.
        mListData = ArrayList()
        findView()
        register()
        getListValues(jinChuZiChanBody)
    }

    fun findView() {
        findViewById<RecyclerView>(R.id.recycler_zulin_jinchu).layoutManager = LinearLayoutManager(this@JinChuCangZiChanActivity)
        // The adapter holds this same list instance, so clear and addAll on mListData followed by
        // notifyDataSetChanged redraw the rows.
        adapter = JinChuBaoBiaoListAdapter(R.layout.item_jinchuzichan_list, mListData!!, this@JinChuCangZiChanActivity)
        findViewById<RecyclerView>(R.id.recycler_zulin_jinchu).adapter = adapter
    }

    fun register() {
        findViewById<ImageView>(R.id.jinchu_zichan_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.jinchu_zichan_cangku).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.jinchu_zichan_month).setOnClickListener(this)
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.chongzhi)) {
            findViewById<TextView>(R.id.jinchu_zichan_cangku_txt).text = resources.getString(R.string.create_faliao_cangkun)
            findViewById<TextView>(R.id.jinchu_zichan_cangku_txt).setTextColor(resources.getColor(R.color.black))
            findViewById<ImageView>(R.id.jinchu_zichan_cangku_jiantou).setImageResource(R.mipmap.icon_black_down)
            jinChuZiChanBody.depotId = 0

            findViewById<TextView>(R.id.jinchu_zichan_month_txt).text = resources.getString(R.string.jiaoyiyuefen)
            findViewById<TextView>(R.id.jinchu_zichan_month_txt).setTextColor(resources.getColor(R.color.black))
            findViewById<ImageView>(R.id.jinchu_zichan_month_jiantou).setImageResource(R.mipmap.icon_black_down)
            jinChuZiChanBody.endDate = ""

            refreshList()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v);
        when (v?.id) {
            R.id.jinchu_zichan_back -> {
                finish()
            }
            R.id.jinchu_zichan_cangku -> {
                // The dialog is built once and then reused. Its callback writes into the
                // activity's shared body, so later selections still change the live filter.
                if (selectWareHouseDialog == null) {
                    this@JinChuCangZiChanActivity.selectWareHouseDialog = SelectValueDialog(this@JinChuCangZiChanActivity, 51, width
                    ) { bean: WarehouseBean? ->
                        findViewById<TextView>(R.id.jinchu_zichan_cangku_txt).text = bean!!.depotName
                        findViewById<TextView>(R.id.jinchu_zichan_cangku_txt).setTextColor(resources.getColor(R.color.yellow))
                        findViewById<ImageView>(R.id.jinchu_zichan_cangku_jiantou).setImageResource(R.mipmap.icon_yellow_up)
                        jinChuZiChanBody.depotId = bean.id

                        refreshList()
                    }
                }
                selectWareHouseDialog!!.show()
            }
            R.id.jinchu_zichan_month -> {
                // A new picker is made on each click, and the chosen text is stored unchanged as
                // endDate.
                TimePickerDialog(this@JinChuCangZiChanActivity, false) { time ->
                    findViewById<TextView>(R.id.jinchu_zichan_month_txt).text = time
                    findViewById<TextView>(R.id.jinchu_zichan_month_txt).setTextColor(resources.getColor(R.color.yellow))
                    findViewById<ImageView>(R.id.jinchu_zichan_month_jiantou).setImageResource(R.mipmap.icon_yellow_up)
                    jinChuZiChanBody.endDate = time
                    refreshList()
                }.show()
            }
            else -> {
            }
        }
    }

    private fun refreshList() {
        // Clearing first makes new results replace the old rows instead of adding to them.
        // Notifying right away hides the old rows while the request runs.
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        adapter?.notifyDataSetChanged()
        getListValues(jinChuZiChanBody)
    }

    fun getListValues(jinChuZiChanBody: JinChuZiChanBody) {
        // Pre-increment means the first request gets id 1, and the callback compares against the
        // captured value.
        val requestId = ++listRequestId
        NetWork.setCon(
            this@JinChuCangZiChanActivity, Url.getWarehouseTotalList,
            jinChuZiChanBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    if (requestId != listRequestId) return
                    try {
                        val data = jsonObject!!.getString("data")
                        // wrap the data array so it parses as HttpBaseList
                        val jsonstr = "{\"list\":$data}"
                        // The result is a fresh HttpBaseList. Only its rows are copied into
                        // mListData, which keeps the adapter's reference valid.
                        var listEntity = gsonUtil.getInstance().json2List(jsonstr, object : TypeToken<HttpBaseList<JinChuBaoBiaoBean>>() {}.type) as HttpBaseList<JinChuBaoBiaoBean>
                        // A null or empty list changes nothing, so after a refresh the cleared
                        // list stays empty.
                        if (listEntity.list != null && listEntity.list.size > 0) {
                            mListData!!.addAll(listEntity.list)
                            adapter!!.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                    }
                }

                override fun onFailure(call: Call?, e: Exception?) {

                }
            })
    }
}
