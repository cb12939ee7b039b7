/*
 * Extends BaseListBean with a public rows list of EqbOrderBean orders.
 */
package com.talnetra.bean;

import java.util.List;

public class EqbOrderListBean extends BaseListBean {
    public List<EqbOrderBean> rows;
}
