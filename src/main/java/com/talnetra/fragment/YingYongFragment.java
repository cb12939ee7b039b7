/*
 * Shows a vertical list of app groups read from JSON saved in shared preferences under
 * xxs_YingYongKey. onCreateView inflates and binds the layout, and initView parses any saved list
 * into mListData and attaches a YyAdapter over it. When nothing is saved, the adapter gets an
 * empty list. Unlike the home screen, no default is written here, and the list is loaded once
 * rather than on every resume. onActivityCreated then makes the list visible.
 */
package com.talnetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnetra.adapter.yingyong.YyAdapter;
import com.talnetra.base.BaseFragment;
import com.talnetra.bean.YingYongBean;
import com.talnetra.lms.R;
import com.talnetra.lms.XuFeiActivity;
import com.talnetra.lms.databinding.FragmentHomeBinding;
import com.talnetra.tools.ShrefUtil;

import java.util.ArrayList;
import java.util.List;

public class YingYongFragment extends BaseFragment {
    private View view;
    private FragmentHomeBinding mBinding;
    private Intent mIntent;
    private Intent intent;
    private List<YingYongBean> mListData = new ArrayList<>();
    private YyAdapter yyAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and bound to the existing view. initView needs mBinding, so
        // it runs after the bind.
        view = inflater.inflate(R.layout.fragment_home, null);
        mBinding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        initData();
    }

    private void initView() {
        mBinding.yyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only a non-null stored string is parsed. The TypeToken supplies the generic
        // List<YingYongBean> type to Gson.
        if (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongKey") != null) {
            String list_json = (ShrefUtil.getInstance(getActivity()).readString("xxs_YingYongKey"));
            List<YingYongBean> retList = new Gson().fromJson(list_json,
                    new TypeToken<List<YingYongBean>>() {
                    }.getType());
            mListData.addAll(retList);
        }
        // The adapter holds mListData itself, with item_yy as its row layout.
        yyAdapter = new YyAdapter(R.layout.item_yy, mListData, getActivity());
        mBinding.yyRecycler.setAdapter(yyAdapter);
    }

    public void initData() {
        mBinding.yyRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Only yy_txt_xufei is handled, and it opens XuFeiActivity. Any other view id does nothing.
     */
    public void imgClick(View v) {
        switch (v.getId()) {
            case R.id.yy_txt_xufei:
                startActivity(mIntent = new Intent(getActivity(), XuFeiActivity.class));
                break;
        }
    }
}
