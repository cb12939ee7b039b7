/*
 * Bundles a roleId, roleName and checked value as public strings.
 */
package com.talnetra.bean;

public class JueSeBean {
    public String checked;
    public String roleId;
    public String roleName;
}
