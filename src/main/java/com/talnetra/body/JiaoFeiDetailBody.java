/*
 * Holds an order id and a goods id, both null until assigned.
 */
package com.talnetra.body;

public class JiaoFeiDetailBody extends BaseBody {

    public String orderId;
    public String goodsId;

}
