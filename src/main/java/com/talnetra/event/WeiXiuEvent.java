/*
 * Carries a list of WeiXiuLeftBean in a public field that the constructor assigns directly from
 * its argument.
 */
package com.talnetra.event;

import com.talnetra.bean.WeiXiuLeftBean;

import java.util.List;

/**
 * <p>
 * 任务：检修审核草稿箱详情返回 选择物资信息，通知跳转web进行物
 */
public class WeiXiuEvent {

    public WeiXiuEvent(List<WeiXiuLeftBean> list) {
        this.list = list;
    }

    public List<WeiXiuLeftBean> list;

}
