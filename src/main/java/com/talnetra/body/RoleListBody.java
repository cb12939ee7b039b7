/*
 * Adds id and roleName strings, both null, to the paging fields.
 */
package com.talnetra.body;

public class RoleListBody extends PageBody {

    public String id;
    public String roleName;

}
