/*
 * Holds an agreement id and a version date that defaults to empty.
 */
package com.talnetra.body;

public class XieYiDetailBody extends BaseBody {

    public String agreementId;
    public String versionDate = "";

}
