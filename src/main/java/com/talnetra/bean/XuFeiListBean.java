/*
 * Item record of id, goods name and type, price and remark, with a select flag read through
 * isSelect and written through setSelect.
 */
package com.talnetra.bean;

public class XuFeiListBean {
    public String id;
    public String goodsName;
    public String goodsType;
    public String price;
    public String remark;
    public boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
