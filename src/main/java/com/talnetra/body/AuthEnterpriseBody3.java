/*
 * Request body adding only an amount, kept as a string, to BaseBody.
 */
package com.talnetra.body;

public class AuthEnterpriseBody3 extends BaseBody{

    //对公打款的金额
    public String amount;
}
