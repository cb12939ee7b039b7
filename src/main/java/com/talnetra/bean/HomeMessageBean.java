/*
 * Holds four count values and one total fee, all as public strings.
 */
package com.talnetra.bean;

public class HomeMessageBean {
    public String contractNum;
    public String customerNum;
    public String receiptNum;
    public String sendNum;
    public String totalFee;

}
