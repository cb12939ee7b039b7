/*
 * Adds a rows list to BaseListBean; each row is a plain holder of string fields with no parceling.
 */
package com.talnetra.bean;

import java.util.List;

public class QiChuListBean extends BaseListBean {
    public List<QiChuBean> rows;

    /**
     * QiChuBean is an inner, non-static class, so creating one directly needs an enclosing
     * QiChuListBean instance.
     */
    public class QiChuBean {

        public String auditingTime;
        public String auditingUserId;
        public String auditingUserName;
        public String createUserId;
        public String createUserName;
        public String depotName;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String mchDepotId;
        public String mchId;
        public String settlementType;
        public String status;
        public String transDate;
        public boolean isLongClick = false;
    }
}
