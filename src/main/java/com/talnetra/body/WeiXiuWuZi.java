/*
 * Does not extend BaseBody, and holds two ids and a repair amount, all as strings.
 */
package com.talnetra.body;

public class WeiXiuWuZi {

    public String repairInfoId;
    public String receiptDetailId;
    public String repairAmount;

}
