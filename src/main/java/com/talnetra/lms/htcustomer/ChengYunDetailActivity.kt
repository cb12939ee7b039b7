/*
 * Shows one carrier company's id, name and status from the launching Intent, and lists its drivers
 * in a RecyclerView backed by mListData. onCreate registers with the Otto bus, binds the layout,
 * wires up the list and buttons, then loads page 1 of up to 100 drivers through getCompanyDetail.
 * Every reload follows the same order: clear mListData, notify the adapter, then request again,
 * because getCompanyDetail only appends rows. Reloads happen after a delete succeeds and whenever
 * a SijiListModifyEvent arrives on the bus, which stays subscribed until onDestroy.
 */
package com.talnetra.lms.htcustomer

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.talnetra.adapter.SijiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.SijiBean
import com.talnetra.bean.SijiListBean
import com.talnetra.body.IdBody
import com.talnetra.body.SijiBody
import com.talnetra.event.SijiListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityChengyunDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class ChengYunDetailActivity : BaseActivity(){
 private var mBinding :ActivityChengyunDetailBinding? = null
    private var mSijiListAdapter: SijiListAdapter? = null
    private  var  id:String =""
    private var comName :String  =""
    private var status:String =""
private var mListData = mutableListOf<SijiBean>()
 private var  sijiBody=SijiBody()
  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
    OttoManager.get()!!. register(this)
      mBinding = DataBindingUtil.setContentView(this,R.layout.activity_chengyun_detail)
      // A missing extra yields null, and toString() on a null String? gives the text "null", so
      // id, comName and status are never Kotlin null.
      id = intent.getStringExtra("id").toString()
      comName =intent.getStringExtra("name").toString()
      status = intent.getStringExtra("status").toString()
      findView()
      register()
      sijiBody.comId =id
      sijiBody.page =1
      sijiBody.rows =100

      getCompanyDetail(sijiBody)

}

    private  fun   findView(){
        mBinding!!.chengyunDetailId.text=id
        mBinding!!.chengyunDetailName.text=comName


        // A status other than "0", "1", "2" or "9" leaves the label text and colour as the layout
        // defines them.
        when(status){
            "0"-> {
                mBinding!!.chengyunDetailStatus.text="审核中"
                mBinding!!.chengyunDetailStatus.setTextColor(resources.getColor(R.color.black))
            }
            "1"-> {
                mBinding!!.chengyunDetailStatus.text="正常"
                mBinding!!.chengyunDetailStatus.setTextColor(resources.getColor(R.color.appcolor))
            }
            "2"-> {
                mBinding!!.chengyunDetailStatus.text="拒绝"
                mBinding!!.chengyunDetailStatus.setTextColor(resources.getColor(R.color.red))
            }
            "9"-> {
                mBinding!!.chengyunDetailStatus.text="作废"
                mBinding!!.chengyunDetailStatus.setTextColor(resources.getColor(R.color.black))
            }

        }



        mBinding!!.sijiRecycler.layoutManager= LinearLayoutManager(this)
        mSijiListAdapter=SijiListAdapter(R.layout.item_siji_list,mListData,this)
        val sijiAdapter=mSijiListAdapter!!
        sijiAdapter.setOnItemClickListener(object :SijiListAdapter.OnItemClickListener{
            override fun onItemClick(postion: Int) {

            }
        })

        // long click marks only the pressed item
        sijiAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (mListData.size > position) {
                // Each item's flag is rewritten so that exactly the pressed one stays marked, e.g.
                // pressing position 2 in a list of 4 gives false, false, true, false.
                for (i in 0..mListData.size - 1) {

                    mListData[i].isLongClick = i == position
                }
                adapter.notifyDataSetChanged()
            }
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        }

        sijiAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only the driver's id is sent; the row is not removed locally but disappears when
                // delCompanyDetail reloads the whole list.
                R.id.item_siji_delete -> {
                    if (mListData.size > position) {
                        val idBody=IdBody()
                        idBody.id=mListData[position]!!.id
                        delCompanyDetail(idBody)
                    }
                }
                // Tapping this view clears the mark from every row, undoing the long-press state.
                R.id.item_siji_rel_del -> {
                    if (mListData.size > position) {
                        for (i in 0..mListData.size - 1) {
                            mListData[i].isLongClick=false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }

        mBinding!!.sijiRecycler.adapter=mSijiListAdapter!!
    }


    private fun register(){
        SchemeUtil.setOnClick(mBinding!!.chengyunDetailBack){
            finish()
        }

        // Passes this company's id under the extra "id" to the driver creation screen.
        SchemeUtil.setOnClick(mBinding!!.chengyunDetailAddsiji){
            val intent = Intent(this, CreateDriverActivity::class.java)
            intent.putExtra("id",id)
            startActivity(intent)
        }

    }



    @Subscribe
    fun SijiListModifyEvent(event:SijiListModifyEvent){
      // The clear is needed because getCompanyDetail appends, so without it each event would
      // duplicate every row already shown.
      mListData.clear()
        mSijiListAdapter!!.notifyDataSetChanged()
        getCompanyDetail(sijiBody)
    }

    /**
     * The parameter shadows the field of the same name, and in every call shown here both refer to
     * the same object.
     */
    private fun   getCompanyDetail(sijiBody: SijiBody ) {
     NetWork.setCon(this,Url.getCompanyDetail,sijiBody,object : NetWork.DatabackUtil{
         override fun onResponse(response: JSONObject?) {
             try {
                // A missing "data" field raises JSONException, which shows a message and leaves the
                // list unchanged.
                val sijiListBean =gsonUtil.getInstance()!!.json2Bean(response!!.getString("data"), SijiListBean::class.java)
                // An empty rows list leaves mListData and the adapter untouched.
                if(sijiListBean!!.rows.size>0)
                {
                    mListData.addAll(sijiListBean.rows)
                    mSijiListAdapter!!.notifyDataSetChanged()
                }

                 // Scrolls the list 100 pixels further only when a page after the first was
                 // requested.
                 if(sijiBody.page>1)
                 {
                     mBinding!!.sijiRecycler.smoothScrollBy(0,100)
                 }

             } catch ( e:JSONException)
             {
                 ToastUtil.toastShow(this@ChengYunDetailActivity,"数据解析失败")
             }
         }

         // Network failures are ignored, so the list keeps its current contents and no message is
         // shown.
         override fun onFailure(call: Call, e: Exception) {
         }

     }

      )
    }

    private fun   delCompanyDetail(idBody:IdBody ){
        NetWork.setCon(this,Url.delCompanyDetail,idBody,object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                   try{

                       // Any response reaching onResponse is treated as success without reading
                       // its content; the list is then cleared, page reset to 1 and fetched again.
                       ToastUtil.toastShow(this@ChengYunDetailActivity,"删除成功")
                       mListData .clear()
                       mSijiListAdapter!!.notifyDataSetChanged()
                       sijiBody.page =1
                       getCompanyDetail(sijiBody)

                   }catch ( e:Exception){

                   }
            }

            override fun onFailure(call: Call, e: Exception) {
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        OttoManager.get()!!.unregister(this)
    }

}
