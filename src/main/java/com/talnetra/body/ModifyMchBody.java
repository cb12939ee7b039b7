/*
 * Holds busType, linkName and comName strings, all null until assigned.
 */
package com.talnetra.body;

public class ModifyMchBody extends BaseBody {

    public String busType;
    public String linkName;
    public String comName;

}
