/*
 * Loads the permission tree for a role, lets the user tick groups and their child entries, and
 * saves the ticked ids. onCreate copies the "id" and "pid" extras into a QuanXianBody and fetches
 * the detail. The response refills mListData, the same list the adapter was built over, so the
 * adapter, the click listeners and the save handler all read and change the same QXianBean
 * objects. Checked state is held as the strings "0" and "1". Both the on-screen back button and
 * the back key ask for confirmation before leaving.
 */
package com.talnetra.lms.yingyong.jueseguanli

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.yingyong.QuanXianAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QXianBean
import com.talnetra.body.QXianSaveBody
import com.talnetra.body.QuanXianBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQuanxianBinding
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

class QuanXianActivity : BaseActivity() {
    private lateinit var mBinding: ActivityQuanxianBinding;
    private lateinit var adapter: QuanXianAdapter;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quanxian);
        findView();
        // The extras are read after findView has built the adapter over the still-empty list. The
        // fetch below fills that list in place.
        register(); quanXianBody.id = intent.getStringExtra("id");
        quanXianBody.pid = intent.getStringExtra("pid");
        getRoleResDetail(quanXianBody);
    }

    fun findView() {
        mBinding.quanxianRecycler.setLayoutManager(LinearLayoutManager(this));
        // The adapter keeps this list reference, which is why the load response clears and refills
        // mListData instead of assigning a new list.
        adapter = QuanXianAdapter(R.layout.item_quanxian, mListData as List<QXianBean>, this);
        // Toggling a child permission; checking a child also checks its parent
        adapter!!.setOnItemClickListener(object : QuanXianAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int, childPosition: Int) {
                // Indices outside the group list or outside the group's child list are ignored,
                // with no redraw.
                if (mListData!!.size > postion && mListData!![postion]!!.adminRoleRescVOList
                        .size > childPosition
                ) {
                    val checked = mListData!![postion]!!.adminRoleRescVOList.get(childPosition)
                        .checked
                    // Unchecking a child leaves the parent's value as it is. A value other than
                    // "0" or "1" is left unchanged but still triggers a redraw.
                    if (checked == "0") {
                        mListData!![postion]!!.adminRoleRescVOList.get(childPosition)
                            .checked = "1";
                        mListData!![postion]!!.checked = "1";
                    } else if (checked == "1") {
                        mListData!![postion]!!.adminRoleRescVOList.get(childPosition)
                            .checked = "0";
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Expanding or collapsing a group
        adapter.setOnItemClickListener { adapter, view, postion ->
            if (mListData!!.size > postion) mListData!![postion]!!
                .isOpen = !mListData!![postion]!!.isOpen;
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() == R.id.item_qx_select) {
                if (mListData!!.size > position) mListData!![position]!!.checked =
                    if (mListData!!.get(position)!!.checked == "0"
                    ) "1" else "0";
                adapter.notifyDataSetChanged();
            }
        }
        mBinding.quanxianRecycler.setAdapter(adapter);
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.quanxianBack) { showConfirm() };
        SchemeUtil.setOnClick(mBinding.quanxianSave) {
            // Comma-separated ids of all checked groups and children
            var checkedString = "";
            // Each group's id comes before its children's ids. For example, group 5 ticked with
            // children 7 and 9 ticked gives "5,7,9". If group 5 is unticked, the result is "7,9".
            if (mListData!!.size > 0) for (bean in mListData!!) {
                if (bean!!.checked!!
                        .equals("1")
                ) checkedString += (if (TextUtils.isEmpty(checkedString)) bean.id else "," + bean.id);
                for (bean2 in bean.adminRoleRescVOList) {
                    if (bean2!!.checked!!
                            .equals("1")
                    ) checkedString += (if (TextUtils.isEmpty(
                            checkedString
                        )
                    ) bean2.id else "," + bean2.id);
                }
            }
            // When nothing is ticked, a prompt is shown and no request is sent.
            if (!TextUtils.isEmpty(checkedString)) {
                val qXianSaveBody = QXianSaveBody();
                qXianSaveBody.resourceIds = checkedString;
                qXianSaveBody.roleId = quanXianBody.id;
                saveRoleRescource(qXianSaveBody);
            } else ToastUtil.toastShow(this@QuanXianActivity, "请选择需要的权限");
        }
    }

    private var mListData: ArrayList<QXianBean?> = arrayListOf();
    private var quanXianBody = QuanXianBody();
    fun getRoleResDetail(quanXianBody: QuanXianBody) {
        NetWork.setCon(this, Url.getRoleResDetail, quanXianBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // The response code is compared as a string. Any code other than "0" is
                    // ignored silently, and parse errors show a prompt.
                    if (jsonObject!!.getString("code").equals("0")) {
                        // The data array is wrapped so it parses as HttpBaseList
                        val dataBeans = gsonUtil.getInstance()
                            .json2List("{\"list\":" + jsonObject.getString("data") + "}",
                                object : TypeToken<HttpBaseList<QXianBean?>?>() {}.type
                            ) as HttpBaseList<QXianBean?>;
                        // An empty data array leaves the current list and display unchanged.
                        if (dataBeans.getList().size > 0) {
                            mListData!!.clear();
                            mListData!!.addAll(dataBeans.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (e: JSONException) {
                    ToastUtil.toastShow(this@QuanXianActivity, "权限数据加载失败");
                }
            }

            // A failed load shows nothing and leaves any earlier list on screen.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    fun saveRoleRescource(qXianSaveBody: QXianSaveBody) {
        NetWork.setCon(this, Url.saveRoleRescource, qXianSaveBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                // The response body is not checked here. Any response shows the success toast and
                // closes the screen.
                ToastUtil.toastShow(this@QuanXianActivity, "保存成功");
                finish();
            }

            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key-down event of a back press opens the dialog. Returning true stops the
        // default finish, and repeated events go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getRepeatCount() == 0) {
            showConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private fun showConfirm() {
        // Only the second button's handler calls finish. The first handler is empty, so choosing
        // it keeps the screen and its unsaved ticks.
        ViewUtil.showConfirm(
            this@QuanXianActivity,
            "您有权限尚未保存，是否直接离开这页面",
            "否",
            "是",
            { view -> },
            { view -> finish() })
    }
}
