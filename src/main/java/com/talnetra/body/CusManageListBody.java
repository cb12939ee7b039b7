/*
 * Adds a customer-name filter, empty by default, to PageBody's page and rows.
 */
package com.talnetra.body;

public class CusManageListBody extends PageBody {

    public String cusName = "";

}
