/*
 * Groups five plain string fields with no behavior or defaults.
 */
package com.talnetra.bean;

public class MchBean {
    public String mchName;
    public String shortName;
    public String linkman;
    public String busType;
    public String linkMobile;
}
