/*
 * Adds a mobile number to MchBody's dataFrom, mchId, page and rows.
 */
package com.talnetra.body;

public class LegalRepSignAuthBody extends MchBody {

    public String mobile;

}
