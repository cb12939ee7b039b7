/*
 * Record with a long id and carNo, carName and comName strings; only carNo has a getter.
 */
package com.talnetra.bean;

public class DriverListBean {
    public long id;
    public String carNo;
    public String carName;
    public String comName;

    public String getCarNo() {
        return carNo;
    }
}
