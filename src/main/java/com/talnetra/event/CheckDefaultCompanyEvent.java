/*
 * Carries the chosen company's name in orgName, set by the constructor.
 */
package com.talnetra.event;

/**
 * 描述: 选择默认公司，选择公司之后需要刷新首页显示公司名称
 */

public class CheckDefaultCompanyEvent {
    public String orgName;

    public CheckDefaultCompanyEvent(String orgName) {
        this.orgName = orgName;
    }
}
