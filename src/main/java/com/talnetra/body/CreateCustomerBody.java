package com.talnetra.body;

/**
 * cusAddress and cusName start empty. The other fields start null.
 */
public class CreateCustomerBody extends BaseBody {
    // 客户id
    public String id;
    // 客户联系人
    public String linkman;
    //客户联系人的电话
    public String cusTel;
    //客户类型 json数字类型(1:企业 ,2:个人)
    public String cusType;
    //客户详细地址
    public String cusAddress = "";
    //客户名称
    public String cusName = "";
}
