/*
 * Plain holder of six string fields with no methods and no parceling.
 */
package com.talnetra.bean;

//维修项
public class WeiXiuXiangBean {

    public String categoryId;
    public String categoryName;
    public String feeUnit;
    public String id;
    public String price;
    public String repairName;
}
