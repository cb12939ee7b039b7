/*
 * Plain holder of eight string fields plus isInput, a boolean that starts false; it has no
 * methods.
 */
package com.talnetra.bean;

public class QianShuPersonBean  {
    public String accountId;
    public String eqbVerify; //个人认证状态
    public String id;
    public String idcardName;
    public String idcardNo;
    public String idcardType;
    public String mobile;
    public String userId;

    public boolean isInput = false;
}
