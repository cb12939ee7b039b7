/*
 * Holds one settlement row of customer, contract and fee values behind plain get/set pairs that
 * store and return values with no checks or conversion. Amounts arrive and leave as strings, so
 * any arithmetic on them is left to callers after parsing.
 */
package com.talnetra.bean;

/**
 * Report row with package-private fields; code outside com.talnetra.bean reaches them only through
 * the accessors.
 */
public class CaiWuBaoBiaoBean {

    /**
     * Kept as a string, while customerId and mchId are numeric, so callers matching ids across
     * these fields must convert first.
     */
    String contractId;
    String creattime;
    String cusName;
    /**
     * An int that is never set reads back as 0, which cannot be told apart from a real id of 0.
     */
    int customerId;
    /**
     * Every fee field is a String that is null when unset. A value such as "12.50" must be parsed
     * before summing, because joining "12.50" and "3" as strings gives "12.503".
     */
    String dueFee;
    int htType;
    String id;
    String laborFee;
    /**
     * A long, unlike customerId, so it can hold values above 2147483647 that an int cannot.
     */
    long mchId;
    String otherFee;
    String projectName;
    String receivedFee;
    String redressFee;
    String rentFee;
    String repairFee;
    /**
     * Stored exactly as given; no month format is enforced.
     */
    String settleMonth;
    String stopFee;
    /**
     * Not computed from the other fee fields here. It holds whatever the setter or data source
     * supplied, so it need not equal their sum.
     */
    String totalFee;
    String transferFee;
    String transportFee;
    String yzFee;
    String zxFee;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    /**
     * Returns the primitive, so an absent value shows as 0 rather than null.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getDueFee() {
        return dueFee;
    }

    public void setDueFee(String dueFee) {
        this.dueFee = dueFee;
    }

    public int getHtType() {
        return htType;
    }

    public void setHtType(int htType) {
        this.htType = htType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLaborFee() {
        return laborFee;
    }

    public void setLaborFee(String laborFee) {
        this.laborFee = laborFee;
    }

    public long getMchId() {
        return mchId;
    }

    public void setMchId(long mchId) {
        this.mchId = mchId;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getReceivedFee() {
        return receivedFee;
    }

    public void setReceivedFee(String receivedFee) {
        this.receivedFee = receivedFee;
    }

    public String getRedressFee() {
        return redressFee;
    }

    public void setRedressFee(String redressFee) {
        this.redressFee = redressFee;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public String getRepairFee() {
        return repairFee;
    }

    public void setRepairFee(String repairFee) {
        this.repairFee = repairFee;
    }

    public String getSettleMonth() {
        return settleMonth;
    }

    public void setSettleMonth(String settleMonth) {
        this.settleMonth = settleMonth;
    }

    public String getStopFee() {
        return stopFee;
    }

    public void setStopFee(String stopFee) {
        this.stopFee = stopFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public String getYzFee() {
        return yzFee;
    }

    public void setYzFee(String yzFee) {
        this.yzFee = yzFee;
    }

    public String getZxFee() {
        return zxFee;
    }

    public void setZxFee(String zxFee) {
        this.zxFee = zxFee;
    }
}
