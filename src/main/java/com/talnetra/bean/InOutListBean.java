/*
 * One page of InOutBean rows that inherits the isLastPage flag from BaseListBean.
 */
package com.talnetra.bean;

import java.util.List;

public class InOutListBean extends BaseListBean {
    public List<InOutBean> rows;
}
