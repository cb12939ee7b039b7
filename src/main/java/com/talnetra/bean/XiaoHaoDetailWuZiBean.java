/*
 * Serializable line record with serial number, totals, code, name, price, quantity and unit, plus
 * inputNum and inputPrice.
 */
package com.talnetra.bean;

import java.io.Serializable;

public class XiaoHaoDetailWuZiBean implements Serializable {
    public String inoroutSerialNo;
    public double totalAmt;
    public String totalM;
    public String totalS;
    /**
     * inputNum and inputPrice start at zero for every new instance.
     */
    public int inputNum = 0;
    public double inputPrice = 0;
    public int categoryId;
    public String code;
    public String name;
    public String price;
    public int quantity;
    public String unit;
}
