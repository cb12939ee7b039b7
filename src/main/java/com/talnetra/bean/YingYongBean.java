/*
 * Groups named item entries under one title string.
 */
package com.talnetra.bean;

import java.util.ArrayList;
import java.util.List;

public class YingYongBean {

    public String itemName;

    /**
     * Starts empty, so adding items never needs a null check.
     */
    public List<YyItemBean> yyList = new ArrayList<>();

    public static class YyItemBean {
        public String yyImgId;
        public String name;
        public boolean isShowHome = false;//是否要显示首页
        public String nextType;
    }
}
