/*
 * Holds isPk, contract id and transaction date strings, all null until set.
 */
package com.talnetra.body;

public class WuZiBody extends BaseBody {

    public String isPk;
    public String contractId;
    public String transDate;

}
