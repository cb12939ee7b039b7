/*
 * Holds a long mchId plus date and status filters, empty by default, with its own paging that
 * starts at page 1 with 10 rows.
 */
package com.talnetra.body;

public class JiaoFeiJiLuBody extends BaseBody {

    public long mchId;
    public String beginDate = "";
    public String endDate = "";
    public String orderStatus = "";
    public int page = 1;
    public int rows = 10;
    public String tradeStatus = "";

}
