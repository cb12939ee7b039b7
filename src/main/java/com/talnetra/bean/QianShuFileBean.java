package com.talnetra.bean;

/**
 * Every field, including times and order, is a string; nothing here parses or sorts them.
 */
public class QianShuFileBean {
    public String fileId; //云签的文档ID
    public String flowId; //签署或签署记录任务ID
    public String flowStatus; //签署流程状态
    public String orderId; //订单ID
    public String projectName; //项目名称
    public String signFieldId; //签章区域ID
    public String signOrder; //签署顺序
    public String signStatus; //签署状态
    public String signTime; //签署时间
    public String startTime; //发起签署的时间
    public String transTime; //发送签署的时间
    public String transType; //业务类型
}
