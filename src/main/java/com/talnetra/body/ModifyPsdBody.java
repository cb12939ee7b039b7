/*
 * Holds the old and new password strings, both null until assigned.
 */
package com.talnetra.body;

public class ModifyPsdBody extends BaseBody {

    public String oldPassword;
    public String newPassword;

}
