/*
 * Shows repair items for a chosen material category and opens an edit screen for them. onCreate
 * registers with the Otto bus, binds the layout, sets up the list and click handlers, and then
 * requests the category list. Choosing a category in the dialog stores its id in mWxxBody, clears
 * the list and requests that category's repair items. A WxxModifyEvent reuses the same stored id
 * to reload the list.
 */
package com.talnetra.lms.jichuguanli

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.WeiXiuXiangAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.bean.WeiXiuXiangBean
import com.talnetra.body.BaseBody
import com.talnetra.body.WxxBody
import com.talnetra.event.WxxModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWeixiuxiangManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

/*维修项管理*/
class WeiXiuXiangManageActivity : BaseActivity() {
    private var mBinding: ActivityWeixiuxiangManageBinding? = null
    private var mWeiXiuXiangAdapter: WeiXiuXiangAdapter? = null
    /**
     * Filled in the same order as strValues, so the index the dialog returns also selects the
     * matching category here.
     */
    private val mListLeiBie: MutableList<LeiBieBean> = ArrayList()
    private val strValues: MutableList<String> = java.util.ArrayList()
    private val mListData: MutableList<WeiXiuXiangBean> = java.util.ArrayList()
    /**
     * Holds the selected categoryId for every repair list request, including reloads triggered by
     * WxxModifyEvent.
     */
    private val mWxxBody: WxxBody = WxxBody()
    /**
     * Each repair request takes the next number. A reply is used only if no newer request was sent
     * since. For example, if category A is picked (seq 1) and then B (seq 2), A's late reply sees
     * 1 != 2 and is dropped.
     */
    private var mRepairRequestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the @Subscribe handler below to receive events. It is paired with unregister
        // in onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_weixiuxiang_manage)
        findView()
        register()
        getMaterialCategoryInfo()
    }


    private fun findView() {
        mBinding!!.wxxRecycler.layoutManager = LinearLayoutManager(this)
        mWeiXiuXiangAdapter = WeiXiuXiangAdapter(R.layout.item_weixiuxiang, mListData, this)
        mWeiXiuXiangAdapter!!.setOnItemClickListener(object : WeiXiuXiangAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {

            }
        })
        mWeiXiuXiangAdapter!!.setOnItemChildClickListener { baseAdapter, view, i ->
            if (view.id == R.id.item_wxx_modify) {
                val intent = Intent(this, WxxModifyActivity::class.java)
                // Ignores taps on a row index that is no longer in the list, for example after a
                // clear.
                if (mListData.size>i){
                    // Passes the item's fields so the modify screen can show the existing values.
                    intent.putExtra("categoryId", mListData[i].categoryId)
                    intent.putExtra("categoryName", mListData[i].categoryName)
                    intent.putExtra("repairName", mListData[i].repairName)
                    intent.putExtra("price", mListData[i].price)
                    intent.putExtra("feeUnit", mListData[i].feeUnit)
                    intent.putExtra("id", mListData[i].id)
                    startActivity(intent)
                }

            }
        }
        mBinding!!.wxxRecycler.adapter = mWeiXiuXiangAdapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.wxxBack) {
            finish()
        }

        SchemeUtil.setOnClick(mBinding!!.wxxLeibie) {
            // Does nothing until the category request has filled strValues. If that request failed
            // or returned nothing, the button stays inert.
            if (strValues.size > 0) {
                SelectValueDialog(this, 1, "选择物资大类", strValues.toTypedArray().toList(), width) { s, i ->
                    mBinding!!.wxxLeibie.text = s
                    // The list is cleared before the request because the response only appends.
                    mListData.clear()
                    mWeiXiuXiangAdapter!!.notifyDataSetChanged()
                    mWxxBody.categoryId = mListLeiBie[i].id
                    getRepairListByCategoryId(mWxxBody)
                }.show()
            }

        }

        SchemeUtil.setOnClick(mBinding!!.wxxAdd) {
            // Opens the modify screen with no extras, unlike the row edit button, which passes the
            // item's fields.
            startActivity(Intent(this, WxxModifyActivity::class.java))
        }
    }

    /*查询物资大类列表*/
    fun getMaterialCategoryInfo() {
        NetWork.setCon(this, Url.getMaterialCategoryInfo, BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                val json: String = jsonObject.getString("data")
                // Wraps the "data" array as {"list":[...]} so that it parses into HttpBaseList.
                val json_ = "{\"list\":$json}"
                val base: HttpBaseList<LeiBieBean> = gsonUtil.getInstance().json2List(json_, object : TypeToken<HttpBaseList<LeiBieBean?>?>() {}.type)
                if (base.list.size > 0) {
                    // Categories are appended, and their names are added in the same order so the
                    // dialog indices line up.
                    mListLeiBie.addAll(base.list)
                    mListLeiBie.forEach {
                        strValues.add(it.categoryName)
                    }
                }
            }

            // Errors are ignored, which leaves the category picker empty.
            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    /*查询维修物资列表*/
    fun getRepairListByCategoryId(mWxxBody: WxxBody) {
        val seq = ++mRepairRequestSeq
        NetWork.setCon(this, Url.getRepairListByCategoryId, mWxxBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                // Drops replies to requests that a newer category selection or reload has
                // superseded.
                if (seq != mRepairRequestSeq) return
                val json: String = jsonObject.getString("data")
                val json_ = "{\"list\":$json}"
                val base: HttpBaseList<WeiXiuXiangBean> = gsonUtil.getInstance().json2List(json_, object : TypeToken<HttpBaseList<WeiXiuXiangBean?>?>() {}.type)
                if (base.list.size > 0) {
                    // Appends to the list. Callers clear mListData first, so only the current
                    // category's items are shown.
                    mListData.addAll(base.list)
                    mWeiXiuXiangAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    /**
     * 回调 修改成功后重新刷新列表
     */
    @Subscribe
    fun WxxModifyEvent(event: WxxModifyEvent) {
        // Reloads only after a category has been chosen. TextUtils.isEmpty treats both null and ""
        // as empty.
        if (!TextUtils.isEmpty(mWxxBody.categoryId)) {
            mListData.clear()
            mWeiXiuXiangAdapter!!.notifyDataSetChanged()
            getRepairListByCategoryId(mWxxBody)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery so that events do not reach a destroyed activity.
        OttoManager.get().unregister(this)
    }
}
