/*
 * Holds a single int queryType, which defaults to 0.
 */
package com.talnetra.body;

public class GetCustomerBody extends BaseBody {

    public int queryType;

}
