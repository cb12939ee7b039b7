/*
 * Shows the logged-in user's membership status and lets them choose and pay for a renewal package.
 * On creation it fills the header from the stored user, draws the tab state and fetches the
 * package list, which is split by goodsType into two tab lists. mListData is the single list the
 * grid adapter shows, and a tab click refills it. The selected row is tracked both by each bean's
 * isSelect flag and by currentPosition, and the buy button pays for mListData[currentPosition]
 * through LmsPay using the channel in currentPay. The activity stays registered with the Otto bus
 * from onCreate to onDestroy, so a renewal event can refresh the header.
 */
package com.talnetra.lms

import android.Manifest
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.squareup.otto.Subscribe
import com.talnetra.adapter.VipGoodsListAdapter
import com.talnetra.apppay.LmsPay
import com.talnetra.base.BaseActivity
import com.talnetra.bean.UserBean
import com.talnetra.bean.XuFeiListBean
import com.talnetra.body.BaseBody
import com.talnetra.event.DelXuFeiOrderEvent
import com.talnetra.event.XuFeiOkEvent
import com.talnetra.lms.databinding.ActivityCustomerBinding
import com.talnetra.lms.vip.VipHistoryActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ColorUtil
import com.talnetra.tools.MyTools
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SpanUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

//会员中心：会员续费
class CustomerActivity : BaseActivity() {
    /**
     * Rebuilt on each tab switch so the grid's column count and item click handler match the newly
     * copied list.
     */
    private var adapter: VipGoodsListAdapter?=null
    private lateinit var mBinding: ActivityCustomerBinding
    var userBean: UserBean? = null
    var dialog: HideDialog? = null
    private var mLmsPay: LmsPay? = null
    /**
     * List the grid adapter is bound to; it is cleared and refilled in place from mListVip or
     * mListSVIP rather than replaced.
     */
    private val mListData: MutableList<XuFeiListBean> = ArrayList()
    /**
     * Packages whose goodsType is "2", filled once by getXuFeiList.
     */
    private val mListVip: MutableList<XuFeiListBean> = ArrayList()
    /**
     * Packages whose goodsType is "3", filled once by getXuFeiList.
     */
    private val mListSVIP: MutableList<XuFeiListBean> = ArrayList()

    /**
     * Holds the last tab index passed to checkType, 0 for the left tab and 1 for the right;
     * onCreate sets it to 0 before any list arrives.
     */
    private var currentSelecType = 1
    /**
     * The buy handler matches this as a string and also passes it to LmsPay.setPay, so the values
     * must stay "1" and "2".
     */
    private var currentPay: String = "1" //1 支付宝，2 微信
    /**
     * Index into mListData of the package the buy button pays for; reset to 0 whenever mListData
     * is refilled.
     */
    private var currentPosition: Int = 0

    /**
     * The binding must exist before setMessage and findView touch views, and the bus is registered
     * before any list or event handling starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer)
        OttoManager.get().register(this)
        setMessage()
        findView()
        register()

        // Draws the left tab as selected, which matches mListData being filled from mListVip once
        // the list arrives.
        checkType(0)
        getXuFeiList()
    }

    /**
     * Reads the stored user and fills the name, validity date and membership label; XuFeiOkEvent
     * calls it again so the header shows the renewed record. If no user is stored, nothing
     * changes.
     */
    fun setMessage() {
        userBean = UserMessage.newInstance().getUser(this)
        userBean?.let {
            mBinding.customerName.text = it.realName
            mBinding.customerYouxiaoqi.text = resources.getString(R.string.youxiaoqi) + it.endDate
            if (it.isExpired.equals("1")){//已过期时隐藏有效期
                mBinding.customerYouxiaoqi.visibility = View.GONE
            }else{
                mBinding.customerYouxiaoqi.visibility = View.VISIBLE
            }
            // A vipTypeId outside "1" to "3" leaves the previous label text untouched.
            when (it.vipTypeId) {
                "1" -> {// 1普通会员，2 vip，3svip
                    mBinding.customerType.text = "普通会员"
                }
                "2" -> {
                    mBinding.customerType.text = "VIP会员"
                }
                "3" -> {
                    mBinding.customerType.text = "SVIP会员"
                }
            }
        }

    }

    /**
     * Builds the agreement text so that only the bracketed part is coloured and clickable and
     * opens in the in-app browser, then sizes the promo image.
     */
    fun findView() {
        val form: SpanUtil.SpannableBuilder = SpanUtil.builder("查看《会员协议》")
            .make("《会员协议》")
            .foregroundColor(ColorUtil.getVipTextEmphasizeColor())
        mBinding.vipXieyi.text = form.click(mBinding.vipXieyi) {
            SchemeUtil.openAppBrowser(this, "https://www.vip-service.example/member.html", "云帆会员服务协议")
        }.build()
        //按屏宽等比设置图片尺寸
        val params = mBinding.vipImgMessage.layoutParams as LinearLayout.LayoutParams
        // Width is the screen width from BaseActivity minus 20dp, and height keeps a 748:702
        // ratio; with a width of 1000px the height is 748*1000/702 = 1065px after integer
        // division, and multiplying first keeps that precision.
        params.width = width - MyTools.dip2px(this, 20f)
        params.height = 748 * params.width / 702
        mBinding.vipImgMessage.layoutParams = params

    }

