/*
 * Paged request body whose company-name filter starts empty rather than null.
 */
package com.talnetra.body;

public class ChengYunManageListBody extends PageBody {

    //公司名字（模糊搜索）
    public String comName = "";
}
