/*
 * Holds resourceIds and roleId as single strings, both null until assigned.
 */
package com.talnetra.body;

public class QXianSaveBody extends BaseBody {

    public String resourceIds;
    public String roleId;

}
