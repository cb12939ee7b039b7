/*
 * Serializable repair line with int materialId and repairAmount, a repair name, and creation and
 * modification times as strings.
 */
package com.talnetra.bean;

import java.io.Serializable;

public class DanJunDetailWeiXiuBean implements Serializable {
    public int materialId;
    public String repairInfoId;
    public String repairName;
    public int repairAmount;
    public String gmtCreate;
    public String gmtModified;
}
