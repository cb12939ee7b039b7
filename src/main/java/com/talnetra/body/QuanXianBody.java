/*
 * Holds a pid and an id string, both null until assigned.
 */
package com.talnetra.body;

public class QuanXianBody extends BaseBody {

    public String pid;
    public String id;

}
