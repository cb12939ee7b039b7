/*
 * Request body with the same kind of two-party signing fields as CreateDzdjQianShuBody, plus
 * fromType and operatorUserOrgId, and without orderId or bindOrderId.
 */
package com.talnetra.body;

public class CreateHtQianShuBody extends BaseBody {

    public String accountId;
    public String fileUrl;
    public String fromHandlerIdCard;
    public String fromIdCard;
    public String fromMerchant;
    public String fromMobile;
    /**
     * Unlike in CreateDzdjQianShuBody, the sign types have no default and start null.
     */
    public String fromSignType;
    public String fromType;
    public String toHandlerIdCard;
    public String toIdCard;
    public String toMchId;
    public String toMerchant;
    public String toMobile;
    public String toSignType;
    public String customerAccountId; //我方签署人Id
    public String customerUserId; //我方主体法人Id
    public String customerUserName; //我方主体法人姓名
    public String customerOrgId;//我方主体Id
    public String operatorUserId;   //操作人Id
    public String operatorUserName; //操作人姓名
    public String orgId;
    public String operatorUserOrgId;

    public String tempType; //电子单据模板类型

    public String transDate; //到货日期
    public String projectId;    //工地Id
    public String projectName;  //工地名称

}
