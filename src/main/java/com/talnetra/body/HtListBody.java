/*
 * Adds a project-name filter, empty by default, to PageBody's paging fields.
 */
package com.talnetra.body;

public class HtListBody extends PageBody {

    public String projectName = "";
}
