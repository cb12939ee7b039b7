/*
 * Holds an id and a weight ratio, both strings null until set.
 */
package com.talnetra.body;

public class WzlbStatusBody extends BaseBody {

    public String weightRatio;
    public String id;

}
