/*
 * Request body for one document with fees, transport details, ids and three item lists.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class CreateFaLiaoDanBody extends BaseBody {

    /**
     * ID
     */
    public long id;

    public String customerUserName;
    public String remark;
    public String imgUrl;
    public String transDate;
    public String mchUserName;
    public String carDriver;
    /**
     * transportType, mchDepotId, carComId and contractId start at -1, unlike id and isRepair,
     * which default to 0.
     */
    public int transportType = -1;
    public String transportFee;
    public String zxFee;
    public String otherFee;
    public String laborFee;
    public String driverTransportFee;
    public String destination;
    public String carNo;
    public String zcTon;
    public String kcTon;
    public int isRepair;
    public long mchDepotId = -1;
    public long carComId = -1;
    public long contractId = -1;

    /**
     * All three lists start empty, so callers can add items directly.
     */
    public List<BiJiWuZi> stockSendDetailReqList = new ArrayList<>();
    public List<BiJiWuZi> stockReceiptDetailReqs = new ArrayList<>();
    public List<WeiXiuWuZi> stockReceiptRepairInfoReqs = new ArrayList<>();

}
