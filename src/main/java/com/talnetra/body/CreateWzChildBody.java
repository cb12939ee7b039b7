package com.talnetra.body;

public class CreateWzChildBody extends BaseBody {

    //是否可以删除 只有公共才能删除
    public String markType;

    //物资名称
    public String materailName;
    //物资Id
    public String materailId;
    //分类id
    public String categoryId;

    /**
     * The ratios are strings, so no rounding or number format applies to them here.
     */
    public String covertRatio;    //系数

    public String compensateRatio; //赔偿系数

    public String compensateUnit; //赔偿单位

    public String accountUnit;//账册单位

    public String convertUnit;//台班单位

    public String settlementCategoryId; //结算单位ID
}
