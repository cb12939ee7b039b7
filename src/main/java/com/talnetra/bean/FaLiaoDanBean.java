/*
 * Plain getter-and-setter holder for one record of ids, names, dates, fee amounts and type codes,
 * plus a UI flag. It does not implement Parcelable, and its fields are package-private, so code
 * outside com.talnetra.bean reaches them only through the accessors. No constructor is declared,
 * so the implicit no-arg constructor leaves unset fields at Java defaults: null for strings, 0 for
 * ids and type codes, 0.0 for fees and false for isLongClick.
 */
package com.talnetra.bean;

public class FaLiaoDanBean {
    /**
     * Held as long, so ids beyond int range, such as 3000000000, fit; if it is never set it reads
     * 0.
     */
    long id;
    /**
     * Dates and times such as this one are kept as strings, and nothing in this class parses or
     * checks their format.
     */
    String auditingTime;
    long auditingUserId;
    String auditingUserName;
    long carComId;
    String carDriver;//车辆司机
    String carNo;//车辆编号
    String comName;//承运商名称
    long contractId;
    long createUserId;
    String createUserName;
    String customerUserName;// 业务员名称
    String depotName;
    String destination;//目的地
    double driverTransportFee;//尾款运费
    String gmtCreate;//创建时间
    String gmtModified;
    /**
     * The fee amounts laborFee, otherFee, zxFee, transportFee and driverTransportFee are doubles
     * stored exactly as given; nothing here sums or rounds them.
     */
    double laborFee;
    String lesseeCusName;//承租人名称
    /**
     * Type and status codes are plain ints, and their setters store any value with no range check;
     * an unset code reads 0, the same as an explicit 0.
     */
    int markType;
    long mchDepotId;
    long mchId;
    double otherFee;
    String projectName;
    String remark;//备注
    int settlementType;
    int status;
    String transDate;
    String mchUserName;
    double transportFee;//运费
    /**
     * FaLiaoDanBean carries transportType, while GetSaveBean carries transferType instead.
     */
    int transportType;
    double zxFee;
    /**
     * Defaults to false and is exposed through isLongClick() and setLongClick(), the JavaBeans
     * form for a boolean property named longClick.
     */
    boolean isLongClick = false;
    public String getAuditingTime() {
        return auditingTime;
    }

    /**
     * Setters store the reference as given, with no null or format check.
     */
    public void setAuditingTime(String auditingTime) {
        this.auditingTime = auditingTime;
    }

    public long getAuditingUserId() {
        return auditingUserId;
    }

    public void setAuditingUserId(long auditingUserId) {
        this.auditingUserId = auditingUserId;
    }

    public String getAuditingUserName() {
        return auditingUserName;
    }

    public void setAuditingUserName(String auditingUserName) {
        this.auditingUserName = auditingUserName;
    }

    public long getCarComId() {
        return carComId;
    }

    public void setCarComId(long carComId) {
        this.carComId = carComId;
    }

    public String getCarDriver() {
        return carDriver;
    }

    public void setCarDriver(String carDriver) {
        this.carDriver = carDriver;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public double getDriverTransportFee() {
        return driverTransportFee;
    }

    public void setDriverTransportFee(double driverTransportFee) {
        this.driverTransportFee = driverTransportFee;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLaborFee() {
        return laborFee;
    }

    public void setLaborFee(double laborFee) {
        this.laborFee = laborFee;
    }

    public String getLesseeCusName() {
        return lesseeCusName;
    }

    public void setLesseeCusName(String lesseeCusName) {
        this.lesseeCusName = lesseeCusName;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public long getMchDepotId() {
        return mchDepotId;
    }

    public void setMchDepotId(long mchDepotId) {
        this.mchDepotId = mchDepotId;
    }

    public long getMchId() {
        return mchId;
    }

    public void setMchId(long mchId) {
        this.mchId = mchId;
    }

    public String getMchUserName() {
        return mchUserName;
    }

    public void setMchUserName(String mchUserName) {
        this.mchUserName = mchUserName;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public double getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(double transportFee) {
        this.transportFee = transportFee;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public double getZxFee() {
        return zxFee;
    }

    public void setZxFee(double zxFee) {
        this.zxFee = zxFee;
    }

    /**
     * Named like the field rather than with a get prefix, following the boolean accessor
     * convention.
     */
    public boolean isLongClick() {
        return isLongClick;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }
}
