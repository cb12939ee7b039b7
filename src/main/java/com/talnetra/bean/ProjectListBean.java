/*
 * Record of a long id, projectName and markType; only projectName has a getter.
 */
package com.talnetra.bean;

public class ProjectListBean {
    public long id;
    public String projectName;
    public String markType;

    public String getProjectName() {
        return projectName;
    }
}
