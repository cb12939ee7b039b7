/*
 * Declares page, rows and filters directly rather than through PageBody, with page starting at 1,
 * rows at 10, int ids at 0 and strings empty.
 */
package com.talnetra.body;

public class InOutDanListBody extends BaseBody {

    public int contractId = 0;
    public int customerId = 0;
    public String customerName = "";
    public int id = 0;
    public int mchDepotId = 0;
    public int page = 1;
    public String projectName = "";
    public int rows = 10;
    public String status = "";
    public String transDate = "";

}
