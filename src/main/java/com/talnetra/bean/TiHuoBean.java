/*
 * Record of a string id, cusName and long mchId; only cusName has a getter.
 */
package com.talnetra.bean;

public class TiHuoBean {
    public String id;
    public String cusName;
    public long mchId;

    public String getCusName() {
        return cusName;
    }
}
