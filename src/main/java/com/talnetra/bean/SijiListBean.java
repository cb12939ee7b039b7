package com.talnetra.bean;

import java.util.List;

/**
 * Adds a rows list of SijiBean to BaseListBean.
 */
public class SijiListBean extends BaseListBean {
    public List<SijiBean> rows;
}
