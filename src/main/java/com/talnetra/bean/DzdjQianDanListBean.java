/*
 * Extends BaseListBean with a public rows list of DzdjQianDanBean records.
 */
package com.talnetra.bean;

import java.util.List;

public class DzdjQianDanListBean extends BaseListBean {
    public List<DzdjQianDanBean> rows;
}
