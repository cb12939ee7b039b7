/*
 * Adds a public rows list of ChengYunManageBean items to BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class ChengYunManageListBean extends BaseListBean{


    public List<ChengYunManageBean> rows;


}
