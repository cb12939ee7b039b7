/*
 * Adds dataFrom and mchId strings to PageBody, and LegalRepSignAuthBody builds on it.
 */
package com.talnetra.body;

public class MchBody extends PageBody {

    public String dataFrom;
    public String mchId;

}
