/*
 * Builds the home screen: it inflates the layout, sizes a rotating banner, and shows either the
 * main menu or a renewal panel, depending on whether the stored user has expired. Each menu image
 * opens a list or report screen, passing an extra that picks which variant to show. After the
 * activity exists, it requests banner data from the server and hands the parsed items to the
 * ImageCycleView together with a click listener. Tapping a banner opens its link either in the
 * in-app H5Activity or in an external app, chosen by the item's skipType.
 */
package com.talnetra.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.talnetra.base.BaseFragment;
import com.talnetra.bean.LunBoBean;
import com.talnetra.bean.UserBean;
import com.talnetra.body.LunboBody;
import com.talnetra.lms.H5Activity;
import com.talnetra.lms.R;
import com.talnetra.lms.XuFeiActivity;
import com.talnetra.lms.caiwubaobiao.CaiWuActivity;
import com.talnetra.lms.diaoinout.InAndOutDanActivity;
import com.talnetra.lms.fashouliao.FaAndShouLiaoDanActivity;
import com.talnetra.lms.warehouse.WareJinChuDanListActivity;
import com.talnetra.lms.wuzibaobiao.JinChuCangZiChanActivity;
import com.talnetra.lms.wuzibaobiao.ZiChanActivity;
import com.talnetra.lms.zancun.GetSaveDanActivity;
import com.talnetra.okhttp.NetWork;
import com.talnetra.thirdview.ImageCycleView;
import com.talnetra.thirdview.RoundImageViewByBitmapShader;
import com.talnetra.tools.ImageLoad;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.UserMessage;
import com.talnetra.tools.dialog.BrowserConfig;
import com.talnetra.url.HttpBaseList;
import com.talnetra.url.Url;
import com.talnetra.url.gsonUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView; initView looks up all the other view fields inside it,
     * so it must be set first.
     */
    private View view;
    private RelativeLayout mRelativeLayout;
    private ScrollView mScrollView;
    private TextView home_youxiaoqi;
    /**
     * Used only by the banner click listener; menu clicks use mIntent instead.
     */
    private Intent intent;
    private Intent mIntent;
    private ImageCycleView imageCycleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the layout's root gets no parent layout params; the
        // view is returned to the framework, which attaches it.
        view = inflater.inflate(R.layout.fragment_home, null);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views found by initView exist when initData and the
        // banner callback touch them.
        initData();
        getLunBo();
    }

    private void initView() {
        mScrollView = (ScrollView) view.findViewById(R.id.home_scrollview);
        mRelativeLayout = (RelativeLayout) view.findViewById(R.id.home_xufei);
        home_youxiaoqi = (TextView) view.findViewById(R.id.home_youxiaoqi);

        // Requesting focus on the banner gives it initial focus, so the ScrollView does not start
        // with focus on another child.
        imageCycleView = (ImageCycleView) view.findViewById(R.id.home_lunbo);
        //可见输入设置 设置UI焦点
        imageCycleView.setFocusable(true);
        imageCycleView.setFocusableInTouchMode(true);
        imageCycleView.requestFocus();
        // The cast assumes the banner's parent in fragment_home is a LinearLayout; any other
        // parent type would throw a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageCycleView.getLayoutParams();
        // Width is the width field inherited from BaseFragment, minus 16dp; the height keeps a
        // 21:9 ratio. For example, with width 1080 and 16dp = 48px, the banner is 1032 wide and
        // 1032*9/21 = 442 high, since integer division truncates.
        layoutParams.width = width - MyTools.dip2px(getActivity(), 16);
        layoutParams.height = (layoutParams.width * 9) / 21;
        imageCycleView.setLayoutParams(layoutParams);
    }

    /**
     * Reads the user from UserMessage; if there is no user or the expiry flag is null, neither
     * view's visibility is changed, so the layout defaults stay.
     */
    public void initData() {
        UserBean user = UserMessage.newInstance().getUser(getActivity());
        if (user != null && user.getIsExpired() != null) {
            String isExpired = user.getIsExpired();
            //是否过期 0未过期 1过期
            switch (isExpired) {
                case "0":
                    mRelativeLayout.setVisibility(View.GONE);
                    mScrollView.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    mScrollView.setVisibility(View.GONE);
                    // The end date is appended directly to the localized prefix string, with no
                    // separator added here.
                    home_youxiaoqi.setText(getResources().getString(R.string.youxiaoqi) + user.getEndDate());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps each menu view id to a target activity; screens shared by two menu items get an
     * IntentKeyValue extra that tells them which mode to open in. Ids with no matching case do
     * nothing.
     */
    public void imgClick(View view) {
        switch (view.getId()) {
            case R.id.home_img_zcdlb://暂存单列表
                mIntent = new Intent(getActivity(), GetSaveDanActivity.class);
                mIntent.putExtra(IntentKeyValue.GetSaveKey, IntentKeyValue.SaveValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_tzcdlb://提暂存单列表
                mIntent = new Intent(getActivity(), GetSaveDanActivity.class);
                mIntent.putExtra(IntentKeyValue.GetSaveKey, IntentKeyValue.GetValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_drdlb://入单列表
                mIntent = new Intent(getActivity(), InAndOutDanActivity.class);
                mIntent.putExtra(IntentKeyValue.InOutKey, IntentKeyValue.InValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_dcdlb://出单列表
                mIntent = new Intent(getActivity(), InAndOutDanActivity.class);
                mIntent.putExtra(IntentKeyValue.InOutKey, IntentKeyValue.OutValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_fldlb://发料单列表
                mIntent = new Intent(getActivity(), FaAndShouLiaoDanActivity.class);
                mIntent.putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.FaLiaoValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_sldlb://收料单列表
                mIntent = new Intent(getActivity(), FaAndShouLiaoDanActivity.class);
                mIntent.putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.ShoueLiaoValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_jcdlb://进厂单列表
                mIntent = new Intent(getActivity(), WareJinChuDanListActivity.class);
                mIntent.putExtra(IntentKeyValue.JinChuKey, IntentKeyValue.JinValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_ccdlb://出厂单列表
                mIntent = new Intent(getActivity(), WareJinChuDanListActivity.class);
                mIntent.putExtra(IntentKeyValue.JinChuKey, IntentKeyValue.ChuValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_zczc_all://资产统计
                mIntent = new Intent(getActivity(), ZiChanActivity.class);
                mIntent.putExtra(IntentKeyValue.WuZiBaoBiao, IntentKeyValue.ZanCunZiChanValue);
                startActivity(mIntent);
                break;

            case R.id.home_img_zlfy_zongzhang://租赁总账
                mIntent = new Intent(getActivity(), CaiWuActivity.class);
                mIntent.putExtra(IntentKeyValue.CaiWuAmount, IntentKeyValue.ZuLinCaiWuValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_dbzc_all://调拨资产
                mIntent = new Intent(getActivity(), ZiChanActivity.class);
                mIntent.putExtra(IntentKeyValue.WuZiBaoBiao, IntentKeyValue.DiaoBoZiChanValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_dbzc_zongzhang://调拨总账
                mIntent = new Intent(getActivity(), CaiWuActivity.class);
                mIntent.putExtra(IntentKeyValue.CaiWuAmount, IntentKeyValue.DiaoBoCaiWuValue);
                startActivity(mIntent);
                break;
            case R.id.home_img_zlzc_all://租赁资产
                mIntent = new Intent(getActivity(), ZiChanActivity.class);
                mIntent.putExtra(IntentKeyValue.WuZiBaoBiao, IntentKeyValue.ZuLinZiChanValue);
                startActivity(mIntent);
                break;
            // The renewal entry and the in/out warehouse assets entry start their screens without
            // any extra.
            case R.id.home_txt_xufei://续费
                mIntent = new Intent(getActivity(), XuFeiActivity.class);
                startActivity(mIntent);
                break;
            case R.id.home_img_jcc_all:
                mIntent = new Intent(getActivity(), JinChuCangZiChanActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Created when the fragment instance is constructed; it calls getActivity only when invoked,
     * so it relies on the fragment still being attached when a banner is tapped or drawn.
     */
    public ImageCycleView.ImageCycleViewListener imageCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(LunBoBean info, int position, View imageView) {
            //skipType【链接类型: 0-正常链接 1-外链】
            BrowserConfig mBrowserConfig = new BrowserConfig();
            // Only 0 and 1 are handled; any other skipType ignores the tap.
            switch (info.skipType) {
                case 0:
                    intent = new Intent(getActivity(), H5Activity.class);
                    mBrowserConfig.url = info.linkUrl;
                    mBrowserConfig.title = info.title;
                    Bundle bundle = new Bundle();
                    // H5Activity is expected to read the BrowserConfig parcelable under this exact
                    // key string; the key must match on both sides.
                    bundle.putParcelable("com.wondersgroup.android.library.basic.utils.EXTRA", mBrowserConfig);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 1:
                    String linkUrl = info.linkUrl;
                    // The link is passed to Uri.parse unchecked; if no installed app handles the
                    // resulting ACTION_VIEW intent, startActivity throws
                    // ActivityNotFoundException.
                    Uri uri = Uri.parse(linkUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    break;
                default:

                    break;
            }
        }

        @Override
        public void displayImage(String imageURL, RoundImageViewByBitmapShader imageView) {
            // Called by ImageCycleView for each banner image it needs to display; loading is
            // delegated to ImageLoad.
            ImageLoad.LoadImage(getActivity(), imageURL, imageView);
        }
    };

    /**
     * 获得轮播图
     */
    private void getLunBo() {
        LunboBody body = new LunboBody();
        // The request body carries only the scene value "1"; the endpoint is Url.getBannerList.
        body.scene = "1";
        NetWork.setCon(getActivity(), Url.getBannerList, body, new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // The response's "data" value is wrapped in an object under "list" so gson can
                    // parse it as HttpBaseList. For example, data [{...},{...}] becomes
                    // {"list":[{...},{...}]}, and getList then returns two LunBoBean items.
                    String s = "{\"list\":" + response.getString("data") + "}";
                    HttpBaseList<LunBoBean> lunBoBeanHttpBaseList = gsonUtil.getInstance().json2List(s, new TypeToken<HttpBaseList<LunBoBean>>() {
                    }.getType());
                    // An empty list leaves the banner as it was instead of passing it zero images;
                    // any exception during parsing is caught below with the same result.
                    if (lunBoBeanHttpBaseList.getList().size() > 0) {
                        imageCycleView.setImageResources(lunBoBeanHttpBaseList.getList(), imageCycleViewListener, false);
                    }

                } catch (Exception e) {

                }
            }

            // Network failures are ignored, so the banner simply stays empty or unchanged.
            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
