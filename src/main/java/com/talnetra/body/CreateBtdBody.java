package com.talnetra.body;

/**
 * totalDays is a String, so the day count is sent as text.
 */
public class CreateBtdBody extends BaseBody {
    //合同ID
    public String contractId;
    //开始时间
    public String beginDate;
    //结束时间
    public String endDate;
    //台班单ID
    public String id;
    //台班停租天数
    public String totalDays;

}
