/*
 * Holds a registration mobile, password and check code plus comName, linkName and scene.
 */
package com.talnetra.body;

public class RegisterBody extends BaseBody {

    public String regMobile;
    public String regPwd;

    public String checkRegCode;

    public String comName;
    public String linkName;
    public String scene;

}
