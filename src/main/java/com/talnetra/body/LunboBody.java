/*
 * Holds a single scene string, null until assigned.
 */
package com.talnetra.body;

public class LunboBody extends BaseBody {

    public String scene;

}
