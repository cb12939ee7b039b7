/*
 * Holds one detailed record: party, contract, depot, vehicle, fee, audit and timing fields, plus
 * six item lists, all in package-private fields behind public get/set pairs. Accessors pass values
 * straight through with no checks, and list getters hand out the stored list itself, so edits made
 * through a returned list change this bean. Because the class is Serializable, an instance is
 * written out whole, including every list and its elements. Unset numbers read as 0 or 0.0, and
 * unset strings and lists read as null, so callers need null checks before iterating.
 */
package com.talnetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes serialized before the change then
 * fail to deserialize.
 */
public class DanJuDetailBean implements Serializable{

    /**
     * Most ids are long, but auditingOperId, createOperId, customerCode, depotId and deptId are
     * int, and toMchId is a String, so comparing ids across fields needs conversion.
     */
    long agreementId;
    long customerId;
    String customerName;
    String customerOrderNo;
    int transferType;
    /**
     * One of six item lists. This list, stockSendDetailVOList, stockTemporaryDetailVOS and
     * stockReceiptDetailVOS share the element type DanJuDetailWuZiBean. Serialization requires
     * those elements to be Serializable whenever a list holds items.
     */
    List<DanJuDetailWuZiBean> stockTransferDetailVOS;
    String auditingTime;
    long auditingUserId;
    String auditingUserName;
    long carComId;
    String carDriver;
    String carNo;
    String comName;
    long contractId;
    long createUserId;
    String createUserName;
    String customerUserName;
    String depotName;
    String destination;
    String gmtCreate;
    String gmtModified;
    /**
     * A primitive long, so it is never null; an unset id reads as 0.
     */
    long id;
    /**
     * Fees are doubles, so sums carry binary rounding: 0.1 + 0.2 yields 0.30000000000000004. Round
     * before display or equality checks.
     */
    double laborFee;
    String lesseeCusName;
    /**
     * A long, while the other type codes such as transferType, settlementType and transportType
     * are int.
     */
    long markType;
    long mchDepotId;
    long mchId;
    String mchUserName;
    double otherFee;
    String projectName;
    String remark;
    int settlementType;
    /**
     * A numeric status, separate from the String-typed signStatus and signInitStatus.
     */
    int status;
    String signStatus;
    String transDate;
    /**
     * Independent of transportFee; nothing here links or sums the two.
     */
    double driverTransportFee;
    double transportFee;
    int transportType;
    double zxFee;
    /**
     * Tonnage is held as strings, not numbers, so it must be parsed before any arithmetic.
     */
    String kcTon;
    String zcTon;

    /**
     * Returns a String, so compare it with equals rather than ==.
     */
    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * Declared between accessors; Java allows fields anywhere in the class body, so the position
     * has no effect.
     */
    List<DanJuDetailWuZiBean> stockSendDetailVOList;

    /**
     * A String, unlike the long mchId, so an unset value here is null, whereas mchId defaults to
     * 0.
     */
    String toMchId;

    public String getToMchId() {
        return toMchId;
    }

    public void setToMchId(String toMchId) {
        this.toMchId = toMchId;
    }

    String signInitStatus;

    int auditingOperId;
    String auditingOperName;
    int createOperId;
    String createOperName;
    String createTime;
    /**
     * As an int it keeps no leading zeros: a value set as 007 reads back as 7.
     */
    int customerCode;
    int depotId;
    int deptId;
    String htCode;
    String inOperatorId;
    String inoroutSerialNo;
    String inoroutType;
    /**
     * A plain int; any value is accepted, not only 0 and 1.
     */
    int isCharge;
    String name;
    String outOperatorId;
    int updateOperId;
    String updateOperName;
    String updateTime;
    /**
     * The only list whose elements are XiaoHaoDetailWuZiBean; repair entries in
     * stockReceiptRepairInfoVOS use DanJunDetailWeiXiuBean instead.
     */
    List<XiaoHaoDetailWuZiBean> warehouseInoroutDetailVOList;
    List<DanJuDetailWuZiBean> stockTemporaryDetailVOS;
    int temporaryType;
    List<DanJuDetailWuZiBean> stockReceiptDetailVOS;
    List<DanJunDetailWeiXiuBean> stockReceiptRepairInfoVOS;

