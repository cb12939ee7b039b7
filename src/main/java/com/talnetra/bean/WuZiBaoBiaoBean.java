/*
 * Holds twenty-six package-private String fields, each with a getter and a setter, for code that
 * reads or fills it through bean accessors. Nothing is computed or checked: every setter stores
 * the given reference as is, null included, and every getter hands it back. Counts such as
 * beginNum, endNum and totalNum are kept as strings, so callers must parse them for any arithmetic
 * or comparison and must handle null or non-numeric text. WuZiBaoBiaoListBean holds a list of
 * these.
 */
package com.talnetra.bean;

//单品种物料的报表
public class WuZiBaoBiaoBean {

    /**
     * accountUnit : <记账单位>
     * beginNum : <期初数量>
     * contractId : <合同ID>
     * cusName : <客戶名称>
     * customerId : <客戶ID>
     * depotName : <仓库名称>
     * endNum : <期末数量>
     * level : <级别>
     * materialCategoryId : <原材料大类>
     * materialId : <物料ID>
     * materialName : <物料名称>
     * mchDepotId : <关联仓库ID>
     * orderId : <订单ID>
     * orderType : <订单类型>
     * projectName : <项目名称>
     * purchaseNum : <采购总数>
     * receiptNum : <本期生产入库总数>
     * saleNum : <销售总数>
     * sendNum : <本期生产出库总数>
     * temporaryInNum : <临时入库量>
     * temporaryOutNum : <临时出库量>
     * totalNum : <库存量总数>
     * transDate : <交易日期>
     * transferInNum : <移入数量>
     * transferOutNum : <移出数量>
     */

    String accountUnit;
    /**
     * Fields are package-private, so code outside com.talnetra.bean reaches them only through the
     * accessors below.
     */
    String beginNum;
    /**
     * compensateNum does not appear in the header comment's field list, but like the others it is
     * exposed through its own getter and setter.
     */
    String compensateNum;
    String contractId;
    String cusName;
    String customerId;
    String depotName;
    String endNum;
    String level;



    String materialCategoryId;
    String materialId;
    String materialName;
    String mchDepotId;
    String orderId;
    String orderType;
    String projectName;
    /**
     * Every quantity field from here to transferOutNum is a string with no initializer, so each
     * stays null until something sets it.
     */
    String purchaseNum;
    String receiptNum;
    String saleNum;
    String sendNum;
    String temporaryInNum;
    String temporaryOutNum;
    /**
     * When parsed with Double.parseDouble, "12.5" gives 12.5, while "" throws
     * NumberFormatException and null throws NullPointerException, so callers need a guard before
     * converting.
     */
    String totalNum;
    String transDate;
    String transferInNum;
    String transferOutNum;


    /**
     * The accessors below are not in field order; each pair simply reads or assigns its one field.
     */
    public String getAccountUnit() {
        return accountUnit;
    }

    /**
     * Setters accept null and empty strings without complaint.
     */
    public void setAccountUnit(String accountUnit) {
        this.accountUnit = accountUnit;
    }

    public String getCompensateNum() {
        return compensateNum;
    }

    public void setCompensateNum(String compensateNum) {
        this.compensateNum = compensateNum;
    }

    /**
     * level is a string, so callers comparing it should use equals rather than ==.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }


    /**
     * Returns the stored text unchanged; it is never recomputed from beginNum or the in and out
     * counts.
     */
    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }


    public String getBeginNum() {
        return beginNum;
    }

    public void setBeginNum(String beginNum) {
        this.beginNum = beginNum;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }


    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }


    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }


    /**
     * Returns whatever was last set; nothing here derives it from the other count fields, so
     * keeping them consistent is up to whoever fills the bean.
     */
    public String getEndNum() {
        return endNum;
    }

    public void setEndNum(String endNum) {
        this.endNum = endNum;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMchDepotId() {
        return mchDepotId;
    }

    public void setMchDepotId(String mchDepotId) {
        this.mchDepotId = mchDepotId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }


    public String getReceiptNum() {
        return receiptNum;
    }

    public void setReceiptNum(String receiptNum) {
        this.receiptNum = receiptNum;
    }


    public String getSendNum() {
        return sendNum;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }


    public String getTemporaryInNum() {
        return temporaryInNum;
    }

    public void setTemporaryInNum(String temporaryInNum) {
        this.temporaryInNum = temporaryInNum;
    }


    public String getTemporaryOutNum() {
        return temporaryOutNum;
    }

    public void setTemporaryOutNum(String temporaryOutNum) {
        this.temporaryOutNum = temporaryOutNum;
    }


    public String getTransDate() {
        return transDate;
    }

    /**
     * Stored as given; no date format is parsed or enforced.
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }


    public String getTransferInNum() {
        return transferInNum;
    }

    public void setTransferInNum(String transferInNum) {
        this.transferInNum = transferInNum;
    }


    public String getTransferOutNum() {
        return transferOutNum;
    }

    public void setTransferOutNum(String transferOutNum) {
        this.transferOutNum = transferOutNum;
    }
}
