/*
 * Plain holder grouping three parts: one AgreementBean, one AgreementSettlementVO and a list of
 * AgreementRentinfoVO rows. It is not Parcelable and has no methods, so it only carries values
 * that other code fills and reads. Every leaf field is a String, including dates, rates and
 * quantities, so any parsing happens outside this class.
 */
package com.talnetra.bean;

import java.util.List;

public class XieYiDetailBean {

    public AgreementBean agreementBaseVO;
    public AgreementSettlementVO settlementVO;
    public List<AgreementRentinfoVO> rentinfoVOS;

    /**
     * Declared as an inner, non-static class, so building one in code needs an enclosing
     * XieYiDetailBean, as in outer.new AgreementBean(). The same holds for the other two nested
     * classes.
     */
    public class AgreementBean {

        public String addFrom;
        public String agmType;
        public String auditingTime;
        public String auditingUserId;
        public String auditingUserName;
        public String confirmDays;
        public String createUserId;
        public String createUserName;
        public String customerId;
        public String customerName;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String markType;
        public String mchId;
        public String mchName;
        public String newBeginDate;
        public String settleDay;
        public String signInitStatus;
        public String signStatus;
        public String status;
        public String taxRate;
        public String tempId;
    }

    public class AgreementSettlementVO {

        public String agreementId;
        public String settlementType;
        public String versionEdate;
        public String versionSdate;
    }

    public class AgreementRentinfoVO {

        public String agreementId;
        public String categoryName;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String materialId;
        public String modesName;
        public String pkMaterialId;
        public String quantity;
        public String rentalDay;
        public String rfCategoryId;
        public String settleConvert;
        public String settleUnit;
        public String settlementModes;
        public String tonQantity;
        public String unit;
        public String versionEdate;
        public String versionSdate;
    }
}
