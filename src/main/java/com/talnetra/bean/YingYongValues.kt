/*
 * Provides fixed tile data for a home group and seven category groups (dj, wz, cw, keht, qx, dzqd,
 * jc), each as four parallel arrays: a string resource id, an icon file name, an activity key and
 * a show flag. All arrays are filled in init, and within a group they share one length, so index i
 * of the four arrays describes one tile. The home group holds, in its own order, exactly the
 * twelve category tiles whose flag is true, so editing or hiding a category tile leaves its home
 * copy unchanged. The class has no methods; callers read the arrays directly.
 */
package com.talnetra.bean

import com.talnetra.lms.R

/**
 * Each instance runs init and builds fresh arrays, so changing an element in one instance's array
 * does not affect another instance.
 */
class YingYongValues {
    @JvmField
    var home_nameId           //应用名称
            : Array<Int?>
    /**
     * Elements of every array are declared nullable, yet init stores a non-null value in each
     * slot, so a null appears only if a caller writes one.
     */
    @JvmField
    var home_ImgId            //应用图标
            : Array<String?>
    @JvmField
    var home_nextActivity     //跳转Activity
            : Array<String?>
    @JvmField
    var home_showFlag         //是否显示标志位
            : Array<Boolean?>
    /*--------------------------------------------------------------*/
    //单据类
    val dj_nameId: Array<Int?>            //应用名称
    /**
     * The dj arrays hold eleven tiles each, in an order that differs from home: faliaodan is dj
     * index 0 but home index 1.
     */
    val dj_ImgId: Array<String?>            //应用图标
    val dj_nextActivity: Array<String?>     //跳转Activity
    val dj_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //物资资产
    val wz_nameId: Array<Int?>            //应用名称
    /**
     * The wz arrays hold four tiles each and the cw arrays two.
     */
    val wz_ImgId: Array<String?>            //应用图标
    val wz_nextActivity: Array<String?>     //跳转Activity
    val wz_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //财务相关
    val cw_nameId: Array<Int?>            //应用名称
    val cw_ImgId: Array<String?>            //应用图标
    val cw_nextActivity: Array<String?>     //跳转Activity
    val cw_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //客户合同
    val keht_nameId: Array<Int?>            //应用名称
    val keht_ImgId: Array<String?>            //应用图标
    val keht_nextActivity: Array<String?>     //跳转Activity
    val keht_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //权限
    val qx_nameId: Array<Int?>            //应用名称
    val qx_ImgId: Array<String?>            //应用图标
    val qx_nextActivity: Array<String?>     //跳转Activity
    val qx_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //订制签到
    val dzqd_nameId: Array<Int?>            //应用名称
    val dzqd_ImgId: Array<String?>            //应用图标
    val dzqd_nextActivity: Array<String?>     //跳转Activity
    val dzqd_showFlag: Array<Boolean?>         //是否显示标志位
    /*--------------------------------------------------------------*/
    //基础
    val jc_nameId: Array<Int?>            //应用名称
    val jc_ImgId: Array<String?>            //应用图标
    val jc_nextActivity: Array<String?>     //跳转Activity
    val jc_showFlag: Array<Boolean?>         //是否显示标志位

