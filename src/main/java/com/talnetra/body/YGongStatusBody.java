/*
 * Holds a userId and a roleIds string, both null until set.
 */
package com.talnetra.body;

public class YGongStatusBody extends BaseBody {

    public String userId;
    public String roleIds;

}
