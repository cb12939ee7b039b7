/*
 * Loads one template's material details by the "id" extra and shows its category list
 * (materialTypeVOS) for price entry. It keeps the detail rows (materialInfoVOS) aside in a
 * separate list. Saving requires every category to have a price; each price is then copied onto
 * the detail rows with the same categoryId. The screen then posts SelectPkWuZiEvent and
 * SelectWxxEvent on the Otto bus and returns to CreateHtActivity or CreateXieYiActivity, depending
 * on "come". It is registered with Otto in onCreate and unregistered in onDestroy.
 */
package com.talnetra.lms.htcustomer.diaobo

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnetra.adapter.PkWuZiSettingListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PkWzBean
import com.talnetra.body.IdBody
import com.talnetra.event.SelectPkWuZiEvent
import com.talnetra.event.SelectWxxEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPkWuziPriceBinding
import com.talnetra.lms.htcustomer.ht.CreateHtActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class PkWuZiPriceActivity : BaseActivity() {

    private lateinit var mBinding: ActivityPkWuziPriceBinding

    //用于存放数据的集合
    private val mListData: MutableList<PkWzBean.PkWzOneBean> = ArrayList()
    /**
     * Holds the detail rows that are not displayed. On save they receive prices from the matching
     * categories in mListData and are sent in SelectPkWuZiEvent.
     */
    private val mListDataValue: MutableList<PkWzBean.PkWzTwoBean> = ArrayList()

    private lateinit var pkWuZiSettingListAdapter: PkWuZiSettingListAdapter

    //接口所需要的Bean，一些参数
    private val idBody = IdBody()
    /**
     * Assigned only in onResponse. The save handler reads merchantRepairInfoVOS from it, but only
     * when mListData is non-empty, which is only filled after this assignment.
     */
    private lateinit var mPkWzBean: PkWzBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pk_wuzi_price)
        findView()
        register()

        // The template id sent by PanKouModelActivity; it is also returned in SelectPkWuZiEvent.
        idBody.tempId = intent.getStringExtra("id")

        getTempMaterialDetails(idBody)
    }

    private fun findView() {
        mBinding.pkWzPriceRecycler.layoutManager = LinearLayoutManager(this)
        pkWuZiSettingListAdapter = PkWuZiSettingListAdapter(R.layout.item_pkwuzi_setting,
                mListData, this)

        pkWuZiSettingListAdapter.setListData(mListData)
        mBinding.pkWzPriceRecycler.adapter = pkWuZiSettingListAdapter

    }


    private fun register() {

        SchemeUtil.setOnClick(mBinding.pkWzPriceBack) {
            finish()

        }

        SchemeUtil.setOnClick(mBinding.pkWuziPriceSave) {

            // With no categories loaded, the save button does nothing.
            if (mListData.size > 0) {
                // Counts categories whose price is null or empty. For example, with three
                // categories and one left blank, the count is 1, so only the toast appears and
                // nothing is posted.
                var isSet = 0
                for (onePkWzBean in mListData) {
                    if (TextUtils.isEmpty(onePkWzBean.price)) {
                        ++isSet
                    }
                }
                if (isSet > 0) {
                    ToastUtil.toastShow(this, "请将盘扣单价全部设置完")
                } else {
                    // Copies each category's price onto every detail row with the same categoryId.
                    // If category A is priced 5 and has three detail rows, all three get 5. Rows
                    // with no matching category keep their own price.
                    for (onePkWzBean in mListData) {
                        for (oneTwoPk in mListDataValue) {
                            if (onePkWzBean.categoryId == oneTwoPk.categoryId) {
                                oneTwoPk.price = onePkWzBean.price
                            }
                        }
                    }
                    ToastUtil.toastShow(this, "设置完成")
                    OttoManager.get().post(SelectPkWuZiEvent(mListDataValue, idBody.tempId))
                    OttoManager.get().post(SelectWxxEvent(mPkWzBean.merchantRepairInfoVOS))
                    // For any "come" value other than "ht" or "xy", the events are still posted
                    // but no navigation happens.
                    when (intent.getStringExtra("come")) {
                        "ht" -> {
                            ActUtil.getInstance().killtoActivity(CreateHtActivity::class.java)
                        }
                        "xy" -> {
                            ActUtil.getInstance().killtoActivity(CreateXieYiActivity::class.java)
                        }
                    }

                }
            }


        }


    }


    //获取临时材料详情接口
    private fun getTempMaterialDetails(idBody: IdBody) {
        NetWork.setCon(this, Url.getTempMaterialDetails, idBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {

            }

            override fun onResponse(response: JSONObject) {
                try {
                    mPkWzBean = gsonUtil.getInstance().json2Bean(
                            response.getString("data"),
                            PkWzBean::class.java)
                    // Each list is checked for null before use, so a response without a field adds
                    // nothing.
                    if (mPkWzBean.materialTypeVOS != null && mPkWzBean.materialTypeVOS.size > 0) {
                        mListData.addAll(mPkWzBean.materialTypeVOS)
                        pkWuZiSettingListAdapter.setListData(mListData)
                        pkWuZiSettingListAdapter.notifyDataSetChanged()
                    }
                    //将他要回传的其他数据放入
                    if (mPkWzBean.materialInfoVOS != null && mPkWzBean.materialInfoVOS.size > 0) {
                        mListDataValue.addAll(mPkWzBean.materialInfoVOS)
                    }

                } catch (e: Exception) {
                    // Any parse failure, including a missing "data" key, shows a toast and leaves
                    // both lists unchanged.
                    ToastUtil.toastShow(this@PkWuZiPriceActivity, "数据获取失败")
                }
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the Otto bus to match the registration in onCreate.
        OttoManager.get().unregister(this)
    }

}
