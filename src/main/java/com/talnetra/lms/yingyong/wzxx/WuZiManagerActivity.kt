/*
 * Shows a two-pane screen: a left list of categories filtered by one of two tabs, and a right list
 * of items for the selected category, both loaded with NetWork.setCon. Switching tab clears both
 * panes and reloads the categories; the first category returned is selected automatically and its
 * items are requested, and tapping another category reloads the right pane. An item's check view
 * calls the enable or disable endpoint depending on its status, then refetches the right pane with
 * the last category body. Per-pane sequence counters let only the newest response fill each list,
 * and the activity listens on the Otto bus from onCreate to onDestroy so a WzChildListModifyEvent
 * also refetches the items.
 */
package com.talnetra.lms.yingyong.wzxx

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.WzxxLeftAdapter
import com.talnetra.adapter.yingyong.WzxxRightAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.bean.LeiBieRightBean
import com.talnetra.body.WzlbListBody
import com.talnetra.body.WzlbStatusBody
import com.talnetra.event.WzChildListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWuziManagerBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

/**
 *
 * @Description: 物资信息
 *
 */
class WuZiManagerActivity : BaseActivity() {
    private lateinit var mBinding: ActivityWuziManagerBinding
    private lateinit var leftAdapter: WzxxLeftAdapter
    private lateinit var rightAdapter: WzxxRightAdapter

    /**
     * The adapters hold these same list instances, so each change here must be followed by a
     * notify call before the views show it.
     */
    private val mListDataLeft: MutableList<LeiBieBean> = mutableListOf()
    private val mListDataRight: MutableList<LeiBieRightBean> = mutableListOf()

