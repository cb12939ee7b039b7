/*
 * Uses long contract and customer ids starting at 0, a level preset to the string 0, and its own
 * paging from page 1 with 10 rows.
 */
package com.talnetra.body;

public class ZiChanBody extends BaseBody {

    public long contractId = 0;
    public long customerId = 0;
    public String level = "0";
    public String materialCategoryId;
    public int page = 1;
    public int rows = 10;
    public String transDate = "";

}
