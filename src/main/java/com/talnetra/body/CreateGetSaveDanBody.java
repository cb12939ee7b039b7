/*
 * Request body for one document with fees, customer and depot ids and a list of BiJiWuZi items.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class CreateGetSaveDanBody extends BaseBody {

    public String customerUserName;
    public String remark;
    public String transDate;
    public String otherFee;
    public String laborFee;
    public String zxFee;
    public String mchUserName;

    public long customerId;
    public long id;
    public long mchDepotId;
    /**
     * Starts at 0 unless a caller sets it.
     */
    public int temporaryType = 0;


    /**
     * Starts empty rather than null.
     */
    public List<BiJiWuZi> stockTemporaryDetailReqs = new ArrayList<>();

    public String customerName;
}
