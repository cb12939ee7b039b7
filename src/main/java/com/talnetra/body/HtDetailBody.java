/*
 * Holds a contract id and a version date that defaults to empty.
 */
package com.talnetra.body;

public class HtDetailBody extends BaseBody {

    public String contractId;
    public String versionDate = "";

}
