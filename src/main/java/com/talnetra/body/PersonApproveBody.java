/*
 * Holds id card number and name, mobile, auth code, ticket and randstr strings.
 */
package com.talnetra.body;

public class PersonApproveBody extends BaseBody {

    public String idCardNo;
    public String idCardName;
    public String mobile;
    public String authCode;
    public String ticket;
    public String randstr;

}
