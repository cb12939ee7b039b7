/*
 * Customer record of public string fields; only customerName has a getter.
 */
package com.talnetra.bean;

public class CustomerBean {
    public String id;
    public String customerId;
    public String customerName;
    public String markType;

    public String getCustomerName() {
        return customerName;
    }
}
