/*
 * Holds isPk and categoryId strings, both defaulting to empty rather than null.
 */
package com.talnetra.body;

public class WzlbListBody extends BaseBody {

    public String isPk = "";
    public String categoryId = "";

}
