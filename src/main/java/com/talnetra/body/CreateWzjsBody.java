/*
 * Request body with ten string fields, matching nine of WzJieSuanBean's fields and adding
 * rfCategoryId.
 */
package com.talnetra.body;

public class CreateWzjsBody extends BaseBody {

    public String accountFlag;
    public String categoryId;
    public String categoryName;
    public String convertFlag;
    public String modelName;
    public String parentId;
    public String position;
    public String weightRatio;
    public String settlementCatetoryId;
    public String rfCategoryId; //零星材料ID
}
