/*
 * Request body for a contract with party, project and date strings, one HtZaFei of fee settings, a
 * list of HtWuZi material rows and a list of HtWxx repair rows. The three nested classes are
 * static, so each can be built without a CreateHtBody instance. Unlike several bodies here, both
 * lists start null and must be assigned before items are added.
 */
package com.talnetra.body;

import java.util.List;

public class CreateHtBody extends BaseBody {

    public String markType;
    public String lesseeCusId;
    public String projectAdress;
    public String projectDeposit;
    public String id;
    public String newBeginDate;
    public String settleDay;
    /**
     * A single fee-settings object, null until assigned.
     */
    public HtZaFei settlementDto;
    public String versionDate;
    public String beginDate;
    public String endDate;
    public String customerId;
    public String customerName;
    public String tempId;
    public String gmtCreate;
    public String projectName;

    public static class HtZaFei{
        public String deposit;    //保证金
        public String lateFee;//迟还收费
        public String settlementType; //结算方式
        public String lateBegdate; // 迟还收费生效方式

        public String transportType; // 运费结算方式 1.我方 2.对方 运费和装卸费用有区别

        public String transportfeeBelong; // 运费结算方式 （单价）
        public String zxfeeBelong; // 运费结算方式（装卸费用）
        public String otherfeeBelong; // 其他费用结算方式

        public String sendTransportFee;
        public String receiveTransportFee;
        public String getoffFee;
        public String getonFee;
    }

    public static class HtWuZi{
        public String categoryName;
        public String materialId;
        public String quantity;
        public String rentalDay;
        public String settleConvert;
        public String settleUnit;
        public String settlementModes;
        public String tonQantity;
        public String unit;
    }

    /**
     * Null until assigned; calling add on it first would throw a NullPointerException.
     */
    public List<HtWuZi> rentInfoListDto;

    public static class HtWxx{
        public String repairName; // 维修项目名称
        public String categoryName; // 材料名称
        public String materialId; // 主材
        public String mchRepairId; // 维修项目ID
        public String price;
        public String unit;
    }

    public List<HtWxx> repairInfoListDto;
}
