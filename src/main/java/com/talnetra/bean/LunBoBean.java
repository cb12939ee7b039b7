/*
 * Stores three strings and three int values: sortNo, skipType and scene.
 */
package com.talnetra.bean;

public class LunBoBean {
    public String picUrl;
    public String title;
    public String linkUrl;
    public int sortNo;
    public int skipType;
    public int scene;
}
