/*
 * Holds a single order number string, null until assigned.
 */
package com.talnetra.body;

public class DanJuDetailBody extends BaseBody {

    public String orderNo;

}
