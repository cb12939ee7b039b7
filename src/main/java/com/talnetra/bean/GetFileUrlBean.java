/*
 * Holds a file's URL, name and id as three public strings.
 */
package com.talnetra.bean;

public class GetFileUrlBean {
    public String fileUrl;
    public String fileName;
    public String fileId;
}
