/*
 * Request body for one transfer document with vehicle, fee and customer fields and a list of
 * BiJiWuZi items. The long ids carComId, id, customerId and mchDepotId default to 0 when not set.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class CreateInOutDanBody extends BaseBody {

    public long carComId;
    public String carDriver;
    public String carNo;
    public String destination;
    public String driverTransportFee;
    public String customerName;
    public String customerUserName;
    public long id;
    public String imgUrl;
    public String kcTon;
    public String laborFee;
    public String otherFee;
    public String remark;
    public String transDate;
    public String transportFee;
    public String zcTon;
    public String zxFee;
    public long customerId;
    public String customerOrderNo;
    public long mchDepotId;
    public String mchUserName;

    /**
     * Starts empty rather than null.
     */
    public List<BiJiWuZi> stockTransferDetailReqs = new ArrayList<>();
}
