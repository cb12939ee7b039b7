/*
 * Lets the user enter a quantity and a price for each item in a list of consumables, then posts
 * the whole list through the Otto event bus when the screen closes. The list comes from the
 * "specList" intent extra. If that extra is empty, the list is fetched from the network instead,
 * and values saved in "modifySpecList" are copied onto the fetched items by matching code.
 * Clicking an item makes it current. Two text watchers write the edited fields into the current
 * item, so mListData, currentSelect and the adapter form shared state. findView must run before
 * anything fills or displays the list.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.XiaoHaoWuZiLeftAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.XiaoHaoWuZiBean
import com.talnetra.bean.XiaoHaoWuZiListBean
import com.talnetra.body.BaseBody
import com.talnetra.event.XiaoHAoWuZiEvent
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class XiaoHaoBianJIWuZiActivity :BaseActivity(){
    var adapter: XiaoHaoWuZiLeftAdapter? = null
    /**
     * The same instance is handed to the adapter, so items added here appear after
     * notifyDataSetChanged without rebinding.
     */
    var mListData : MutableList<XiaoHaoWuZiBean>? = null
    /**
     * Used only on the fetch path, to copy inputNum and inputPrice onto fetched items that share a
     * code.
     */
    var modifySpecList: MutableList<XiaoHaoWuZiBean>? = null
    /**
     * Index into mListData of the item whose values the input fields show. It stays 0 until an
     * item is clicked.
     */
    var currentSelect  =  0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiaohao_bianji_wuzi)
        mListData = arrayListOf()
        modifySpecList = arrayListOf()
        // Creates the adapter that the lines below dereference, so it must come first.
        findView()
        register()
        var data = intent.getParcelableArrayListExtra<XiaoHaoWuZiBean>("specList")
        mListData!!.addAll(data!!)
        // An empty specList means nothing was passed in, so the list is fetched instead.
        if (mListData!!.size>0){
            adapter!!.setSelectPosition(currentSelect)
            adapter!!.notifyDataSetChanged()
            // A value of zero or less is shown as an empty field rather than "0". Setting the text
            // fires the watchers, which write the parsed value back into the same item.
            findViewById<EditText>(R.id.xhbjwz_price_input).setText(if (mListData!![currentSelect].inputPrice>0) mListData!![currentSelect].inputPrice.toString() else "" )
            findViewById<EditText>(R.id.xhbjwz_num_input).setText(if (mListData!![currentSelect].inputNum>0) mListData!![currentSelect].inputNum.toString() else "" )
            findViewById<TextView>(R.id.xhbjwz_dangwei).text = "单位:("+mListData!![currentSelect].unit+")"
        }else{
            // Read only when specList was empty.
            data = intent.getParcelableArrayListExtra<XiaoHaoWuZiBean>("modifySpecList")
            modifySpecList!!.addAll(data!!)
            getXiaoHaoWuZi()
        }
    }

    fun findView() {
        findViewById<RecyclerView>(R.id.recyclerView_xhbjwz).layoutManager = LinearLayoutManager(this)
        adapter = XiaoHaoWuZiLeftAdapter(R.layout.item_wuzi_left,mListData!!,this)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (mListData!!.size>position){
                // currentSelect must change before the fields are set, because setText fires the
                // watchers. Otherwise the newly selected item's values would be written into the
                // previously selected item.
                currentSelect = position
                this.adapter!!.setSelectPosition(currentSelect)
                this.adapter!!.notifyDataSetChanged()
                findViewById<EditText>(R.id.xhbjwz_price_input).setText(if (mListData!![currentSelect].inputPrice>0) mListData!![currentSelect].inputPrice.toString() else "" )
                findViewById<EditText>(R.id.xhbjwz_num_input).setText(if (mListData!![currentSelect].inputNum>0) mListData!![currentSelect].inputNum.toString() else "" )
                findViewById<TextView>(R.id.xhbjwz_dangwei).text = "单位:("+mListData!![currentSelect].unit+")"
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView_xhbjwz).adapter = adapter
    }

    fun register(){
        findViewById<ImageView>(R.id.xhbjwz_back).setOnClickListener(this)
        findViewById<TextView>(R.id.xhbjwz_ok).setOnClickListener(this)
        findViewById<EditText>(R.id.xhbjwz_num_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text stores 0; otherwise the text is parsed as an integer, so "12" stores
                // 12.
                if (currentSelect < mListData!!.size) mListData!![currentSelect].inputNum = if(TextUtils.isEmpty(s.toString())) 0 else Integer.parseInt(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<EditText>(R.id.xhbjwz_price_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text stores 0.0; otherwise the text is parsed as a double, so "3.5" stores
                // 3.5.
                if (currentSelect < mListData!!.size) mListData!![currentSelect].inputPrice = if(TextUtils.isEmpty(s.toString())) 0.0 else s.toString().toDouble()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.xhbjwz_back -> {
                KeyboardUtils.hideKeyboard(v)
                // The first callback leaves without posting anything. The second posts the current
                // list and then finishes.
                ViewUtil.showConfirm(this,"您有数据尚未保存，是否直接离开这页面","不保存",
                    "保存并离开",{
                        finish()
                    },{
                        OttoManager.get().post(XiaoHAoWuZiEvent(mListData))
                        finish()
                })
            }

            R.id.xhbjwz_ok->{
                KeyboardUtils.hideKeyboard(v)
                // Posts the entire list, including items the user never edited.
                OttoManager.get().post(XiaoHAoWuZiEvent(mListData))
                finish()
            }
        }
    }

    /**
     * Requests consumable data with an empty body. Failures and JSON errors are swallowed, so the
     * list simply stays empty.
     */
    fun getXiaoHaoWuZi(){
        NetWork.setCon(this, Url.getConsumableInfo, BaseBody(), object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {

            }

            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // Wraps the "data" array under a "list" key so that it parses as HttpBaseList.
                    // For example, data [a,b] becomes {"list":[a,b]}.
                    val json = "{\"list\":" + jsonObject!!.getString("data") + "}"
                    val basebody1 = gsonUtil.getInstance().json2List<HttpBaseList<XiaoHaoWuZiListBean>>(
                        json,
                        object : TypeToken<HttpBaseList<XiaoHaoWuZiListBean>>() {

                        }.type
                    ) as HttpBaseList<XiaoHaoWuZiListBean>

                    if (basebody1.list!=null&&basebody1.list.size>0){
                        // Only the child list of the first returned group is displayed.
                        mListData!!.addAll(basebody1.list[0].childList)
                        if (modifySpecList!!.size>0){// 将已修改规格的数量和价格同步到列表
                            for(modifySpec in modifySpecList!!){
                                for (index in 0 until mListData!!.size){
                                    for (bean in mListData!!){
                                        // Matching is by code, and every item with that code
                                        // receives the saved number and price.
                                        if (modifySpec.code == bean.code){
                                            bean.inputNum = modifySpec.inputNum
                                            bean.inputPrice = modifySpec.inputPrice
                                        }
                                    }
                                }

                            }
                        }
                        // currentSelect is still 0 on this path, so the first fetched item fills
                        // the input fields.
                        adapter!!.setSelectPosition(currentSelect)
                        findViewById<EditText>(R.id.xhbjwz_price_input).setText(if (mListData!![currentSelect].inputPrice>0) mListData!![currentSelect].inputPrice.toString() else "" )
                        findViewById<EditText>(R.id.xhbjwz_num_input).setText(if (mListData!![currentSelect].inputNum>0) mListData!![currentSelect].inputNum.toString() else "" )
                        findViewById<TextView>(R.id.xhbjwz_dangwei).text = "单位:("+mListData!![currentSelect].unit+")"
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {

                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key-down of a back press (repeat count 0) opens the dialog. Returning
        // true consumes the event, so the activity does not close until a dialog choice calls
        // finish.
        if((keyCode == KeyEvent.KEYCODE_BACK) &&(event != null && event.repeatCount == 0)){
            ViewUtil.showConfirm(this,"您有数据尚未保存，是否直接离开这页面","不保存",
                "保存并离开",{
                    finish()
                },{
                    OttoManager.get().post(XiaoHAoWuZiEvent(mListData))
                    finish()
                })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
