/*
 * Holds an order id, a consignee email and address, and three org strings.
 */
package com.talnetra.body;

public class KpiaoBody extends BaseBody {

    public String orderId;
    public String consigneeEmail;
    public String orgNo;
    public String orgType;
    public String orgName;
    public String consigneeAddress;

}
