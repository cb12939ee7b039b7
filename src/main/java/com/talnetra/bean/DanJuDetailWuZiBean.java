/*
 * Serializable material line: int materialId, then name, category, total and unit-conversion
 * fields held as strings.
 */
package com.talnetra.bean;

import java.io.Serializable;

public class DanJuDetailWuZiBean implements Serializable {
    public int materialId;
    public String materialName;
    public String categoryId;
    public String totalS;
    public String covertRatio;
    public String accountUnit;
    public String convertUnit;
}
