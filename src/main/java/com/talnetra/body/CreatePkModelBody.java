/*
 * Request body for a template with position, description, name and id, plus a list of
 * TempMaterialInfo rows that give each material's units, ratio and settlement mode.
 */
package com.talnetra.body;

import java.util.List;

public class CreatePkModelBody extends BaseBody {

    public String position;
    public String tempDesc;
    public String tempName;
    public String id;
    /**
     * Null until assigned, unlike the lists in several other bodies.
     */
    public List<TempMaterialInfo> tempMaterialInfoDtos;

    public static class TempMaterialInfo {
        //账册单位
        public String accountUnit;

        public String settlementCatetoryId;
        //物资类型ID
        public String categoryId;
        //台班工时比列
        public String convertRatio;
        //台班工时单位
        public String convertUnit;
        //物资ID
        public String materialId;
        //物资名称
        public String materialName;
        //台班工时结算单位
        public String settleConvert;
        //台班工时结算单位
        public String settleUnit;
        //使用方式
        public String settlementModes;



    }
}
