/*
 * Plain holder of five public string fields, with no methods or checks.
 */
package com.talnetra.bean;

public class AuthUrlResults {

    public String originalUrl;
    public String expire;
    public String flowId;
    public String accountId;
    public String authUrl;
}
