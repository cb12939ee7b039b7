/*
 * Bundles seven id-like strings, each defaulting to empty, so an unset one reads as empty rather
 * than null.
 */
package com.talnetra.body;

public class IdBody extends BaseBody {

    public String id = "";
    public String tempId = "";
    public String orderNo = "";
    public String userId = "";
    public String goodsId = "";
    public String orderId = "";
    public String signFlowId = "";

}
