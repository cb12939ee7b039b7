/*
 * Holds an int customerCode and a long depotId, both 0, and an empty end date.
 */
package com.talnetra.body;

public class JinChuZiChanBody extends BaseBody {

    public int customerCode = 0;
    public long depotId = 0;
    public String endDate = "";
}
