/*
 * Adds a userName string, null until set, to PageBody's paging fields.
 */
package com.talnetra.body;

public class YuanGongListBody extends PageBody {

    public String userName;

}
