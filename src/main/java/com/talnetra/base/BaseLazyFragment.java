/*
 * Fragment base that calls initData at most once per created view, and only once the view exists
 * and the fragment is visible. Visibility comes from setUserVisibleHint for pager use,
 * onHiddenChanged for show and hide, and a direct check in onViewCreated. Each route ends in
 * lazyLoad, which guards against early or repeated loads. Subclasses supply the layout, initView
 * and initData.
 */
package com.talnetra.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类
 */

public abstract class BaseLazyFragment extends Fragment {
    public int width, hight;
    /**
     * Set back to true in onCreateView, so a view that is created again loads again.
     */
    private boolean isFirstLoad = true; // 是否首次加载数据
    private boolean isVisible;
    private boolean isPrepared;

    public BaseLazyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen size is read in onCreate, when getActivity() is already available.
        initParams();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.isFirstLoad = true;
        View view = inflater.inflate(getLayoutId(), container, false);
        // Set once here and never cleared.
        isPrepared = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // A fragment shown directly, outside a pager, gets neither callback below, so its
        // visibility is read here. This also covers visibility reported before the view existed.
        isVisible = getUserVisibleHint() && !isHidden();
        lazyLoad();
    }

    protected abstract void initData();

    protected abstract void initView(View mRoot);

    protected abstract int getLayoutId();

    protected void initParams() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        hight = dm.heightPixels;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is set here, in onHiddenChanged and when the view is created.
        if (getUserVisibleHint()) {
            isVisible = true;
            // When called before the view exists, lazyLoad returns early because isPrepared is
            // still false.
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 显示时调用
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 不可见时调用
     */
    protected void onInvisible() {
    }

    protected void lazyLoad() {
        // For example, a pager may report the fragment visible before its view exists; this
        // returns, and onViewCreated loads the data later.
        if (!isPrepared || !isVisible || !isFirstLoad) {
            return;
        }
        // 在这里触发Fragment 的widget数据资源异步请求
        isFirstLoad = false;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
