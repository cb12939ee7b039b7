/*
 * Holds a single id string that defaults to empty rather than null.
 */
package com.talnetra.body;

public class OnlyIdBody extends BaseBody {

    public String id = "";

}
