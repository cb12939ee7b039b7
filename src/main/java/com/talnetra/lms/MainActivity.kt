/*
 * Builds a three-tab main screen and decides when it may appear. On first launch it assembles a
 * list of groups from resource ids and parallel arrays, then saves it as JSON in preferences so
 * later launches skip that work. It then calls the "admin/getUserPermissionList" endpoint. Both
 * the success and the failure callback check the four runtime permissions and either request the
 * missing ones or call showMain, so fragments are added only after that round trip. Tab taps
 * re-colour the bar and switch fragments, and two back presses within 1500 ms end the process.
 */
package com.talnetra.lms

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.talnetra.base.BaseActivity
import com.talnetra.bean.YingYongBean
import com.talnetra.bean.YingYongValues
import com.talnetra.body.BaseBody
import com.talnetra.fragment.MeFragment
import com.talnetra.fragment.NewHomeFragment
import com.talnetra.fragment.YingYongFragment
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ShrefUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url

import kotlinx.android.synthetic.main.activity_main.*

import okhttp3.Call

import org.json.JSONObject

class MainActivity : BaseActivity() {
    // 退出时的时间
    private var mExitTime: Long = 0
    private var mIntent: Intent? = null
    /**
     * The three fragments are created with the activity and kept for its whole life.
     * yingYongFragment is also the target that imgClick forwards to.
     */
    private var newHomeFragment: NewHomeFragment = NewHomeFragment()
    private var yingYongFragment: YingYongFragment = YingYongFragment()
    private var meFragment: MeFragment = MeFragment()
    /**
     * The whole array is passed to requestPermissions whenever any entry is missing, including
     * entries that are already granted.
     */
    private  val permissions = arrayOf(
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Cleared and refilled on each callback. Only its size is read, to decide whether a request is
     * needed.
     */
    private val mPermissionList: MutableList<String> = mutableListOf()
    /**
     * Links requestPermissions to the check in onRequestPermissionsResult. Both must use the same
     * value.
     */
    private  val mRequestCode = 100
    /**
     * The order here becomes the order of groups in the saved JSON. An id with no matching branch
     * in initData's when still produces a group, but with an empty item list.
     */
    private var nameIds = arrayOf(R.string.home_danju_list, R
        .string.home_wuzi_baobiao, R
        .string.home_caiwu_baobiao, R
        .string.home_customer_guanli, R
        .string.home_quanxian_guanli, R
        .string.home_dianziqiandan_guanli, R
        .string.home_jichu_guanli)

    /**
     * No fragment is shown at this point. showMain runs later, from the network callback or the
     * permission result. initData runs first, so the preference key is seeded before any fragment
     * can read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTransparentForWindowDark()
        setContentView(R.layout.activity_main)
        OttoManager.get().register(this)
        initData()
        register()
        getUserPermissionList()
    }

    fun initData(){
        //如果本机没有应用数据，先添加应用列表
        if (ShrefUtil.getInstance(this).readString("xxs_YingYongKey") == null) {
            val yyList: MutableList<YingYongBean> = mutableListOf()
            for (i in nameIds.indices) {
                val yiYongBean = YingYongBean()
                yiYongBean.itemName = resources.getString(nameIds[i])
                val list: MutableList<YingYongBean.YyItemBean> = mutableListOf()

                //应用相关数据
                when (nameIds[i]) {
                    R.string.home_danju_list -> for (j in YingYongValues().dj_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().dj_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().dj_ImgId[j]
                        yyItemBean.nextType = YingYongValues().dj_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().dj_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_wuzi_baobiao -> for (j in YingYongValues().wz_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().wz_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().wz_ImgId[j]
                        yyItemBean.nextType = YingYongValues().wz_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().wz_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_caiwu_baobiao -> for (j in YingYongValues().cw_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().cw_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().cw_ImgId[j]
                        yyItemBean.nextType = YingYongValues().cw_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().cw_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_customer_guanli -> for (j in YingYongValues().keht_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().keht_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().keht_ImgId[j]
                        yyItemBean.nextType = YingYongValues().keht_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().keht_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_quanxian_guanli -> for (j in YingYongValues().qx_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().qx_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().qx_ImgId[j]
                        yyItemBean.nextType = YingYongValues().qx_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().qx_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_dianziqiandan_guanli -> for (j in YingYongValues().dzqd_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().dzqd_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().dzqd_ImgId[j]
                        yyItemBean.nextType = YingYongValues().dzqd_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().dzqd_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                    R.string.home_jichu_guanli -> for (j in YingYongValues().jc_nameId.indices) {
                        val yyItemBean = YingYongBean.YyItemBean()
                        yyItemBean.name = resources.getString(YingYongValues().jc_nameId[j]!!)
                        yyItemBean.yyImgId = YingYongValues().jc_ImgId[j]
                        yyItemBean.nextType = YingYongValues().jc_nextActivity[j]
                        yyItemBean.isShowHome = YingYongValues().jc_showFlag[j]!!
                        list.add(yyItemBean)
                    }
                }

                // The group takes the items built above. The list stays empty when no branch
                // matched.
                yiYongBean.yyList= list
                yyList.add(yiYongBean)
            }

            // The JSON is written under the same key the check above reads, which is what makes
            // seeding a one-time step.
            val gson = Gson()
            ShrefUtil.getInstance(this)
                .write("xxs_YingYongKey", gson.toJson(yyList))
        }
    }

    /**
     * Adds the fragments, then shows index 0, which matches the home tab in checkBtn. Its bar
     * highlight is left to the layout.
     */
    fun showMain() {
        initFagment()
        showFragment(0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both branches call showMain, so the screen opens whether or not every permission was
        // granted. -1 is PackageManager.PERMISSION_DENIED.
        if (mRequestCode == requestCode) {
            var hasPermissionDismiss = false
            for (grantResult in grantResults) {
                if (grantResult == -1) {
                    hasPermissionDismiss = true
                }
            }
            if (hasPermissionDismiss) {
                //如果有没有被允许的权限
                showMain()
            } else {
                //权限已被全部允许
                showMain()
            }
        }
    }

    /**
     * Failure and success run the same permission check. Only success replaces
     * Url.CurrentQuanXianValues, so after a failure it keeps whatever it held before.
     */
    fun getUserPermissionList() {
        NetWork.setCon(this, "admin/getUserPermissionList", BaseBody(), object :
            NetWork.DatabackUtil {
            override fun onFailure(call: Call, e: Exception) {
                // Runtime permissions exist from API 23. Below that there is nothing to ask for,
                // so the screen opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    mPermissionList.clear()
                    //逐个判断你要的权限是否已经通过
                    for (i in permissions.indices) {
                        if (ContextCompat.checkSelfPermission(this@MainActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            mPermissionList.add(permissions[i])                        }
                    }
                    // Example: if only ACCESS_FINE_LOCATION is denied, the size is 1. All four are
                    // requested, and showMain waits for onRequestPermissionsResult.
                    if (mPermissionList.size > 0) {
                        //有权限没有通过，需要申请
                        ActivityCompat.requestPermissions(this@MainActivity, permissions, mRequestCode)
                    } else {
                        //权限已被全部允许
                        showMain()
                    }
                } else {
                    showMain()
                }
            }

            override fun onResponse(response: JSONObject?) {
                // response is nullable. Kotlin's toString on null yields the text "null", which is
                // what gets stored.
                Url.CurrentQuanXianValues = response.toString()
                if (Build.VERSION.SDK_INT >= 23) {
                    mPermissionList.clear()
                    //逐个判断你要的权限是否已经通过
                    for (i in permissions.indices) {
                        if (ContextCompat.checkSelfPermission(this@MainActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            mPermissionList.add(permissions[i])                        }
                    }
                    if (mPermissionList.size > 0) {
                        //有权限没有通过，需要申请
                        ActivityCompat.requestPermissions(this@MainActivity, permissions, mRequestCode)
                    } else {
                        //权限已被全部允许
                        showMain()
                    }
                } else {
                    showMain()
                }
            }
        })
    }

    /**
     * fragmentId is set before the first add. The add order (home, yingyong, myself) lines up with
     * tab numbers 0, 1 and 2 in checkBtn.
     */
    private fun initFagment() {
        fragmentId = R.id.main_fl_fragment
        addFragment(newHomeFragment)
        addFragment(yingYongFragment)
        addFragment(meFragment)
    }

    /**
     * All three rows report to this activity, and onClick maps each one to a tab number.
     */
    fun register() {
        rel_home.setOnClickListener(this)
        rel_yingyong.setOnClickListener(this)
        rel_myself.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class's click handling runs first. Only the three tab ids are handled here.
        super.onClick(v)
        when (v?.id) {
            R.id.rel_home -> {
                checkBtn(0)
            }
            R.id.rel_yingyong -> {
                checkBtn(1)
            }
            R.id.rel_myself -> {
                checkBtn(2)
            }
        }
    }

    /**
     * Resets every tab to its _1 image and black text, then highlights the chosen one with _2 and
     * appcolor. For example, num = 1 leaves home and myself black and turns yingyong appcolor. A
     * value outside 0..2 is still passed to showFragment, but it leaves every tab unhighlighted.
     */
    fun checkBtn(num: Int) {
        img_home.setImageResource(R.mipmap.new_home_1)
        txt_home.setTextColor(resources.getColor(R.color.black))
        img_yingyong.setImageResource(R.mipmap.new_yingyong_1)
        txt_yingyong.setTextColor(resources.getColor(R.color.black))
        img_myself.setImageResource(R.mipmap.new_myself_1)
        txt_myself.setTextColor(resources.getColor(R.color.black))
        showFragment(num)
        when (num) {
            0 -> {
                img_home.setImageResource(R.mipmap.new_home_2)
                txt_home.setTextColor(resources.getColor(R.color.appcolor))
            }
            1 -> {
                img_yingyong.setImageResource(R.mipmap.new_yingyong_2)
                txt_yingyong.setTextColor(resources.getColor(R.color.appcolor))
            }
            2 -> {
                img_myself.setImageResource(R.mipmap.new_myself_2)
                txt_myself.setTextColor(resources.getColor(R.color.appcolor))
            }
        }
    }

    /**
     * Public with a single View parameter. It passes the view unchanged to the held
     * yingYongFragment instance.
     */
    fun imgClick(v: View) {
        yingYongFragment.imgClick(v)
    }


    /**
     * Balances the register call in onCreate, so this activity stops receiving OttoManager events
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Requiring repeatCount == 0 means holding the key down counts as one press, not several
        // exit() calls.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event != null && event.repeatCount == 0
        ) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: a press at t=10000 gives 10000 - 0 > 1500, so it toasts and stores 10000. A press
     * at 11000 gives 1000, which is not above 1500, so every activity is finished and the process
     * exits. A press at 12000 instead would have toasted again.
     */
    private fun exit() {
        if (System.currentTimeMillis() - mExitTime > 1500) {
            ToastUtil.toastShow(this, "再按一次退出应用")
            mExitTime = System.currentTimeMillis()
        } else {
            ActUtil.getInstance().killAllActivity()
            System.exit(0)
        }
    }
}
