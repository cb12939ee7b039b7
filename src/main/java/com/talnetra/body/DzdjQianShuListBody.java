/*
 * Extends the paging fields with search text, status and transType, all left null.
 */
package com.talnetra.body;

public class DzdjQianShuListBody extends PageBody {

    public String searchText;
    public String status;
    public String transType;

}
