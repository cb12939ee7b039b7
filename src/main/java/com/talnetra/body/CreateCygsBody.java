/*
 * Request body with one company name that starts empty rather than null.
 */
package com.talnetra.body;

public class CreateCygsBody extends BaseBody {

     public String comName = "";
}
