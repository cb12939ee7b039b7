/*
 * Holds a single categoryId string that defaults to empty rather than null.
 */
package com.talnetra.body;

public class WxxBody extends BaseBody {

    public String categoryId = "";

}
