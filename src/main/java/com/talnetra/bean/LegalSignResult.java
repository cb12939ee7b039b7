/*
 * Carries two int flags plus a status string and a message string.
 */
package com.talnetra.bean;

public class LegalSignResult {
    public int reSign;
    public int isGetSignUrl;

    public String status;
    public String message;
}
