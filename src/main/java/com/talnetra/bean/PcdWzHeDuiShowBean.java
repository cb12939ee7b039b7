/*
 * Pairs two public strings, categoryNum and categoryName, with no behavior.
 */
package com.talnetra.bean;

public class PcdWzHeDuiShowBean {
    public String categoryNum;
    public String categoryName;

}
