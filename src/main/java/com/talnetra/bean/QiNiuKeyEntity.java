/*
 * Holds two string fields, key and hash, with no logic of its own.
 */
package com.talnetra.bean;

public class QiNiuKeyEntity {

    public String key;
    public String hash;
}
