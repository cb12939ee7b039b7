/*
 * Holds settle month, contract, customer and id strings, all null until set.
 */
package com.talnetra.body;

public class GetShareUrlBody extends BaseBody {

    public String settleMonth;
    public String contractId;
    public String customerId;
    public String id;

}
