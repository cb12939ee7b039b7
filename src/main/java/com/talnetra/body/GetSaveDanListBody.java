/*
 * Has the same fields and defaults as FaLiaoDanListBody and InOutDanListBody: page 1, 10 rows,
 * zero ids and empty strings, declared directly rather than through PageBody.
 */
package com.talnetra.body;

public class GetSaveDanListBody extends BaseBody {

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
