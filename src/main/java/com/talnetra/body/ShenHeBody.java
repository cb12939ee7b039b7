/*
 * Holds an id and a status, both strings defaulting to empty.
 */
package com.talnetra.body;

public class ShenHeBody extends BaseBody {

    public String id = "";
    public String status = "";

}
