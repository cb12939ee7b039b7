/*
 * Request body with four strings for a depot's address, contact person, contact mobile and name.
 */
package com.talnetra.body;

public class CreateCkBody extends BaseBody{
    //仓库地址
    public String address;
    //仓库联系人
    public String depotLinkman;
    //仓库联系人手机号码
    public String depotMobile;
    //仓库名字
    public String depotName;
}
