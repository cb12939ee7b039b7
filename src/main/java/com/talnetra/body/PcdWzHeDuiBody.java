/*
 * Holds an id, a transaction date and a contract id, all as strings.
 */
package com.talnetra.body;

public class PcdWzHeDuiBody extends BaseBody {

    public String id;
    public String transDate;
    public String contractId;

}