    /**
     * Only styles the two tab labels and underline bars; it does not touch mListData, so callers
     * swap the list themselves.
     */
    fun checkType(num: Int) {
        currentSelecType = num
        when (num) {
            0 -> {
                mBinding.cusJichu.setTypeface(null, Typeface.BOLD)
                mBinding.cusJichu.setTextColor(resources.getColor(R.color.black))
                mBinding.linerLeft.visibility = View.VISIBLE
                mBinding.cusSvip.setTypeface(null, Typeface.NORMAL)
                mBinding.cusSvip.setTextColor(resources.getColor(R.color.black_light_2))
                mBinding.linerRight.visibility = View.INVISIBLE
            }
            1 -> {
                mBinding.cusJichu.setTypeface(null, Typeface.NORMAL)
                mBinding.cusJichu.setTextColor(resources.getColor(R.color.black_light_2))
                mBinding.linerLeft.visibility = View.INVISIBLE
                mBinding.cusSvip.setTypeface(null, Typeface.BOLD)
                mBinding.cusSvip.setTextColor(resources.getColor(R.color.black))
                mBinding.linerRight.visibility = View.VISIBLE
            }
        }
    }

    fun register() {
        mBinding.customerBack.setOnClickListener(this)
        SchemeUtil.setOnClick(mBinding.customerHistory) { v: View? ->
            startActivity(
                Intent(this, VipHistoryActivity::class.java)
            )
        }

        // Ignored until the loaded list has entries for this tab. It copies the tab's packages
        // into mListData, marks the first as selected and builds a new adapter and grid with one
        // column per package, so three packages give a single row of three columns.
        SchemeUtil.setOnClick(mBinding.cusJichu) { //点普通会员的切换
            if (mListVip.size > 0) {
                checkType(0)
                currentPosition = 0
                mListData.clear()
                mListData.addAll(mListVip)
                for (i in 0 until mListData.size) {
                    mListData.get(i).isSelect = (i == 0)
                }
                adapter = null
                mBinding.vipAdd.text = mListData.get(currentPosition).price +"元续费"+mListData.get(currentPosition).goodsName
                mBinding.vipgoodsRecycle.layoutManager = GridLayoutManager(this,mListData.size)
                adapter = VipGoodsListAdapter(R.layout.item_vip_goods, mListData, this)
                // Moves the isSelect flag to the tapped row, sets the buy label to price + "元续费" +
                // goodsName, and redraws; the size check skips the update for a position past the
                // list end.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    if (mListData.size > position) {
                        for (i in 0 until mListData.size) {
                            mListData.get(i).isSelect = (i == position)
                        }
                        mBinding.vipAdd.text =
                            mListData.get(position).price + "元续费" + mListData.get(position).goodsName
                    }
                    currentPosition = position
                    adapter.notifyDataSetChanged()
                }
                mBinding.vipgoodsRecycle.adapter = adapter
            }
        }
        // Same flow as the left tab, but fed from mListSVIP.
        SchemeUtil.setOnClick(mBinding.cusSvip) {
            if (mListSVIP.size > 0) {
                checkType(1)
                currentPosition = 0
                mListData.clear()
                mListData.addAll(mListSVIP)
                for (i in 0 until mListData.size) {
                    mListData.get(i).isSelect = (i == 0)
                }
                adapter = null
                mBinding.vipAdd.text = mListData.get(currentPosition).price +"元续费"+mListData.get(currentPosition).goodsName
                mBinding.vipgoodsRecycle.layoutManager = GridLayoutManager(this,mListData.size)
                adapter = VipGoodsListAdapter(R.layout.item_vip_goods, mListData, this)
                adapter?.setOnItemClickListener { adapter, view, position ->
                    if (mListData.size > position) {
                        for (i in 0 until mListData.size) {
                            mListData.get(i).isSelect = (i == position)
                        }
                        mBinding.vipAdd.text =
                            mListData.get(position).price + "元续费" + mListData.get(position).goodsName
                    }
                    currentPosition = position
                    adapter.notifyDataSetChanged()
                }
                mBinding.vipgoodsRecycle.adapter = adapter
            }
        }

        // Swapping the two check icons is the only visual mark of the chosen channel.
        SchemeUtil.setOnClick(mBinding.xufeiLinerAlipay) {//选择支付宝
            currentPay= "1"
            mBinding.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_2)
            mBinding.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_1)
        }
        SchemeUtil.setOnClick(mBinding.xufeiLinerWechatpay) {// 选择微信
            currentPay= "2"
            mBinding.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_1)
            mBinding.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_2)
        }
        // Pays for the package at currentPosition through the channel held in currentPay.
        SchemeUtil.setOnClick(mBinding.vipAdd) {//点购买
            when (currentPay) {
                "1" -> {
                    // If any of the three permissions is missing, a HideDialog is created once,
                    // reused, and shown while the system request is pending;
                    // onRequestPermissionsResult dismisses it.
                    if (!PermissionsUtil.isHavePermissions(
                            this@CustomerActivity,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_NETWORK_STATE
                        )) {
                        if (dialog == null) {
                            dialog = HideDialog(this@CustomerActivity, 20, width)
                        }
                        dialog!!.show()
                    }
                    // The callback starts an Alipay LmsPay for the selected package;
                    // onRequestPermissionsResult builds the same Alipay payment after the system
                    // permission result.
                    PermissionsUtil.requestWRITECallPhone(this@CustomerActivity) { _, _ ->
                        if (mListData.size > currentPosition)  {
                            mLmsPay = LmsPay(
                                this@CustomerActivity,
                                mListData.get(currentPosition).id,
                                "",Url.gotoAliPay
                            )
                            mLmsPay?.setPay(currentPay)
                        }
                    }
                }
                "2" -> {
                    // The WeChat path checks no permissions and starts the payment directly.
                    if (mListData.size > currentPosition)  {
                        mLmsPay = LmsPay(
                            this@CustomerActivity,
                            mListData.get(currentPosition).id,
                            "",Url.GetWeChatPay
                        )
                        mLmsPay?.setPay(currentPay)
                    }
                }
            }
        }
    }

    /**
     * Bus handler for a completed renewal: refreshes the header from the stored user.
     */
    @Subscribe
    fun XuFeiOkEvent(event: XuFeiOkEvent) {
        setMessage()
    }

    /**
     * Only the back button is routed here, through the listener set in register.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.customer_back) {
            finish()
        }
    }

    /**
     * Dismisses the permission dialog if it is showing, then hands the result to PermissionsUtil,
     * whose callback starts the Alipay payment with channel "1" fixed, because only that path asks
     * for permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        PermissionsUtil.onRequestPermissionsResult(
            this@CustomerActivity,
            requestCode,
            permissions,
            grantResults
        ) { _, _ ->
            if (mListData.size > currentPosition)  {
                mLmsPay = LmsPay(
                    this@CustomerActivity,
                    mListData.get(currentPosition).id,
                    "",Url.gotoAliPay
                )
                mLmsPay?.setPay("1")
            }
        }
    }

    /**
     * Fetches all renewal packages with an empty BaseBody and splits them by goodsType; entries of
     * any other type are dropped.
     */
    fun getXuFeiList() {
        val bb = BaseBody()
        NetWork.setCon(this, Url.getXuFeiList, bb, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                // The response's data array is wrapped as {"list": ...} so gson can parse it into
                // HttpBaseList through XuFeiListTypeToken.
                val ssdata = "{\"list\":" + jsonObject!!.getString("data") + "}"
                val success: HttpBaseList<XuFeiListBean> = gsonUtil.getInstance()
                    .json2List(ssdata,
                        XuFeiListTypeToken().type) as HttpBaseList<XuFeiListBean>
                if (success.getList().size > 0) {
                    //普通 vip svip
                    for (bc in success.getList()) {
                        if (bc.goodsType == "2") {//续费普通会员
                            mListVip.add(bc)
                        }else if (bc.goodsType == "3") {
                            mListSVIP.add(bc)
                        }
                    }
                    // The first view shows the goodsType "2" packages with the first one selected,
                    // the same setup the left tab click performs.
                    currentPosition = 0
                    mListData.addAll(mListVip)
                    for (i in 0 until mListData.size) {
                        mListData.get(i).isSelect = (i == 0)
                    }
                    mBinding.vipAdd.text = mListData.get(0).price+"元续费"+mListData.get(0).goodsName

                    mBinding.vipgoodsRecycle.layoutManager =   GridLayoutManager(this@CustomerActivity, mListData.size)
                    adapter = VipGoodsListAdapter(R.layout.item_vip_goods, mListData, this@CustomerActivity)
                    adapter?.setOnItemClickListener { adapter, view, position ->
                        if (mListData.size > position) {
                            for (i in 0 until mListData.size) {
                                mListData.get(i).isSelect = (i == position)
                            }
                            mBinding.vipAdd.text =
                                mListData.get(position).price + "元续费" + mListData.get(position).goodsName
                        }
                        currentPosition = position
                        adapter.notifyDataSetChanged()
                    }
                    mBinding.vipgoodsRecycle.adapter = adapter
                }
            }

            // A failed request changes nothing, so the grid stays empty and both tab clicks do
            // nothing while their lists stay empty.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    /**
     * Unregisters from the bus so events stop reaching the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
    @Subscribe
    fun DelXuFeiOrderEvent(event: DelXuFeiOrderEvent) { //暂不处理
    }

}
