/*
 * Holds a version date and its description, both as plain strings.
 */
package com.talnetra.bean;

public class XyBanBenBean {

    public String versionDate;
    public String versionDesc;
}
