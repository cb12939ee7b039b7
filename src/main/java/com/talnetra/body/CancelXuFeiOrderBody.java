/*
 * Request body adding a single order number to the BaseBody fields.
 */
package com.talnetra.body;

public class CancelXuFeiOrderBody extends BaseBody {

    public String orderNo;
}