    /**
     * wzlbListBody is reused for every category request with only isPk changed; wzlbrightBody
     * keeps the last categoryId, so the enable, disable and event refetches reload the category
     * that was last selected.
     */
    private var wzlbListBody=WzlbListBody()
    private  var wzlbrightBody= WzlbListBody()
    /**
     * Each request raises its counter and captures the new value; a response whose value is no
     * longer current is dropped. For example, tab "0" sends seq 1 and tab "1" sends seq 2 before
     * the first reply arrives, so the seq 1 reply is ignored.
     */
    private var leftRequestSeq = 0
    private var rightRequestSeq = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wuzi_manager)
        findView()
        register()
        // checkShow must run after findView because refesh touches the lateinit adapters.
        checkShow("0")

    }

    fun findView() {
        mBinding.wzxxRecyclerLeft.layoutManager = LinearLayoutManager(this)
        leftAdapter = WzxxLeftAdapter(R.layout.item_wzxx_left, mListDataLeft, this)
        // Keeps a single selection by clearing every other flag; the size check skips a position
        // that is no longer in the list.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            if (mListDataLeft.size > position) {
                for (i in 0 until mListDataLeft.size) {
                    if (i == position) {
                        mListDataLeft[i].isSelected = true
                    } else {
                        mListDataLeft[i].isSelected = false
                    }
                }
                leftAdapter.notifyDataSetChanged()
                refeshRight(mListDataLeft[position].id)
            }
        }
        mBinding.wzxxRecyclerLeft.adapter = leftAdapter
        mBinding.wzxxRecyclerRight.layoutManager = LinearLayoutManager(this)
        rightAdapter = WzxxRightAdapter(R.layout.item_wzxx_right, mListDataRight, this)
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            if (mListDataRight.size > position) {
                val intent = Intent(this@WuZiManagerActivity, WzChildDetailActivity::class.java)
                intent.putExtra("value", mListDataRight[position]);
                startActivity(intent)
            }
        }
        // Only the check view acts: status "0" enables the item and "1" disables it, and any other
        // status does nothing.
        rightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_wuzi_right_check) {
                if (mListDataRight.size > position) {
                    var wzlbStatusBody = WzlbStatusBody()
                    wzlbStatusBody.id = mListDataRight[position].id
                    var status = mListDataRight[position].status
                    if (status.equals("0")) {
                        enableMaterialInfo(wzlbStatusBody)
                    } else if (status.equals("1")) {
                        disableMaterialInfo(wzlbStatusBody)
                    }
                }
            }
        }
        mBinding.wzxxRecyclerRight.adapter = rightAdapter
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.wzxxBack) {
            finish()
        }
        SchemeUtil.setOnClick(mBinding.wzxxCt) {
            checkShow("0")
        }
        SchemeUtil.setOnClick(mBinding.wzxxPk) {
            checkShow("1")
        }
        // Opens the creation screen for the first selected category and passes its parentId as
        // markType; with an empty list or no selection the tap does nothing.
        SchemeUtil.setOnClick(mBinding.wzxxCreate) {
            if (mListDataLeft.size > 0) {
                for (i in 0 until mListDataLeft.size) {
                    if (mListDataLeft[i].isSelected) {
                        val body: LeiBieBean = mListDataLeft[i]
                        val intent = Intent(this@WuZiManagerActivity, CreateWzChildActivity::class.java)
                        intent.putExtra("categoryId", body.id)
                        intent.putExtra("markType", body.parentId)
                        intent.putExtra("categoryName", body.categoryName)
                        startActivity(intent)
                        return@setOnClick
                    }
                }
            }
        }
    }


    /**
     * "0" and "1" restyle the tabs; any other value skips styling but still triggers the reload.
     */
    fun checkShow(type: String) {
        if (type == "0") {
            mBinding.wzxxCt.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzxxCtLine.visibility = View.VISIBLE
            mBinding.wzxxPk.setTextColor(resources.getColor(R.color.black))
            mBinding.wzxxPkLine.visibility = View.INVISIBLE
        }else if(type=="1"){
            mBinding.wzxxCt.setTextColor(resources.getColor(R.color.black))
            mBinding.wzxxCtLine.visibility = View.INVISIBLE
            mBinding.wzxxPk.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzxxPkLine.visibility = View.VISIBLE
        }
        refesh(type)
    }

    fun refesh(type: String) {
        mListDataLeft.clear()
        leftAdapter.notifyDataSetChanged()
        mListDataRight.clear()
        // Raising the counter here makes any item request still in flight for the old tab's
        // category stale, so its rows cannot reappear in the cleared pane.
        rightRequestSeq++
        rightAdapter.notifyDataSetChanged()
        wzlbListBody.isPk=type
        getMaterialCategoryList(wzlbListBody)
    }
    fun refeshRight(categoryId: String) {
        mListDataRight.clear()
        rightAdapter.notifyDataSetChanged()
        wzlbrightBody.categoryId=categoryId
        getMaterialInfoList(wzlbrightBody)
    }

    fun getMaterialCategoryList(wzlbListBody: WzlbListBody) {
        // The pre-incremented value is captured by the callback and compared with the counter when
        // the reply arrives.
        val seq = ++leftRequestSeq
        NetWork.setCon(this, Url.getMaterialCategoryList, wzlbListBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                if (seq != leftRequestSeq) return
                // A null response throws here. The "data" array is wrapped as a "list" field so it
                // parses into HttpBaseList; for example, [{...},{...}] becomes
                // {"list":[{...},{...}]}.
                val data = jsonObject!!.getString("data")
                val response = "{\"list\":$data}"
                val bean = gsonUtil.getInstance().json2List(response, object : TypeToken<HttpBaseList<LeiBieBean>>() {}.type) as HttpBaseList<LeiBieBean>
                // An empty result leaves both panes empty with nothing selected, so the create
                // button has no category to use.
                if (bean.list.size > 0) {
                    mListDataLeft.addAll(bean.list)
                    // Selecting the first row keeps the highlight, the right pane and the create
                    // button on the same category.
                    mListDataLeft[0].isSelected = true
                    leftAdapter.notifyDataSetChanged()
                    refeshRight(mListDataLeft[0].id)
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }
    fun getMaterialInfoList(wzlbListBody: WzlbListBody) {
        // The same stale-response check as the category list, using the right pane's own counter.
        val seq = ++rightRequestSeq
        NetWork.setCon(this, Url.getMaterialInfoList, wzlbListBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                if (seq != rightRequestSeq) return
                val data = jsonObject!!.getString("data")
                val response = "{\"list\":$data}"
                val bean = gsonUtil.getInstance().json2List(response, object : TypeToken<HttpBaseList<LeiBieRightBean>>() {}.type) as HttpBaseList<LeiBieRightBean>
                // With no rows returned, the pane stays as cleared before the request.
                if (bean.list.size > 0){
                    mListDataRight.addAll(bean.list)
                    rightAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    fun disableMaterialInfo(wzlbStatusBody: WzlbStatusBody) {
        NetWork.setCon(this, Url.disableMaterialInfo, wzlbStatusBody, object : NetWork.DatabackUtil {
            // This reply has no sequence check. The refetch it starts raises rightRequestSeq,
            // which drops any older item request still pending.
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@WuZiManagerActivity, "禁用成功")
                mListDataRight.clear()
                rightAdapter.notifyDataSetChanged()
                getMaterialInfoList(wzlbrightBody)
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }
    fun enableMaterialInfo(wzlbStatusBody: WzlbStatusBody) {
        NetWork.setCon(this, Url.enableMaterialInfo, wzlbStatusBody, object : NetWork.DatabackUtil {
            // Mirrors the disable path: show a toast, clear the pane, and reload items for the
            // category in wzlbrightBody.
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@WuZiManagerActivity, "启用成功")
                mListDataRight.clear()
                rightAdapter.notifyDataSetChanged()
                getMaterialInfoList(wzlbrightBody)
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    /**
     * Otto calls this for each posted WzChildListModifyEvent while the activity is registered; the
     * method takes its name from the event type.
     */
    @Subscribe
    fun WzChildListModifyEvent(event: WzChildListModifyEvent) {
        // Clears the right pane and reloads it for the category last requested.
        mListDataRight.clear()
        rightAdapter.notifyDataSetChanged()
        getMaterialInfoList(wzlbrightBody)

    }
    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus registration made in onCreate so no further events reach this activity.
        OttoManager.get().unregister(this)
    }
}
