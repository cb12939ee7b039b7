/*
 * Pairs a name with an integer typeId; the fields are public and also have matching getters and
 * setters, so either access works.
 */
package com.talnetra.bean;

public class DialogTypeStatusBean {
    public String name;
    public int typeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
