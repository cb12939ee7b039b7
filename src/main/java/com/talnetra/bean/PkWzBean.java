/*
 * Bundles three lists, one for each nested class: materialTypeVOS holds PkWzOneBean,
 * materialInfoVOS holds PkWzTwoBean, and merchantRepairInfoVOS holds PkWzThreeBean. The nested
 * classes are non-static, so each instance must be created through an enclosing PkWzBean.
 */
package com.talnetra.bean;

import java.util.List;

public class PkWzBean {

    public List<PkWzOneBean> materialTypeVOS;
    public List<PkWzTwoBean> materialInfoVOS;
    public List<PkWzThreeBean> merchantRepairInfoVOS;

    /**
     * 第一级
     */
    public class PkWzOneBean {
        public String categoryId;
        public String categoryName;
        /**
         * Starts as an empty string instead of null, so reading price before it is assigned gives
         * an empty string rather than null.
         */
        public String price="";
    }

    /**
     * 第二级
     */
    public class PkWzTwoBean {

        public String tempId;
        public String accountUnit;
        public String position;
        public String categoryId;
        public String categoryName;
        public String compensateRatio;
        public String compensateUnit;
        public String convertUnit;
        public String covertRatio;
        public String id;
        public String materialName;
        public String modesName;
        public String settleConvert;
        public String settleUnit;
        public String settlementCatetoryId;
        public String settlementModes;
        public String price;
        public String status;
    }

    /**
     * Adds repairName, feeUnit and lssRepairId alongside category and price fields. Its price
     * starts null, unlike the one in PkWzOneBean.
     */
    public class PkWzThreeBean {

        public String categoryId;
        public String categoryName;
        public String feeUnit;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String lssRepairId;
        public String mchId;
        public String price;
        public String repairName;
        public String status;
    }

}
