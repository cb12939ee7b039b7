/*
 * Shows the signed-in user's name, company and membership level, and opens other screens from its
 * rows. The header is always filled from the user stored by UserMessage, both in initView and
 * again in every onResume. Tapping the company name starts a chain of network calls. First the
 * user's companies are fetched and shown in ConpanyDialog. A pick there switches the merchant,
 * then fresh user info is fetched and saved, and findView redraws the header from it. If a request
 * fails, the chain stops and the screen is left as it was.
 */
package com.talnetra.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.talnetra.base.BaseLazyFragment;
import com.talnetra.bean.UserBean;
import com.talnetra.bean.UserMchBean;
import com.talnetra.body.BaseBody;
import com.talnetra.body.ChangeMerchantBody;
import com.talnetra.lms.ContactUsActivity;
import com.talnetra.lms.CustomerActivity;
import com.talnetra.lms.ModifyMessageActivity;
import com.talnetra.lms.R;
import com.talnetra.lms.SettingActivity;
import com.talnetra.okhttp.NetWork;
import com.talnetra.tools.UserMessage;
import com.talnetra.tools.dialog.ConpanyDialog;
import com.talnetra.url.HttpBaseList;
import com.talnetra.url.Url;
import com.talnetra.url.gsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:  个人中心界面
 */
public class MeFragment extends BaseLazyFragment implements View.OnClickListener {

