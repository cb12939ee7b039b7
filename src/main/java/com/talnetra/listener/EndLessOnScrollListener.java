/*
 * Calls onLoadMore when a RecyclerView with a linear layout manager scrolls near its end, at most
 * once for each growth of the item count. loading starts true and is cleared only when the total
 * count exceeds previousTotal. A new load therefore cannot fire until the adapter actually grows.
 * Subclasses implement onLoadMore to fetch more rows.
 */
package com.talnetra.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview滚动监听
 */

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    //记录总数
    private int totalItemCount;

    //可见的item的数量
    private int visibleItemCount;
    //当前可见的首个item的position
    private int firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;
    //表示是否正处于加载状态
    private boolean loading = true;

    //上一次加载完成后的总数量，用于与当前总数量作比较，如果总数量相等，则说明数据没有更新；如果总数量增加了，则说明数据已经更新
    private int previousTotal = 0;

    public EndLessOnScrollListener(LinearLayoutManager layoutManager) {
        mLinearLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //获取可见的item的数量
        visibleItemCount = recyclerView.getChildCount();
        //获取总数量
        totalItemCount = mLinearLayoutManager.getItemCount();
        //获取第一个可见的item的索引
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            //如果之前是加载状态，则判断数据加载完成后总数量是否有变化，如果有则将加载状态置为false
            if (totalItemCount > previousTotal) {
                loading = false;
                //将加载完成后的总数量作为上一次的总数量，以继续作下一轮判断
                previousTotal = totalItemCount;
            }
        }
        // It fires when the remaining count reaches the first visible index. For example, with 20
        // items, 6 visible children and first visible 14, 20-6=14 ≤ 14 fires.
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
            //这里表示正在请求数据，与此同时，将加载状态变为true
            onLoadMore();
            // If a load adds no items, loading stays true and no further loads fire.
            loading = true;
        }

    }

    public abstract void onLoadMore();
}
