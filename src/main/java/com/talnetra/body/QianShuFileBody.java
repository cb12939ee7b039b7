/*
 * Adds a signStatus string, preset to the string 1, to the paging fields.
 */
package com.talnetra.body;

public class QianShuFileBody extends PageBody {

    public String signStatus = "1";

}
