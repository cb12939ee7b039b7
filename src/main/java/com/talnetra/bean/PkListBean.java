/*
 * Groups a category's name and id with its list of material entries. Each entry carries its own
 * isSelect flag, alongside the group-level isAllSelect flag.
 */
package com.talnetra.bean;

import java.util.List;

public class PkListBean {

    public boolean isAllSelect = false;

    public String categoryName;
    public String categoryId;
    public List<BaseMaterialInfoVO> materialInfoVOList;


    /**
     * This is a non-static inner class, so creating an entry needs an enclosing PkListBean
     * instance, for example outer.new BaseMaterialInfoVO().
     */
    public class BaseMaterialInfoVO {

        public boolean isSelect = false;
        public String accountUnit;
        public String categoryId;
        public String categoryName;
        public String compensateRatio;
        public String compensateUnit;
        public String convertUnit;
        public String covertRatio;
        public String id;
        public String lssCode;
        public String materialName;
        public String modesName;
        public String settleConvert;
        public String settleUnit;
        public String settlementCatetoryId;
        public String settlementModes;
        public String status;

    }
}
