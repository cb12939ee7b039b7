/*
 * Holds login name, password, check code and access token strings, all null.
 */
package com.talnetra.body;

public class LoginBody extends BaseBody {

    public String loginName;
    public String password;
    public String checkCode;
    public String accessToken;

}
