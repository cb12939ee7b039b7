/*
 * Lets the user choose which roles a given user holds and save that choice. onCreate puts the
 * userId extra into a shared request body, loads the role list into mListData, and the adapter
 * shows it. Tapping a row flips its checked flag between "0" and "1". Save joins the checked
 * roleIds into the same body and sends it, closing the screen on response. Leaving by the back
 * button or the back key asks for confirmation first.
 */
package com.talnetra.lms.yingyong.yuangong

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.adapter.yingyong.JueSeAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.JueSeBean
import com.talnetra.body.YGongStatusBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityYgongJueseBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class YGongJueSeActivity:BaseActivity() {
    private lateinit var mBinding:ActivityYgongJueseBinding
    /**
     * Backing list shared with the adapter; it is refilled in place and never reassigned, so the
     * adapter keeps the same instance.
     */
    private val mListData = ArrayList<JueSeBean>()
    private lateinit var adapter:JueSeAdapter
    /**
     * One body is reused for loading and saving: userId is set once in onCreate, and roleIds is
     * filled just before saving.
     */
    private var yGongStatusBody = YGongStatusBody()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_ygong_juese)
        findView()
        register()
        // Must be set before getUserRoleList sends this body; YuanGongDetailActivity supplies it
        // under the userId key.
        yGongStatusBody.userId= intent.getStringExtra("userId")
        getUserRoleList(yGongStatusBody)
    }

    fun findView(){
        mBinding.yuangongJueseRecycler.layoutManager =LinearLayoutManager(this)
        adapter = JueSeAdapter(R.layout.item_juese_list,mListData,this)
        adapter.setOnItemClickListener { adapter, view, position ->
            if(mListData.size> position){
                val check = mListData[position].checked
                if(check=="0"){
                    mListData[position].checked ="1"
                }else if(check=="1"){
                    mListData[position].checked="0"
                }
                adapter.notifyDataSetChanged()
            }
        }
        mBinding.yuangongJueseRecycler.adapter =adapter

    }

    fun register(){
        // Unsaved toggles live only in mListData, so the user is asked before leaving; only the
        // second callback finishes the activity.
        SchemeUtil.setOnClick(mBinding.yuangongJueseBack){
            ViewUtil.showConfirm(this,"您有角色配置尚未保存，是否直接离开这页面","否","是",{

            },{
                finish()
            })
        }

        SchemeUtil.setOnClick(mBinding.yuangongJueseSave){
            if(mListData.size>0){
                // Builds a comma-separated id string: with roles 3 and 7 checked it becomes "3,7";
                // with none checked it stays empty and is still sent.
                var roleids = ""
                for (juese in mListData){
                    if(juese.checked.equals("1")){
                        roleids += if(TextUtils.isEmpty(roleids)) juese.roleId else ","+juese.roleId
                    }
                }
                yGongStatusBody.roleIds = roleids
                saveUserRoles(yGongStatusBody)
            }
        }
    }

    fun getUserRoleList(yGongStatusBody:YGongStatusBody){
        NetWork.setCon(this,Url.getUserRoleList,yGongStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                try {
                    if(response!!.getString("code")=="0"){
                        // the data array is wrapped so it parses as an HttpBaseList
                        val list = gsonUtil.getInstance().json2List("{\"list\":"+response.getString("data")+"}",JueSeListType().type) as HttpBaseList<JueSeBean>
                        // An empty list leaves the earlier rows in place rather than clearing
                        // them.
                        if(list.list.size>0){
                            mListData.clear();
                            mListData.addAll(list.list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }catch (ex:JSONException){

                }

            }

            override fun onFailure(call: Call?, response: Exception?) {

            }

        })
    }

    fun saveUserRoles(yGongStatusBody:YGongStatusBody){
        NetWork.setCon(this,Url.saveUserRoles,yGongStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
               ToastUtil.toastShow(this@YGongJueSeActivity,"保存成功")
                finish()
            }

            override fun onFailure(call: Call?, response: Exception?) {

            }

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Checking repeatCount 0 shows the dialog only for the first event of a press, so
            // holding the key does not stack dialogs; returning true consumes the key so the
            // default handling does not close the screen.
            if(event!=null&&event.repeatCount==0){
                ViewUtil.showConfirm(this,"您有角色配置尚未保存，是否直接离开这页面","否","是",{

                },{
                    finish()
                })
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
