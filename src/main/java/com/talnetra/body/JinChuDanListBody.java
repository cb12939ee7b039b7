/*
 * Pages from 1 with 10 rows, with name and projectName empty while transDate and status stay null.
 */
package com.talnetra.body;

public class JinChuDanListBody extends BaseBody {

    public int page = 1;
    public int rows = 10;
    public String projectName = "";
    public String transDate;
    public String name = "";
    public String status;
}
