/*
 * Lets the user choose which apps appear on the home screen, working on two JSON lists kept in
 * ShrefUtil preferences: the full menu grouped by category under xxs_YingYongKey and the home
 * selection under xxs_YingYongHomeKey. findView loads the menu and builds one top tab per category
 * plus a vertical list of categories with matching indexes, so a tab index is also a list
 * position. Tapping a tab scrolls the list to that category through smoothMoveToPosition. Tapping
 * an app flips its isShowHome flag, adds it to or removes it from the home list (capped at 12),
 * and writes both lists back.
 */
package com.talnetra.lms.yingyong

import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.yingyong.BjYyAdapter
import com.talnetra.adapter.yingyong.BjYyTopAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.YingYongBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityBianjiYingyongBinding
import com.talnetra.tools.ShrefUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil

/**
 * 说明：编辑应用
 */
class BianJiYingYongActivity : BaseActivity() {
    private var mBinding: ActivityBianjiYingyongBinding? = null
    /**
     * Position of the first visible category, updated when scrolling stops and when a jump to a
     * row past the visible ones starts.
     */
    var mPosition = 0
    private var mBjYyAdapter: BjYyAdapter? = null
    private var mBjYyTopAdapter: BjYyTopAdapter? = null
    private val mListData = ArrayList<YingYongBean>()
    private val mListDataTop = ArrayList<String>()
    /**
     * Set after scrolling stops to whether the first visible row's top edge is at or below the top
     * of the list; true until the first scroll settles.
     */
    var shouldMove = true//标记是否需要让点击的动画执行

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bianji_yingyong)
        StatusBarColorDarkMode(R.color.white)
        findView()
        register()
    }

    private fun findView() {
        // Without a saved menu both lists stay empty, giving a single-span tab grid and an empty
        // category list.
        if (ShrefUtil.getInstance(this).readString("xxs_YingYongKey") != null) {
            val strJson = ShrefUtil.getInstance(this).readString("xxs_YingYongKey")//菜单列表
            val gson = Gson()
            val yingyong: MutableList<YingYongBean> = gson.fromJson(strJson,
                    object : TypeToken<List<YingYongBean>>() {}.type)
            mListData.addAll(yingyong)
        }
        if (mListData.size > 0) {
            for (i in mListData.indices) {
                // Tab names are added in menu order, which keeps tab i aligned with category row
                // i.
                mListDataTop.add(mListData.get(i).itemName)
            }
        }
        // The span count equals the tab count (at least one), so every tab sits in a single row.
        mBinding!!.bjyyRecyclerTop.layoutManager = GridLayoutManager(this, maxOf(1, mListDataTop.size))
        mBjYyTopAdapter = BjYyTopAdapter(R.layout.item_bjgn_top, mListDataTop, this)
        mBjYyTopAdapter!!.setOnItemClickListener(object : BjYyTopAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                mBjYyTopAdapter!!.setNumCheck(postion)
                mBjYyTopAdapter!!.notifyDataSetChanged()
                // Keeps the tapped tab in view within the top grid before the lower list starts
                // scrolling.
                mBinding!!.bjyyRecyclerTop.layoutManager!!.scrollToPosition(postion)

                smoothMoveToPosition(mBinding!!.bjyyRecycler, postion)
            }

        })
        mBinding!!.bjyyRecyclerTop.adapter = mBjYyTopAdapter

        //编辑功能列表权限下所有菜单
        mBinding!!.bjyyRecycler.layoutManager = LinearLayoutManager(this)
        mBjYyAdapter = BjYyAdapter(R.layout.item_bianji_yy, mListData, this)
        mBjYyAdapter!!.setOnItemClickListener(object : BjYyAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int, childPostion: Int) {
                // Toggling only works once a home list has been saved; without one, a tap changes
                // nothing and nothing is written.
                if (ShrefUtil.getInstance(this@BianJiYingYongActivity).readString("xxs_YingYongHomeKey") != null) {
                    val strJson = ShrefUtil.getInstance(this@BianJiYingYongActivity).readString("xxs_YingYongHomeKey")//首页应用列表
                    val gson = Gson()
                    val yingyongHome: MutableList<YingYongBean.YyItemBean> = gson.fromJson(strJson,
                            object : TypeToken<MutableList<YingYongBean.YyItemBean>>() {}.type)

                    //判断首页是否有该item
                    var mHomePosition = -1//在集合中的位置
                    // Home entries are matched by name alone, and mHomePosition stays -1 when no
                    // entry has the tapped app's name.
                    for (i in 0 until yingyongHome.size) {
                        if (mListData.get(postion).yyList[childPostion].name.equals(
                                yingyongHome[i].name)) {
                            mHomePosition = i
                            break
                        }
                    }
                    val isShowHome = mListData[postion].yyList[childPostion].isShowHome
                    if (isShowHome) {
                        mListData[postion].yyList[childPostion].isShowHome = false
                        yingyongHome.removeAt(mHomePosition)
                    } else if (!isShowHome) {
                        // The home list holds at most 12 apps. With 12 already present the tap
                        // only shows a toast, although both lists are still written back
                        // unchanged.
                        if (yingyongHome.size < 12) {
                            mListData[postion].yyList[childPostion].isShowHome = true
                            yingyongHome.add(mListData[postion].yyList[childPostion])
                        } else {
                            ToastUtil.toastShow(this@BianJiYingYongActivity, "最多添加12个应用")
                        }
                    }
                    // Both lists are saved together so that the isShowHome flags in the menu and
                    // the membership of the home list agree on the next read.
                    ShrefUtil.getInstance(this@BianJiYingYongActivity).write("xxs_YingYongHomeKey", gson.toJson(yingyongHome))
                    ShrefUtil.getInstance(this@BianJiYingYongActivity).write("xxs_YingYongKey", gson.toJson(mListData))
                    mBjYyAdapter!!.notifyDataSetChanged()
                }
            }

        })
        mBinding!!.bjyyRecycler.adapter = mBjYyAdapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.bjyyBack) { finish() }
        mBinding!!.bjyyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
                    if (recyclerView.getChildCount() > 0) {
                        shouldMove = recyclerView.getChildAt(0).top >= 0
                    }
                }
            }
        })
    }

    /**
     * 往上滑/往下滑 让指定item 动画
     */
    fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // firstItem and lastItem are the adapter positions of the first and last attached rows,
        // and they decide which of the three scroll strategies below applies.
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItem =
                recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        if (position < firstItem) {
            //第一种可能:跳转位置在第一个可见项之前，直接使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            //第二种可能:跳转位置在第一个可见位置之后，最后一个可见项之前
            val movePosition = position - firstItem
            // Example: with rows 3..6 visible and tab 5 tapped, movePosition is 2, and scrolling
            // by that child's top offset brings row 5 to the top of the list.
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            //第三种可能:跳转位置在最后可见项之后，用置顶对齐的SmoothScroller滚动过去
            mPosition = position
            // A local scroller whose snap preferences align the target's start edge with the
            // list's start, so a row further down ends at the top rather than just entering view
            // at the bottom.
            class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                override fun getHorizontalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }

                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
            val mTopSmoothScroller = TopSmoothScroller(this)
            mTopSmoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(mTopSmoothScroller)
        }
    }
}
