/*
 * Holds a name plus an org id that defaults to empty rather than null.
 */
package com.talnetra.body;

public class GetPersonBody extends BaseBody {

    public String orgId = "";
    public String name;
}
