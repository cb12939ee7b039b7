/*
 * Groups version, customer and template fields with one XieYiZaFei and a list of XieYiZuFei
 * entries, and every field is a public string or reference left null until assigned.
 */
package com.talnetra.body;

import java.util.List;

public class CreateXieYiBody extends BaseBody {

    public String versionDate;
    public String customerId;
    public String customerName;
    public String id;
    public String tempId;
    public String gmtCreate;
    public XieYiZaFei settlementDto;
    public List<XieYiZuFei> rentInfoDto;
    public String markType;
    public String newBeginDate;
    public String settleDay;
    public String confirmDays;
    public String taxRate;

    /**
     * One entry of the rentInfoDto list, with quantities, units and settlement values all kept as
     * strings and no numeric parsing done here.
     */
    public static class XieYiZuFei {

        public String agreementId;
        public String settlementModes;
        public String materialId;
        public String unit;
        public String quantity;
        public String tonQantity;
        public String settleUnit;
        public String settleConvert;
        public String rentalDay;

    }

    /**
     * Holds only a settlement type string.
     */
    public static class XieYiZaFei {

        public String settlementType;

    }


}