    /**
     * Returns the stored reference, so a caller that adds to it modifies this bean. It returns
     * null when nothing was set.
     */
    public List<XiaoHaoDetailWuZiBean> getWarehouseInoroutDetailVOList() {
        return warehouseInoroutDetailVOList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setWarehouseInoroutDetailVOList(List<XiaoHaoDetailWuZiBean> warehouseInoroutDetailVOList) {
        this.warehouseInoroutDetailVOList = warehouseInoroutDetailVOList;
    }

    public String getSignInitStatus() {
        return signInitStatus;
    }

    public void setSignInitStatus(String signInitStatus) {
        this.signInitStatus = signInitStatus;
    }

    public int getAuditingOperId() {
        return auditingOperId;
    }

    public void setAuditingOperId(int auditingOperId) {
        this.auditingOperId = auditingOperId;
    }

    public String getAuditingOperName() {
        return auditingOperName;
    }

    public void setAuditingOperName(String auditingOperName) {
        this.auditingOperName = auditingOperName;
    }

    public int getCreateOperId() {
        return createOperId;
    }

    public void setCreateOperId(int createOperId) {
        this.createOperId = createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(int customerCode) {
        this.customerCode = customerCode;
    }

    public int getDepotId() {
        return depotId;
    }

    public void setDepotId(int depotId) {
        this.depotId = depotId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getHtCode() {
        return htCode;
    }

    public void setHtCode(String htCode) {
        this.htCode = htCode;
    }

    public String getInOperatorId() {
        return inOperatorId;
    }

    public void setInOperatorId(String inOperatorId) {
        this.inOperatorId = inOperatorId;
    }

    public String getInoroutSerialNo() {
        return inoroutSerialNo;
    }

    public void setInoroutSerialNo(String inoroutSerialNo) {
        this.inoroutSerialNo = inoroutSerialNo;
    }

    public String getInoroutType() {
        return inoroutType;
    }

    public void setInoroutType(String inoroutType) {
        this.inoroutType = inoroutType;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutOperatorId() {
        return outOperatorId;
    }

    public void setOutOperatorId(String outOperatorId) {
        this.outOperatorId = outOperatorId;
    }

    public int getUpdateOperId() {
        return updateOperId;
    }

    public void setUpdateOperId(int updateOperId) {
        this.updateOperId = updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public void setUpdateOperName(String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<DanJuDetailWuZiBean> getStockTemporaryDetailVOS() {
        return stockTemporaryDetailVOS;
    }

    public void setStockTemporaryDetailVOS(List<DanJuDetailWuZiBean> stockTemporaryDetailVOS) {
        this.stockTemporaryDetailVOS = stockTemporaryDetailVOS;
    }

    /**
     * A separate int; nothing here ties it to the contents of stockTemporaryDetailVOS.
     */
    public int getTemporaryType() {
        return temporaryType;
    }

    public void setTemporaryType(int temporaryType) {
        this.temporaryType = temporaryType;
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a real id of 0.
     */
    public long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(long agreementId) {
        this.agreementId = agreementId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    /**
     * Like the other list getters, this returns the live list, or null.
     */
    public List<DanJuDetailWuZiBean> getStockTransferDetailVOS() {
        return stockTransferDetailVOS;
    }

    public void setStockTransferDetailVOS(List<DanJuDetailWuZiBean> stockTransferDetailVOS) {
        this.stockTransferDetailVOS = stockTransferDetailVOS;
    }

    public List<DanJunDetailWeiXiuBean> getStockReceiptRepairInfoVOS() {
        return stockReceiptRepairInfoVOS;
    }

    public void setStockReceiptRepairInfoVOS(List<DanJunDetailWeiXiuBean> stockReceiptRepairInfoVOS) {
        this.stockReceiptRepairInfoVOS = stockReceiptRepairInfoVOS;
    }

    public List<DanJuDetailWuZiBean> getStockReceiptDetailVOS() {
        return stockReceiptDetailVOS;
    }

    public void setStockReceiptDetailVOS(List<DanJuDetailWuZiBean> stockReceiptDetailVOS) {
        this.stockReceiptDetailVOS = stockReceiptDetailVOS;
    }

    public String getAuditingTime() {
        return auditingTime;
    }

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

    public long getMarkType() {
        return markType;
    }

    public void setMarkType(long markType) {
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

    /**
     * Accepts negative or NaN values; there is no range check.
     */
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

    /**
     * Returns the int status. The sign state is held separately as a String in getSignStatus.
     */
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

    public double getDriverTransportFee() {
        return driverTransportFee;
    }

    public void setDriverTransportFee(double driverTransportFee) {
        this.driverTransportFee = driverTransportFee;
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

    /**
     * Any int is stored; no set of allowed codes is enforced.
     */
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
     * Returns the live list, or null if it was never set.
     */
    public List<DanJuDetailWuZiBean> getStockSendDetailVOList() {
        return stockSendDetailVOList;
    }

    public void setStockSendDetailVOList(List<DanJuDetailWuZiBean> stockSendDetailVOList) {
        this.stockSendDetailVOList = stockSendDetailVOList;
    }

    public String getKcTon() {
        return kcTon;
    }

    public void setKcTon(String kcTon) {
        this.kcTon = kcTon;
    }

    public String getZcTon() {
        return zcTon;
    }

    /**
     * Accepts any string, including non-numeric text; the tonnage format is not validated.
     */
    public void setZcTon(String zcTon) {
        this.zcTon = zcTon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Declared last but treated like every other field: it is serialized and defaults to null.
     */
    String imgUrl;
}
