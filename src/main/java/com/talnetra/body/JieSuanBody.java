/*
 * Holds begin and end dates with contract and customer ids, all as strings.
 */
package com.talnetra.body;

public class JieSuanBody extends BaseBody {

    public String beginDate;
    public String contractId;
    public String customerId;
    public String endDate;

}
