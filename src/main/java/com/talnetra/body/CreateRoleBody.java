/*
 * Request body adding name, code and id strings to the BaseBody fields.
 */
package com.talnetra.body;

public class CreateRoleBody extends BaseBody {

    public String name;
    public String code;
    public String id;
}
