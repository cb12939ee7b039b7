/*
 * Plain holder of string fields and one boolean, isInput, which starts false; it has no methods.
 */
package com.talnetra.bean;

public class QianShuCompanyBean {
    public String eqbVerify;//企业认证状态

    public String id;  //企业ID

    public String idcardName; //企业对应的证件名称

    public String idcardNo;  //证件号码

    public String idcardType; //证件类型
    public String legalMobile;
    public String mchId;
    public String orgId;

    public boolean isInput = false;
}
