/*
 * Detail record with timestamps and totalAmount as strings, goods name and payTradeNo, and integer
 * payType, orderStatus and invoiceStatus codes.
 */
package com.talnetra.bean;

public class JiaoFeiJiLuDetailBean {
    public String id;
    public String gmtCreate;
    public String gmtModified;
    public String totalAmount;
    public String goodsName;
    public int payType;
    public String payTradeNo;
    public int orderStatus;
    public int invoiceStatus;
}