    // 用于startactivity传递intent
    private Intent mIntent;
    // 高级会员   联系客服  设置
    private LinearLayout me_liner_huiyuan, me_liner_setting, me_liner_lianxi;
    private LinearLayout me_user_message;
    private TextView me_custome_name, me_custome_company;
    private ImageView iv_vip_type;
    private TextView tv_vip_1,tv_vip_2;
    /**
     * The list handed to ConpanyDialog; it is refilled on each company fetch.
     */
    private List<UserMchBean> mListData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView) {
        me_liner_huiyuan = (LinearLayout) mRootView.findViewById(R.id.me_liner_huiyuan);
        me_liner_setting = (LinearLayout) mRootView.findViewById(R.id.me_liner_setting);
        me_liner_lianxi = (LinearLayout) mRootView.findViewById(R.id.me_liner_lianxi);
        me_custome_name = (TextView) mRootView.findViewById(R.id.me_custome_name);
        me_custome_company = (TextView) mRootView.findViewById(R.id.me_custome_company);
        me_user_message = (LinearLayout) mRootView.findViewById(R.id.me_user_message);
        iv_vip_type = (ImageView) mRootView.findViewById(R.id.myself_vip_type);
        tv_vip_1 = (TextView) mRootView.findViewById(R.id.myself_vip_1);
        tv_vip_2 = (TextView) mRootView.findViewById(R.id.myself_vip_2);
        // Runs only after every view above is bound, because findView writes into them.
        findView();
        register();
    }

    private void findView() {
        // Re-reads the stored user on every call, so data saved by getUserInfo shows up here.
        UserBean user = UserMessage.newInstance().getUser(getActivity());
        me_custome_name.setText(user.getRealName());
        me_custome_company.setText(user.getMchName());
        tv_vip_1.setTypeface(null, Typeface.BOLD);
        // The id must be non-null, because switching on a null String throws NullPointerException.
        // Type "1" hides the badge and shows an upgrade prompt, while "2" and "3" show their badge
        // and the end date.
        switch (user.getVipTypeId()) {
            case "1":
                iv_vip_type.setVisibility(View.GONE);
                tv_vip_1.setText("星享算会员·专业版");
                tv_vip_2.setText("升级VIP尊享更多特权功能");
                break;
            case "2":
                iv_vip_type.setVisibility(View.VISIBLE);
                iv_vip_type.setImageResource(R.mipmap.myself_vip);
                tv_vip_1.setText("VIP会员");
                tv_vip_2.setText("会员有效期至" + user.getEndDate());
                break;
            case "3":
                iv_vip_type.setVisibility(View.VISIBLE);
                iv_vip_type.setImageResource(R.mipmap.myself_svip);
                tv_vip_1.setText("SVIP会员");
                tv_vip_2.setText("会员有效期至" + user.getEndDate());
                break;
            // Any other id leaves the badge and texts as the layout or an earlier call set them.
            default:
                break;
        }
    }

    // 注册点击事件
    private void register() {
        // Registers the five views whose ids onClick handles; any view not registered here never
        // reaches onClick.
        me_liner_huiyuan.setOnClickListener(this);
        me_liner_setting.setOnClickListener(this);
        me_liner_lianxi.setOnClickListener(this);
        me_custome_company.setOnClickListener(this);
        me_user_message.setOnClickListener(this);
    }

    //点击事件实现
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.me_liner_huiyuan: {
                mIntent = new Intent(getActivity(), CustomerActivity.class);
                startActivity(mIntent);
            }
            break;
            case R.id.me_liner_setting: {
                mIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(mIntent);
            }
            break;
            case R.id.me_liner_lianxi: {
                mIntent = new Intent(getActivity(), ContactUsActivity.class);
                startActivity(mIntent);
            }
            break;
            // Unlike the other rows, this tap opens no screen directly; it first fetches the
            // company list.
            case R.id.me_custome_company: {
                getUserMchList();
            }
            break;
            case R.id.me_user_message: {
                mIntent = new Intent(getActivity(), ModifyMessageActivity.class);
                mIntent.putExtra("comeFlag", "MeFragment");
                startActivity(mIntent);
            }
            break;
            default:
                break;
        }

    }

    /***
     *
     * 获取用户下所有公司列表
     */
    private void getUserMchList() {
        //访问网络，获取当前账户下所属的其他公司
        NetWork.setCon(getActivity(), Url.getUserMerchantInfoList, new BaseBody(), new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // The data field holds a bare JSON array. Wrapping it as an object with a
                    // "list" key lets json2List parse it into HttpBaseList. A missing data key
                    // throws JSONException, which is caught below.
                    HttpBaseList<UserMchBean> bean = gsonUtil.getInstance().json2List("{\"list\":" + jsonObject.getString("data") + "}", new TypeToken<HttpBaseList<UserMchBean>>() {
                    }.getType());
                    // An empty company list shows no dialog.
                    if (bean.getList().size() > 0) {
                        //查看当前所属公司是否存在，改变选择状态
                        for (int i = 0; i < bean.getList().size(); i++) {
                            // Marks the current company by comparing each mchName with the trimmed
                            // name shown on screen; every entry with an equal name gets isSelect.
                            if (bean.getList().get(i).mchName.equals(me_custome_company.getText().toString().trim()))
                                bean.getList().get(i).isSelect = true;
                        }
                        //更新公司列表
                        mListData.clear();
                        // Cleared just before this, so repeated taps replace the entries rather
                        // than adding to them.
                        mListData.addAll(bean.getList());
                        //显示更换员工所属公司的对话框
                        new ConpanyDialog(getActivity(), mListData, new ConpanyDialog.SelectStatusCallback() {
                            @Override
                            public void finish(UserMchBean bean) {
                                // A null choice sends no request and keeps the current company.
                                if (bean != null) {
                                    ChangeMerchantBody merchantBody = new ChangeMerchantBody();
                                    merchantBody.mchId = bean.mchId;
                                    // Only mchId is sent; the switch request carries nothing else
                                    // from the chosen entry.
                                    changeMerchant(merchantBody);
                                }
                            }
                        }).show();

                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * 切换商户
     *
     * @param merchantBody
     */
    private void changeMerchant(ChangeMerchantBody merchantBody) {
        //访问网络，切换当前账户所属公司
        NetWork.setCon(getActivity(), Url.changeMerchant, merchantBody, new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // Only a code of "0" continues to the user-info refresh; any other code ends
                    // the chain silently.
                    if (jsonObject.getString("code").equals("0")) {
                        // Refetches the user so the stored record and the header reflect the new
                        // company.
                        getUserInfo();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * 获取新用户信息
     */
    private void getUserInfo() {
        NetWork.setCon(getActivity(), Url.getUserInfoNew, new BaseBody(), new NetWork.DatabackUtil() {

            @Override
            public void onResponse(JSONObject object) {
                try {
                    if (object.getString("code").equals("0")) {
                        // Saving must come before findView, which reads the stored user rather
                        // than this response.
                        UserMessage.newInstance().saveUser(getActivity(), object.getString("data"));
                        findView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the stored user each time the fragment resumes, so values saved while
        // another screen was in front appear on return.
        findView();
    }
}
