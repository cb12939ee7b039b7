/*
 * Request body holding document fields and a list of PcdWzBody rows, each with amount, material,
 * price, total and unit strings.
 */
package com.talnetra.body;

import java.util.List;

public class CreatePcdBody extends BaseBody {

    public String customerUserName;
    public String contractId;
    public String transDate;
    public String id;
    public String remark;
    public String mchDepotId;
    public String mchUserName;

    /**
     * Null until assigned.
     */
    public List<PcdWzBody> stockCompensateDetailReqs;

    public static class PcdWzBody {
        public String amt;
        public String materialId;
        public String price;
        public String totalS;
        public String unit;
    }
}
