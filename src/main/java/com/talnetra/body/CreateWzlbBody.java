/*
 * Holds a parent id, empty by default, plus a name, a weight ratio and two flags.
 */
package com.talnetra.body;

public class CreateWzlbBody extends BaseBody {

    public String parentId = "";
    public String categoryName;
    public String weightRatio;
    public String convertFlag;
    public String accountFlag;

}
