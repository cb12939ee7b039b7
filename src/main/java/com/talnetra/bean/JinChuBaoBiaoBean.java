/*
 * Holds one row as six strings: a code, a name, three totals and a unit. Each field has a plain
 * getter and setter that stores or returns the value unchanged.
 */
package com.talnetra.bean;

public class JinChuBaoBiaoBean {
    /**
     * Fields are package-private, so classes in this package can also read and write them without
     * going through the accessors.
     */
    String code;
    String name;
    String totalCc;
    String totalJc;
    String totalKc;
    String unit;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalCc() {
        return totalCc;
    }

    public void setTotalCc(String totalCc) {
        this.totalCc = totalCc;
    }

    public String getTotalJc() {
        return totalJc;
    }

    public void setTotalJc(String totalJc) {
        this.totalJc = totalJc;
    }

    public String getTotalKc() {
        return totalKc;
    }

    public void setTotalKc(String totalKc) {
        this.totalKc = totalKc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
