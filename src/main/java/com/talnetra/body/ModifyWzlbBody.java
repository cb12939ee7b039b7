/*
 * Holds category, materail and settlement-category ids with a name, units, markType and a weight
 * ratio, all kept as strings with no defaults.
 */
package com.talnetra.body;

public class ModifyWzlbBody extends BaseBody {

    public String categoryId;
    public String materailId;
    public String materailName;
    public String convertUnit;
    public String markType;
    public String weightRatio;
    public String accountUnit;
    public String settlementCategoryId;

}
