/*
 * Extends the paging fields with order, customer, contract, project, date, depot and status
 * filters, and unlike FaLiaoDanListBody all of them are strings left null.
 */
package com.talnetra.body;

public class PcdListBody extends PageBody {

    public String customerOrderNo;
    public String id;
    public String customerId;
    public String customerName;
    public String contractId;
    public String projectName;
    public String transDate;
    public String mchDepotId;
    public String status;

}
