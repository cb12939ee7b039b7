/*
 * Adds a customer-name string, empty by default, to the paging fields.
 */
package com.talnetra.body;

public class DiaoBoXieYiBody extends PageBody {

    public String customerName = "";

}
