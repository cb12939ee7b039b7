/*
 * Holds string constants that screens use as Intent extra keys and as the values sent under them
 * to tell a target screen which mode or return path to use. Keys carry activity-style names while
 * values mostly repeat the field name. The fields are public static but not final, so any code can
 * reassign them and every reader sees the change.
 */
package com.talnetra.tools;

/**
 * 界面间传递值的key
 * 
 */
public class IntentKeyValue {

    // 发料领料单
    public static String FaShouLiaoKey="FaLiaoShouLiaoActivity";

    // 调拨单
    public static String InOutKey = "InAndOutDanActivity";

    // 进出存单
    public static String JinChuKey = "WareJinChuDanListActivity";

    // 调拨单返回界面
    public static String InValue = "InValue";
    /**
     * OutValue pairs with InValue; the two must stay distinct strings so a receiver comparing them
     * can tell the directions apart.
     */
    public static String OutValue = "OutValue";

    // 外部调拨返回界面
    public static String JinValue = "JinValue";
    public static String ChuValue = "ChuValue";

	/*
     * 外部调拨进出存标题
	 */

    // 进出存
    public static String JinChuCangZiChanValue = "JinChuCangZiChanValue";

    // 租赁中
    public static String ZuLinZiChanValue = "ZuLinZiChanValue";

    // 调拨中
    public static String DiaoBoZiChanValue = "DiaoBoZiChanValue";

    // 暂存中
    public static String ZanCunZiChanValue = "ZanCunZiChanValue";


	/*
	 * 对应入库流程单
	 */

    // 发料
    public static String FaLiaoValue = "FaLiaoValue";
    // 收料
    public static String ShoueLiaoValue = "ShoueLiaoValue";
    // 调拨出入库
    public static String DiaoBoCaiWuValue = "DiaoBoCaiWuValue";


	/*
	 * 领料发料供应商
	 */

    // 领料
    public static String GetValue = "GetValue";
    // 发料
    public static String SaveValue = "SaveValue";


	/*
	 * 入库出入库
	 */

    // 入库
    public static String GetSaveKey = "GetSaveDanActivity";
    // 出库
    public static String CaiWuAmount = "CaiWuActivity";


	/*
	 * 报表
	 */
    public static String ZuLinCaiWuValue = "ZuLinCaiWuValue";
    /**
     * Unlike its neighbour, this report constant holds an activity-style name, like the other key
     * fields.
     */
    public static String WuZiBaoBiao = "ZuLinZiChanActivity";

}
