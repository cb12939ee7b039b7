/*
 * Request body gathering signing data for two parties. It holds from-side and to-side identity,
 * merchant and mobile fields, ids for our own signer and subject, the operator, a template type
 * and delivery fields. All values are strings.
 */
package com.talnetra.body;

public class CreateDzdjQianShuBody extends BaseBody {

    public String accountId;
    public String fileUrl;
    public String orderId;
    public String fromHandlerIdCard;
    public String fromIdCard;
    public String fromMerchant;
    public String fromMobile;
    public String toHandlerIdCard;
    public String toIdCard;
    public String toMchId;
    public String toMerchant;
    public String toMobile;
    public String customerAccountId; //我方签署人Id
    public String customerUserId; //我方主体法人Id
    public String customerUserName; //我方主体法人姓名
    public String customerOrgId;//我方主体Id
    /**
     * Both sign types start as "1"; every other field starts null.
     */
    public String fromSignType = "1";
    public String toSignType = "1";
    public String bindOrderId;
    public String operatorUserId;   //操作人Id
    public String operatorUserName; //操作人姓名

    public String tempType; //电子单据模板类型

    //电子送货单
    public String transDate; //到货日期
    public String orgId;  //乙方主体ID
    public String projectId;    //工地Id
    public String projectName;  //工地名称

}
