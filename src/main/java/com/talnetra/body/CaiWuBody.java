/*
 * Request body whose two ids start at 0 and whose month starts empty rather than null.
 */
package com.talnetra.body;

public class CaiWuBody extends BaseBody {

    //合同ID
    public long contractId = 0;
    //客户ID
    public long customerId = 0;
    //结算月份
    public String settleMonth = "";
}
