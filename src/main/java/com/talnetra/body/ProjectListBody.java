/*
 * Holds a search keyword, null initially, and a scene that defaults to empty.
 */
package com.talnetra.body;

public class ProjectListBody extends BaseBody {

    public String searchKeyword;
    public String scene = "";

}