    init {
        // These twelve ids are the visible tiles of dj (4), wz (2), cw (2) and keht (4),
        // regrouped; for example, index 5, home_zlfy_zongzhang, is cw index 0.
        home_nameId = arrayOf(
                R.string.home_sld_list,
                R.string.home_fld_list,
                R.string.home_khgl,
                R.string.home_htgl,
                R.string.home_djjs,
                R.string.home_zlfy_zongzhang,
                R.string.home_dcd_list,
                R.string.home_drd_list,
                R.string.home_dbzc_zongzhang,
                R.string.home_zlzc_all,
                R.string.home_dbzc_all,
                R.string.home_dbxygl
        )
        // Each icon name is "yy_" plus the activity key at the same index plus ".png": index 0 key
        // shouliaodan gives yy_shouliaodan.png. Every group keeps this pairing, so a new tile
        // needs both entries kept in step.
        home_ImgId = arrayOf(
                "yy_shouliaodan.png",
                "yy_faliaodan.png",
                "yy_kehuguanli.png",
                "yy_hetongguanli.png",
                "yy_danjujiesuan.png",
                "yy_zulingfeiyongzongzhang.png",
                "yy_diaochudan.png",
                "yy_diaorudan.png",
                "yy_diaobozichangzongzhang.png",
                "yy_zulingzichanhuizong.png",
                "yy_diaobozichanhuizong.png",
                "yy_diaoboxieyiguanli.png"
        )
        // The same key appears both here and in its category, for example diaochudan at home index
        // 6 and at dj index 2.
        home_nextActivity = arrayOf(
                "shouliaodan",
                "faliaodan",
                "kehuguanli",
                "hetongguanli",
                "danjujiesuan",
                "zulingfeiyongzongzhang",
                "diaochudan",
                "diaorudan",
                "diaobozichangzongzhang",
                "zulingzichanhuizong",
                "diaobozichanhuizong",
                "diaoboxieyiguanli"
        )
        // Twelve flags, split 6+5+1 across lines, one for each home tile and all true, so every
        // home tile is marked shown.
        home_showFlag = arrayOf(
                true, true, true, true, true, true,
                true, true, true, true, true
                , true
        )
        /*--------------------------------------------------------------*/
        dj_nameId = arrayOf(
                R.string.home_fld_list,
                R.string.home_sld_list,
                R.string.home_dcd_list,
                R.string.home_drd_list,
                R.string.home_tzcd_list,
                R.string.home_zcd_list,
                R.string.home_ccd_list,
                R.string.home_jcd_list,
                R.string.home_pcd_list,
                R.string.home_btd_list,
                R.string.home_qclb_list
        )
        dj_ImgId = arrayOf(
                "yy_faliaodan.png",
                "yy_shouliaodan.png",
                "yy_diaochudan.png",
                "yy_diaorudan.png",
                "yy_tizancundan.png",
                "yy_zancundan.png",
                "yy_chucangdan.png",
                "yy_jincangdan.png",
                "yy_peichangdan.png",
                "yy_baotingdan.png",
                "yy_qichudanliebiao.png"
        )
        dj_nextActivity = arrayOf(
                "faliaodan",
                "shouliaodan",
                "diaochudan",
                "diaorudan",
                "tizancundan",
                "zancundan",
                "chucangdan",
                "jincangdan",
                "peichangdan",
                "baotingdan",
                "qichudanliebiao"
        )
        // Only the first four dj tiles (faliaodan, shouliaodan, diaochudan, diaorudan) are true,
        // and these are the dj tiles repeated in home; the other seven are false.
        dj_showFlag = arrayOf(
                true, true, true, true,
                false, false, false, false, false,
                false, false
        )
        /*--------------------------------------------------------------*/
        wz_nameId = arrayOf(
                R.string.home_zlzc_all,
                R.string.home_dbzc_all,
                R.string.home_zczc_all,
                R.string.home_jcc_all
        )
        // Same naming rule as home: index 2 key zancunzichanhuizong pairs with
        // yy_zancunzichanhuizong.png.
        wz_ImgId = arrayOf(
                "yy_zulingzichanhuizong.png",
                "yy_diaobozichanhuizong.png",
                "yy_zancunzichanhuizong.png",
                "yy_jinchucanghuizong.png"
        )
        wz_nextActivity = arrayOf(
                "zulingzichanhuizong",
                "diaobozichanhuizong",
                "zancunzichanhuizong",
                "jinchucanghuizong"
        )
        // The two true flags match home indices 9 and 10 (zulingzichanhuizong,
        // diaobozichanhuizong); the two false tiles have no home entry.
        wz_showFlag = arrayOf(
                true, true,
                false, false
        )
        /*--------------------------------------------------------------*/
        cw_nameId = arrayOf(
                R.string.home_zlfy_zongzhang,
                R.string.home_dbzc_zongzhang
        )
        cw_ImgId = arrayOf(
                "yy_zulingfeiyongzongzhang.png",
                "yy_diaobozichangzongzhang.png"
        )
        cw_nextActivity = arrayOf(
                "zulingfeiyongzongzhang",
                "diaobozichangzongzhang"
        )
        // Both cw tiles are true and reappear at home indices 5 and 8.
        cw_showFlag = arrayOf(
                true, true
        )
        /*--------------------------------------------------------------*/
        keht_nameId = arrayOf(
                R.string.home_khgl,
                R.string.home_htgl,
                R.string.home_dbxygl,
                R.string.home_cygsgl,
                R.string.home_djjs
        )
        keht_ImgId = arrayOf(
                "yy_kehuguanli.png",
                "yy_hetongguanli.png",
                "yy_diaoboxieyiguanli.png",
                "yy_chengyungongsiguanli.png",
                "yy_danjujiesuan.png"
        )
        keht_nextActivity = arrayOf(
                "kehuguanli",
                "hetongguanli",
                "diaoboxieyiguanli",
                "chengyungongsiguanli",
                "danjujiesuan"
        )
        // Index 3, chengyungongsiguanli, is the only false keht tile and the only keht tile absent
        // from home.
        keht_showFlag = arrayOf(
                true, true, true, false, true
        )
        /*--------------------------------------------------------------*/
        qx_nameId = arrayOf(
                R.string.home_yggl,
                R.string.home_jsgl,
                R.string.home_rzgl
        )
        qx_ImgId = arrayOf(
                "yy_yuangongguanli.png",
                "yy_jueseguanli.png",
                "yy_rengzhengguanli.png"
        )
        qx_nextActivity = arrayOf(
                "yuangongguanli",
                "jueseguanli",
                "rengzhengguanli"
        )
        // All three qx tiles are false, and none of them appears in home.
        qx_showFlag = arrayOf(
                false, false, false
        )
        /*--------------------------------------------------------------*/
        dzqd_nameId = arrayOf(
                R.string.home_dqsgl,
                R.string.home_qdgl,
                R.string.home_tcsyqk
        )
        dzqd_ImgId = arrayOf(
                "yy_daiqianshuguanli.png",
                "yy_qiandanguanli.png",
                "yy_taocanshiyongqingkuang.png"
        )
        dzqd_nextActivity = arrayOf(
                "daiqianshuguanli",
                "qiandanguanli",
                "taocanshiyongqingkuang"
        )
        // As with qx, every dzqd tile is false and has no home copy.
        dzqd_showFlag = arrayOf(
                false, false, false
        )
        /*--------------------------------------------------------------*/
        jc_nameId = arrayOf(
                R.string.home_wxxgl,
                R.string.home_ckgl,
                R.string.home_pkmbgl,
                R.string.home_wzlb,
                R.string.home_wzxxgl,
                R.string.home_wzjsgl
        )
        jc_ImgId = arrayOf(
                "yy_weixiuxiangguanli.png",
                "yy_cangkuguanli.png",
                "yy_pankoumobanguanli.png",
                "yy_wuziliebiao.png",
                "yy_wuzixinxiguanli.png",
                "yy_wuzijiesuanguanli.png"
        )
        jc_nextActivity = arrayOf(
                "weixiuxiangguanli",
                "cangkuguanli",
                "pankoumobanguanli",
                "wuziliebiao",
                "wuzixinxiguanli",
                "wuzijiesuanguanli"
        )
        // Six false flags, one for each jc tile; none of the jc tiles is in home.
        jc_showFlag = arrayOf(
                false, false, false, false, false, false
        )
    }
}
