/*
 * Request body with a repair name, fee unit, category id, price and id.
 */
package com.talnetra.body;

public class CreateWxxBody extends BaseBody {

    public String repairName;
    public String feeUnit;
    //物资ID
    public String categoryId;
    public String price;
    public String id;
}
