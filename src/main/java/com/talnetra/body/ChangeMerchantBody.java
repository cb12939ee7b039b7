/*
 * Request body adding a merchant id and name to the BaseBody fields.
 */
package com.talnetra.body;

public class ChangeMerchantBody extends BaseBody {

    //原商户信息
    public String mchId;
    public String mchName;
}
