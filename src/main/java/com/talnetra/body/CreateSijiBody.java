/*
 * Request body adding a company id, status, car name and car number.
 */
package com.talnetra.body;

public class CreateSijiBody extends BaseBody {

    public String comId;
    public String status;
    public String carName;
    public String carNo;
}
