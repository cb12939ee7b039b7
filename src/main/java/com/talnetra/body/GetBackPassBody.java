/*
 * Carries a mobile number, a check code and a new password as strings.
 */
package com.talnetra.body;

public class GetBackPassBody extends BaseBody {

    public String mobile;
    public String checkCode;
    public String newPwd;

}
