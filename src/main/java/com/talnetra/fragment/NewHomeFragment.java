/*
 * Builds the home screen: a banner carousel sized from the width value, a four-column grid of app
 * shortcuts, and a stats panel filled from the server. onCreateView inflates and binds the layout,
 * sizes the banner and wires two buttons. onViewCreated then loads the shortcut list from shared
 * preferences, requests banner data and makes the scroll view visible. On first run it also seeds
 * and saves a default shortcut list. Each onResume reloads the saved shortcut list into the same
 * list the adapter holds and requests the stats again, so a list written under that key elsewhere
 * shows up on return. Both network callbacks ignore errors and leave the views as they were.
 */
package com.talnetra.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnetra.adapter.yingyong.YyListAdapter;
import com.talnetra.base.BaseFragment;
import com.talnetra.bean.HomeMessageBean;
import com.talnetra.bean.LunBoBean;
import com.talnetra.bean.YingYongBean;
import com.talnetra.bean.YingYongValues;
import com.talnetra.body.BaseBody;
import com.talnetra.body.LunboBody;
import com.talnetra.lms.H5Activity;
import com.talnetra.lms.R;
import com.talnetra.lms.XuFeiActivity;
import com.talnetra.lms.databinding.NewFragmentHomeBinding;
import com.talnetra.lms.yingyong.BianJiYingYongActivity;
import com.talnetra.okhttp.CallBackUtil;
import com.talnetra.okhttp.MyOkHttpWork;
import com.talnetra.okhttp.NetWork;
import com.talnetra.thirdview.ImageCycleView;
import com.talnetra.thirdview.RoundImageViewByBitmapShader;
import com.talnetra.tools.ImageLoad;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.ShrefUtil;
import com.talnetra.tools.dialog.BrowserConfig;
import com.talnetra.tools.dialog.SchemeUtil;
import com.talnetra.url.HttpBaseList;
import com.talnetra.url.Url;
import com.talnetra.url.gsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class NewHomeFragment extends BaseFragment {
    private View view;
    private NewFragmentHomeBinding mBinding;
    private Intent mIntent;
    private Intent intent;
    /**
     * The adapter keeps this exact list instance, so onResume clears and refills it in place
     * rather than assigning a new list.
     */
    private List<YingYongBean.YyItemBean> mListData = new ArrayList<>();
    private YyListAdapter yyListAdapter;
    /**
     * Passed to the carousel along with the banner list: displayImage loads each banner URL into
     * its view, and onImageClick routes a tap by the banner's skipType.
     */
    public ImageCycleView.ImageCycleViewListener imageCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, RoundImageViewByBitmapShader imageView) {
            ImageLoad.LoadImage(getActivity(), imageURL, imageView);
        }

        @Override
        public void onImageClick(LunBoBean info, int position, View imageView) {
            BrowserConfig browserConfig = new BrowserConfig();
            // A skipType of 0 opens linkUrl inside H5Activity. A skipType of 1 hands linkUrl to
            // the system as an ACTION_VIEW Uri. Any other value falls through and nothing happens.
            switch (info.skipType) {
                case 0://URL
                    // Assigns the field intent. Case 1 declares a local of the same name that
                    // shadows it.
                    intent = new Intent(getActivity(), H5Activity.class);
                    browserConfig.url = info.linkUrl;
                    browserConfig.title = info.title;
                    Bundle bundle = new Bundle();
                    // H5Activity receives the URL and title as a BrowserConfig parcelable stored
                    // under this extras key.
                    bundle.putParcelable("com.wondersgroup.android.library.basic.utils.EXTRA", browserConfig);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 1://路由地址
                    String url = info.linkUrl;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and then bound with DataBindingUtil.bind. initView and
        // register both use mBinding, so they must run after this bind.
        view = inflater.inflate(R.layout.new_fragment_home, null);
        mBinding = DataBindingUtil.bind(view);
        initView();
        register();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the bound view, so mBinding is set by this point.
        initData();
        getLunBo();
        showVip();
    }

    private void initView() {
        mBinding.homeLunbo.setFocusable(true);
        mBinding.homeLunbo.setFocusableInTouchMode(true);
        mBinding.homeLunbo.requestFocus();
        // The cast requires the banner's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.homeLunbo.getLayoutParams();
        // The banner is width minus 16dp wide, and its height keeps a 21:9 ratio with integer
        // division. For example, with width 1080px and 16dp converting to 48px, the banner is 1032
        // wide and 1032*9/21 = 442 high.
        layoutParams.width = width - MyTools.dip2px(getActivity(), 16.0F);
        layoutParams.height = layoutParams.width * 9 / 21;
        mBinding.homeLunbo.setLayoutParams(layoutParams);
    }

    public void initData() {
        // The shortcut grid uses four columns.
        mBinding.homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A non-null value means a list was saved before. The TypeToken gives Gson the generic
        // element type, which a plain class literal cannot carry.
        if (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongHomeKey") != null) {
            String list_json = (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongHomeKey"));
            List<YingYongBean.YyItemBean> retList = new Gson().fromJson(list_json,
                    new TypeToken<List<YingYongBean.YyItemBean>>() {
                    }.getType());
            mListData.addAll(retList);
        } else {
            // First run only: the items are built from parallel arrays indexed by i. The loop is
            // bounded by home_nameId, so the image, next-type and show-flag arrays must be at
            // least as long.
            YingYongValues yingYongValues = new YingYongValues();
            for (int i = 0; i < yingYongValues.home_nameId.length; i++) {
                YingYongBean.YyItemBean itemBean = new YingYongBean.YyItemBean();
                itemBean.name = getResources().getString(yingYongValues.home_nameId[i]);
                itemBean.yyImgId = yingYongValues.home_ImgId[i];
                itemBean.nextType = yingYongValues.home_nextActivity[i];
                itemBean.isShowHome = yingYongValues.home_showFlag[i];
                mListData.add(itemBean);
            }
            Gson gson = new Gson();
            // Saving the defaults means later calls take the stored-JSON branch instead of
            // rebuilding.
            ShrefUtil.getInstance(getActivity()).write("xxs_YingYongHomeKey", gson.toJson(mListData));
        }
        yyListAdapter = new YyListAdapter(R.layout.item_yy_list, mListData, getActivity());
        mBinding.homeRecycler.setAdapter(yyListAdapter);
    }

    public void register() {
        // Opens XuFeiActivity from homeTxtXufei and BianJiYingYongActivity from homeBianji.
        SchemeUtil.setOnClick(mBinding.homeTxtXufei, v -> startActivity(mIntent = new Intent(getActivity(), XuFeiActivity.class)));
        SchemeUtil.setOnClick(mBinding.homeBianji, v -> startActivity(mIntent = new Intent(getActivity(), BianJiYingYongActivity.class)));
    }

    public void showVip() {
        mBinding.homeScrollview.setVisibility(View.VISIBLE);
    }

    private void getLunBo() {
        LunboBody body = new LunboBody();
        body.scene = "1";
        NetWork.setCon(getActivity(), Url.getBannerList,
                body, new NetWork.DatabackUtil() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            // The server's data field is a JSON array. Wrapping it lets it parse
                            // into HttpBaseList's list, so [{"title":"a"}] becomes
                            // {"list":[{"title":"a"}]}.
                            String list = "{\"list\":" + object.getString("data") + "}";
                            HttpBaseList lunboList = (HttpBaseList) gsonUtil.getInstance().json2List(list,
                                    new TypeToken<HttpBaseList<LunBoBean>>() {
                                    }.getType());
                            // The carousel is only filled when at least one banner arrives. An
                            // empty list leaves it untouched.
                            if (lunboList.getList().size() > 0) {
                                mBinding.homeLunbo.setImageResources(lunboList.getList(), imageCycleViewListener, false);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
    }

    /**
     * Called from every onResume, so the four counts and the rent figure refresh each time the
     * screen comes back.
     */
    private void getHomepageStats() {
        BaseBody body = new BaseBody();
        MyOkHttpWork.setUrl(getActivity(), Url.getHomepageStats,
                body, new CallBackUtil.CallBackString() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            HomeMessageBean mBean = (HomeMessageBean) gsonUtil.
                                    getInstance()
                                    .json2Bean(object.getString("data"), HomeMessageBean.class);
                            // totalFee is a string, and a minus sign marks rent payable. "-1200"
                            // shows as 1200 labelled payable, while "1200" shows as is labelled
                            // receivable.
                            if (mBean.totalFee.contains("-")) {
                                mBinding.homeZujin.setText(mBean.totalFee.replace("-", ""));
                                mBinding.homeZujinTxt.setText("租金应付");
                            } else {
                                mBinding.homeZujin.setText(mBean.totalFee);
                                mBinding.homeZujinTxt.setText("租金应收");
                            }

                            // The project, customer, issued and received counts are each shown
                            // after their label text.
                            mBinding.homeZzxm.setText("在租项目 " + mBean.contractNum);
                            mBinding.homeHzhh.setText("合作客户 " + mBean.customerNum);
                            mBinding.homeFl.setText("发料 " + mBean.sendNum);
                            mBinding.homeSl.setText("收料 " + mBean.receiptNum);
                        } catch (Exception e) {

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
        // The adapter is still null if onResume runs before initData has created it, so the reload
        // is skipped then.
        if (yyListAdapter != null) {
            if (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongHomeKey") != null) {
                String list_json = (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongHomeKey"));
                List<YingYongBean.YyItemBean> retList = new Gson().fromJson(list_json,
                        new TypeToken<List<YingYongBean.YyItemBean>>() {
                        }.getType());
                // The list is cleared before addAll so the saved list replaces the current items
                // rather than being appended twice.
                mListData.clear();
                mListData.addAll(retList);
                yyListAdapter.notifyDataSetChanged();
            }
        }
        getHomepageStats();
    }
}
