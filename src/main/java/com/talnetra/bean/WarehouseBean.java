/*
 * Record of a long id and depotName, both also exposed through getters.
 */
package com.talnetra.bean;

public class WarehouseBean {
    public long id;
    public String depotName;

    public long getId() {
        return id;
    }

    public String getDepotName() {
        return depotName;
    }
}
