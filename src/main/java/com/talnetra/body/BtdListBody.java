package com.talnetra.body;

/**
 * Dates are plain strings, so their format is left to the caller.
 */
public class BtdListBody extends PageBody{
    //合同Id
    public String contractId;
    //审批开始时间
    public String beginDate;
    //审批结束时间
    public String endDate;
    //单据ID
    public String id;
    //项目名称
    public String projectName;
    //状态
    public String status;
    //流水号
    public String versionDate;
}
