package com.talnetra.body;

/**
 * mchId defaults to an empty string, while every other field starts null.
 */
public class AuthEnterpriseBody1 extends BaseBody{

    //姓名
    public String legalName;

    //法人身份证
    public String legalNumber;

    // 企业名称
    public String licenceName;

    // 企业组织机构代码
    public String licenceType;

    // 三要素验证时必填
    public String mobile;

    // 该参数由人脸认证SDK随机生成
    public String randstr;

    //该参数由人脸认证SDK返回
    public String ticket;

    //商户ID
    public String mchId = "";

    //企业执照
    public String cusLicenceNo;
}
