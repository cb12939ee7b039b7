/*
 * Holds a search keyword, empty by default, and an int cusType starting at 0.
 */
package com.talnetra.body;

public class GetTiHuoBuMenBody extends BaseBody {

    public String searchKeyword = "";
    public int cusType;

}
