/*
 * Adds tempName and status filters, both empty by default, to the paging fields.
 */
package com.talnetra.body;

public class PkModelListBody extends PageBody {

    public String tempName = "";
    public String status = "";

}
