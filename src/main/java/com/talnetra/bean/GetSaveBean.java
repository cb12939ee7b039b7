/*
 * Getter-and-setter holder that shares most fields with FaLiaoDanBean. It adds agreementId,
 * customerId, customerName, customerOrderNo, transferType and temporaryType, and it drops
 * contractId, lesseeCusName, projectName and transportType. It keeps carComId and mchDepotId as
 * int instead of long. Fields are package-private and reached outside the package only through the
 * accessors. No constructor is declared, so unset fields keep Java defaults, and the class is not
 * Parcelable.
 */
package com.talnetra.bean;

public class GetSaveBean {
   /**
    * A long, like every other id here except carComId and mchDepotId.
    */
   long agreementId;
   String auditingTime;
   long auditingUserId;
   String auditingUserName;
   /**
    * An int, unlike the long carComId in FaLiaoDanBean. Copying a value above 2147483647 from
    * there needs a narrowing cast that wraps: 2147483648L, for example, becomes -2147483648.
    */
   int carComId;
   String carDriver;//车辆司机
   String carNo;//车辆编号
   String comName;//承运商名称
   long createUserId;
   String createUserName;
   long customerId;
   String customerName;
   /**
    * Kept as a String, so leading zeros or letters in the value survive unchanged.
    */
   String customerOrderNo;
   String customerUserName;// 业务员名称
   String depotName;
   String destination;//目的地
   double driverTransportFee;//尾款运费
   String gmtCreate;//创建时间
   String gmtModified;
   long id;
   /**
    * Fee fields are doubles stored as given, and no totals are derived in this class.
    */
   double laborFee;
   int markType;
   /**
    * Also an int, with the same range limit as carComId.
    */
   int mchDepotId;
   long mchId;
   double otherFee;
   String remark;//备注
   int settlementType;
   int status;
   /**
    * A date kept as text, with no format enforced.
    */
   String transDate;
   String mchUserName;
   /**
    * A plain int code whose setter stores any value without a range check.
    */
   int transferType;
   double transportFee;//运费
   double zxFee;
   /**
    * A UI flag defaulting to false, exposed as isLongClick() and setLongClick() for a boolean
    * property named longClick.
    */
   boolean isLongClick = false;
   /**
    * If never set it reads 0, the same as an explicit 0, so the two cases cannot be told apart.
    */
   int temporaryType;

    public int getTemporaryType() {
        return temporaryType;
    }

    public void setTemporaryType(int temporaryType) {
        this.temporaryType = temporaryType;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }

    public long getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(long agreementId) {
        this.agreementId = agreementId;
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

    public int getCarComId() {
        return carComId;
    }

    /**
     * Takes an int, so a caller holding a long id must narrow it before the call compiles.
     */
    public void setCarComId(int carComId) {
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

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getMchDepotId() {
        return mchDepotId;
    }

    /**
     * Takes an int like setCarComId, with the same narrowing needed for long inputs.
     */
    public void setMchDepotId(int mchDepotId) {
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

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public double getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(double transportFee) {
        this.transportFee = transportFee;
    }

    public double getZxFee() {
        return zxFee;
    }

    public void setZxFee(double zxFee) {
        this.zxFee = zxFee;
    }
}
