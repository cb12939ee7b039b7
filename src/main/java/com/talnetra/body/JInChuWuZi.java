/*
 * Does not extend BaseBody, and holds an id, a serial number and three double amounts.
 */
package com.talnetra.body;

public class JInChuWuZi {

    public String id;
    public double quantity;
    public double price;
    public double totalM;
    public String inoroutSerialNo;

}
