/*
 * Request body for an in or out document with depot, operator and serial fields and a list of
 * JInChuWuZi rows.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class CreateJInChuDanBody extends BaseBody {

    public long customerCode;
    public long depotId;
    public String htCode;
    public long id;
    public String inOperatorId;
    public String inoroutSerialNo;
    public String outOperatorId;
    public String remark;
    public String transDate;
    public String name;
    /**
     * Defaults to 0 unless set.
     */
    public int isCharge = 0;

    public List<JInChuWuZi> warehouseInoroutDetailDtoList = new ArrayList<>();
}
