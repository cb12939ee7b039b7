/*
 * Request body with six bank account strings, plus the timestamp, signature and client fields
 * inherited from BaseBody.
 */
package com.talnetra.body;

public class AuthEnterpriseBody2 extends BaseBody{

    // 开户银行的地址
    public String accountno;

    // 银行开户名
    public String bankBranch;

    // 银行开户地区（市）
    public String bankCity;

    // 银行开户地区（省）
    public String bankProvince;

    // 开户名
    public String bankinfo;

    // 联行号
    public String cnapsCode;
}
