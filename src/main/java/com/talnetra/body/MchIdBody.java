/*
 * Holds one mchId string, which defaults to empty rather than null.
 */
package com.talnetra.body;

public class MchIdBody extends BaseBody {

    public String mchId = "";

}
