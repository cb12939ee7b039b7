/*
 * Holds a sign flow id and flow type, with appScheme preset to a custom-scheme URI.
 */
package com.talnetra.body;

public class GetFileUrlBody extends BaseBody {

    public String appScheme = "com.talnetra.lms://sign";
    public String signFlowId;
    public String flowType;

}
