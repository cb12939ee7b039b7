/*
 * Has the same nine string filters as PcdListBody over the PageBody paging fields, and none has an
 * initializer, so each stays null until assigned.
 */
package com.talnetra.body;

public class QiChuListBody extends PageBody {

    public String id;
    public String customerId;
    public String customerOrderNo;
    public String customerName;
    public String contractId;
    public String projectName;
    public String transDate;
    public String mchDepotId;
    public String status;

}
