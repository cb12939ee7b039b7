/*
 * Adds a comId string, empty by default, to the paging fields.
 */
package com.talnetra.body;

public class SijiBody extends PageBody {

    public String comId = "";
}
