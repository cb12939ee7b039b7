/*
 * Holds a mobile number, an int smsType and free content text.
 */
package com.talnetra.body;

public class GetCodeBody extends BaseBody {

    public String mobile;
    public int smsType;
    public String content;
}
