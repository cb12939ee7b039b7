/*
 * Holds process-wide static state for the app: a few flags and values that screens can set and
 * read, a fixed table of settlement-day labels, payment-callback codes, and many request paths.
 * Most paths carry no scheme or host, but BASE_IMG_URL, codeUrl and the two callback URIs are
 * complete addresses. BaseUrl is read from AppConfig once, when Url is first initialized. Every
 * member is static, so all callers share one copy, and any non-final field changed by one caller
 * is what every later reader sees.
 */
package com.talnetra.url;

import com.talnetra.config.AppConfig;

/**
 * Url has no methods and declares no constructor; its whole behaviour is the initial values of its
 * static fields, set in declaration order when the class first loads.
 */
public class Url {
    /**
     * Boxed Boolean shared across the process and starting as false; if it is ever assigned null,
     * any read that unboxes it to boolean throws NullPointerException.
     */
    public  static  Boolean ModifyCustomer = false;//查看客户或者新增
    /**
     * Mutable and shared, so a value written for one permission check stays in place until
     * something overwrites it.
     */
    public static String CurrentQuanXianValues = "";//当前权限的名称,是否有编辑权限的判断
    /**
     * Settlement-day labels with 29 entries: index 0 is the calendar-month option and index n, for
     * n from 1 to 28, is the nth day of the month, so index 5 yields "每月5号". The list ends at the
     * 28th, a day that every month has. The array is not final and its elements can be changed, so
     * a write through any reference changes it for every reader.
     */
    public  static  String[]jiesuanriStr={"自然月","每月1号","每月2号","每月3号","每月4号","每月5号","每月6号","每月7号","每月8号","每月9号","每月10号","每月11号",
            "每月12号","每月13号","每月14号","每月15号","每月16号","每月17号","每月18号","每月19号","每月20号","每月21号","每月22号","每月23号","每月24号",
            "每月25号","每月26号","每月27号","每月28号"};

    /**
     * 单据共享支付回调
     */
    public static final String DANJUSHARE = "11001";
    //共享报表增值服务支付回调
    public static final String BAOBIAOSHARE = "11002";
    /**
     * Not final, so code can replace this value at run time, and every later reader then sees the
     * new value.
     */
    public static String APP_ID = "微信支付ID";
    /**
     * Shared mutable flag starting as false; it stays at whatever value was last assigned for as
     * long as the process runs.
     */
    public static Boolean isWeChatFile = false;

    /**
     * Evaluated once during class initialization by calling AppConfig.getConfig(). A later change
     * to the config's feedEndPoint does not reach this field, and because it is not a compile-time
     * constant, callers read it at run time rather than having it inlined.
     */
    public static final String BaseUrl = AppConfig.getConfig().feed.feedEndPoint;
    /**
     * Ends in a slash, so a file key can be appended directly to form a full file address.
     */
    public static final String BASE_IMG_URL = "http://file.sample-host.example/";
    /**
     * A static final String set from a literal is a compile-time constant, so classes that use it
     * get the value copied in at compile time and must be recompiled if it changes.
     */
    public static final String urlKey = "YOUR_URL_KEY";
    /**
     * This and the next entry are complete URIs under the com.talnetra.lms scheme, not server
     * paths.
     */
    public static final String FACE_CALLBACK_URL = "com.talnetra.lms://faceauth";
    public static final String SIGN_CALLBACK_URL = "com.talnetra.lms://sign";
    /**
     * Complete https address with its own host and an appType=1 query parameter, unlike the
     * relative paths that follow.
     */
    public static final String codeUrl = "https://api.sample-host.example/share/captcha.html?appType=1";
    /**
     * This run of final, alphabetically ordered paths is made of compile-time constants, so
     * callers get the value copied in at compile time. The non-final paths further down are read
     * at run time and can be reassigned.
     */
    public static final String getAuthUrl = "es/getAuthUrl";
    public static final String getEbqVerifyInfo = "es/getEbqVerifyInfo";
    public static final String getLeaseFeeDetailsFile = "share/getLeaseFeeDetailsFile";
    public static final String getLegalSignResult = "es/getLegalSignResult";
    public static final String getLegalSignUrl = "es/getLegalSignUrl";
    public static final String getQiniuToken = "others/getQiniuToken";
    public static final String getReceiptOrderFile = "share/getReceiptOrderFile";
    public static final String getSendOrderFile = "share/getSendOrderFile";
    public static final String getTransferFeeDetailsFile = "share/getTransferFeeDetailsFile";
    public static final String getTransferInOrderFile = "share/getTransferInOrderFile";
    public static final String getTransferOutOrderFile = "share/getTransferOutOrderFile";
    public static final String getUserPermissionList = "admin/getUserPermissionList";
    public static final String legalRepSignAuth = "es/legalRepSignAuth";
    public static final String orgAuthStep3 = "";
    public static final String orgAuthV3 = "es/orgAuthV3";
    public static final String telecom3Factors = "es/telecom3Factors";
    public static final String telecom3FactorsCheck = "es/telecom3FactorsCheck";
    /**
     * From here to the end of the class, the paths are non-final public statics that any code can
     * reassign at run time.
     */
    public static String gotoAliPay = "order/gotoAliPay";
    public static String GetWeChatPay = "order/wechatPay";
    /**
     * Mutable flag starting as false. The eqb_ payment paths beside it use the saleOrder/ prefix,
     * while gotoAliPay and GetWeChatPay use order/.
     */
    public static boolean isEqbGoods = false;
    public static String getEqbGoodsInfoList = "eqbGoodsInfo/getEqbGoodsInfoList";//工作小宝商品
    /**
     * Keeps the same final segments as the order/ payment paths but under saleOrder/, so the two
     * sets cannot be told apart by their last segment alone.
     */
    public static String eqb_gotoAliPay="saleOrder/gotoAliPay";//工作小宝商品支付宝支付
    public static String eqb_wechatPay="saleOrder/wechatPay";//工作小宝商品微信支付
    public static String getSaleOrderList="saleOrder/getSaleOrderList";//条件查询订单
    public static String getSignInfo="signOderFlow/getSignInfo";//电子签订单签署状态
    public static String getSignOrderFlow="signOderFlow/getSignOrderFlow";//签署流程
    public static String getSaleOrderInfo="saleOrder/getSaleOrderInfo";//订单详情
    public static String getOrderList="sign/getOrderList";//电子签商品
    public static String getListSignerAccount="signUser/getListSignerAccount";//列出用户签署方
    public static String getListSignerOrg="signUser/getListSignerOrg";//列出企业签署方
    public static String getListSignerOrgHandler="signUser/getListSignerOrgHandler";//列出企业经办人
    /**
     * The sign/ and eSign/ prefixes mark separate path groups: the sign/ entries save orders and
     * contracts, and the eSign/ entries start, query, download and rush signing.
     */
    public static String saveSignOrder="sign/saveSignOrder";//生成电子签约订单dao
    public static String saveSignContract="sign/saveSignContract";//保存电子签合同
    public static String getSignUrl="eSign/getSignUrl";//发起电子签
    public static String getSignDownloadUrl="eSign/getSignDownloadUrl";//获取签署完成合同地址
    public static String queryMySign="eSign/queryMySign";//根据合同编号查询签署状态
    public static String rushSign="eSign/rushSign";//催签
    /**
     * Login, registration, password reset and mobile checks have no module prefix, unlike admin/
     * paths such as LoginOff and ModifyPsd.
     */
    public static String checkCodeLogin="checkCodeLogin";//验证码登录（手机号+验证码）
    public static String registerCustomer="register";//注册
    /**
     * The same path string as sendSms, so changing one of them does not change the other, and the
     * two can drift apart.
     */
    public static String getCode="notify/sendSms";//获取验证码
    public static String getBackPassWord="restPwd";//找回密码
    public static String Login="login";//登录
    public static String LoginOut="logout";//登出
    /**
     * Goes to admin/logOff, which differs from LoginOut's root-level logout path.
     */
    public static String LoginOff="admin/logOff";//注销账号
    public static String ModifyPsd="admin/updatePwd";//修改密码
    public static String localMobileLogin="localMobileLogin";//本机号码认证
    public static String sendSms="notify/sendSms";//发送短信验证码
    public static String getUserInfoNew="getUserInfo";//获取用户基本信息
    public static String checkMobileReg="checkMobileReg";//手机号码重复校验
    public static String updateMerchantInfo="admin/updateMerchantInfo";//修改机构信息
    public static String getMerchantInfo="admin/getMerchantInfo";//查看机构信息
    public static String getAgreementAndContractLimit="agreement/getAgreementAndContractLimit";//当前机构是否有签合同及合同到期
    //共享增值服务列表
    public static String getXuFeiList="product/getGoodsInfoList";
    /**
     * The order/ group covers listing, detail, cancel and delete; saveInvoiceApply also sits under
     * order/ further down.
     */
    public static String getMemOrderList="order/getMemOrderList";//订单列表
    public static String getOrderInfoDetail="order/getOrderInfoDetail";//订单详情
    public static String cancelOrder="order/cancelOrder";//取消订单
    public static String deleteOrder="order/deleteOrder";//删除订单
    public static String getContractBaseList="contract/getContractBaseList";//获取资产服务或者期限服务或者维修服务
    /**
     * Depot lists have two separate paths, this one and merchantDepotList; both are under
     * merchant/ but have different final segments.
     */
    public static String getMerchantDepotList="merchant/getMerchantDepotList";//货柜列表
    public static String getCompanyInfoList="company/getCompanyInfoList";//装机人员
    public static String getMaterialInfo="base/getMaterialInfo";//分类下物料列表
    public static String getBaseRepairInfoNormal="bill/getBaseRepairInfoNormal";//维修列表
    public static String getAgreementBaseList="agreement/getAgreementBaseList";//所属公司列表
    public static String getAllCustomer="customer/getAllCustomer";//发货客户
    public static String getConsumableInfo="base/getConsumableInfo";//添加耗材
    public static String getMaterialInfoAll="base/getMaterialInfoAll";//获取分类下的物料列表
    /**
     * The variable name differs from its path segment, getStockSendList. Each bill/ document type
     * below uses up to seven paths (list, save, detail, update, delete, audit, anti-audit), but
     * the segment names do not follow one exact pattern, so copy each path rather than build it
     * from a template.
     */
    public static String getFaLiaoDanList="bill/getStockSendList";//发料单列表
    public static String saveStockSend="bill/saveStockSend";//保存发料单
    public static String getStockSendDetailList="bill/getStockSendDetailList";//发料单详情
    public static String updateStockSend="bill/updateStockSend";//修改发料单
    public static String delStockSend="bill/delStockSend";//删除发料单
    public static String auditStockSend="bill/auditStockSend";//发料单审核登账
    public static String antiAuditStockSend="bill/antiAuditStockSend";//发料单反审核反登账
    public static String getStockReceiptList="bill/getStockReceiptList";//领料单列表
    public static String saveStockReceipt="bill/saveStockReceipt";//保存领料单
    public static String getStockReceiptDetailList="bill/getStockReceiptDetailList";//领料单详情
    public static String updateStockReceipt="bill/updateStockReceipt";//修改领料单
    public static String delStockReceipt="bill/delStockReceipt";//删除领料单
    public static String auditStockReceipt="bill/auditStockReceipt";//领料单审核登账
    public static String antiAuditStockReceipt="bill/antiAuditStockReceipt";//领料单反审核反登账
    /**
     * Transfer-out audit paths drop the "Out" suffix (auditStockTransfer, antiAuditStockTransfer),
     * while its list, save, detail, update and delete paths keep it.
     */
    public static String getStockTransferOutList="bill/getStockTransferOutList";//货物转出列表
    public static String saveStockTransferOut="bill/saveStockTransferOut";//保存货物转出
    public static String getStockTransferOutDetailList="bill/getStockTransferOutDetailList";//获取货物转出详情
    public static String updateStockTransferOut="bill/updateStockTransferOut";//修改货物转出
    public static String delStockTransferOut="bill/delStockTransferOut";//删除货物转出
    public static String auditStockTransfer="bill/auditStockTransfer";//货物转出审核登账
    public static String antiAuditStockTransfer="bill/antiAuditStockTransfer";//货物转出反审核反登账
    public static String getStockTransferInList="bill/getStockTransferInList";//货物转入列表
    public static String saveStockTransferIn="bill/saveStockTransferIn";//保存货物转入
    /**
     * The transfer-in detail path has no "In" in its name, while every other transfer-in path here
     * includes it.
     */
    public static String getStockTransferDetailList="bill/getStockTransferDetailList";//货物转入详情
    public static String updateStockTransferIn="bill/updateStockTransferIn";//编辑货物转入
    public static String delStockTransferIn="bill/delStockTransferIn";//删除货物转入
    public static String auditStockTransferIn="bill/auditStockTransferIn";//货物转入审核登账
    public static String antiAuditStockTransferIn="bill/antiAuditStockTransferIn";//货物转入反审核反登账
    /**
     * The temporary-out detail path is getStockTemporaryDetailList, with no "Out"; the
     * temporary-in detail path, getStockTemporaryInDetailList, does include "In".
     */
    public static String getStockTemporaryOutList="bill/getStockTemporaryOutList";//设备外出列表
    public static String saveStockTemporaryOut="bill/saveStockTemporaryOut";//保存设备外出
    public static String getStockTemporaryDetailList="bill/getStockTemporaryDetailList";//设备外出详情
    public static String updateStockTemporaryOut="bill/updateStockTemporaryOut";//修改设备外出
    public static String delStockTemporaryOut="bill/delStockTemporaryOut";//删除设备外出
    public static String auditStockTemporaryOut="bill/auditStockTemporaryOut";//设备外出审核登账
    public static String antiAuditStockTemporaryOut="bill/antiAuditStockTemporaryOut";//设备外出反审核反登账
    public static String getStockTemporaryInList="bill/getStockTemporaryInList";//设备回仓列表
    public static String saveStockTemporaryIn="bill/saveStockTemporaryIn";//保存设备回仓
    public static String getStockTemporaryInDetailList="bill/getStockTemporaryInDetailList";//设备回仓详情
    public static String updateStockTemporaryIn="bill/updateStockTemporaryIn";//修改设备回仓
    public static String delStockTemporaryIn="bill/delStockTemporaryIn";//删除设备回仓
    public static String auditStockTemporaryIn="bill/auditStockTemporaryIn";//设备回仓审核登账
    public static String antiAuditStockTemporaryIn="bill/antiAuditStockTemporaryIn";//设备回仓反审核反登账
    /**
     * The storage/ group uses the same list, save, detail, update, delete, audit and anti-audit
     * set for outbound and inbound documents.
     */
    public static String getWarehouseOutList="storage/getWarehouseOutList";//出库列表
    public static String saveWarehouseOut="storage/saveWarehouseOut";//保存出库
    public static String getWarehouseOutDetailList="storage/getWarehouseOutDetailList";//出库详情
    public static String updateWarehouseOut="/storage/updateWarehouseOut";//修改出库
    public static String delWarehouseOut="storage/delWarehouseOut";//删除出库
    public static String auditWarehouseOut="storage/auditWarehouseOut";//审核出库登账
    public static String antiAuditWarehouseOut="storage/antiAuditWarehouseOut";//反审核反登账出库
    public static String getWarehouseInList="storage/getWarehouseInList";//入库列表
    public static String saveWarehouseIn="storage/saveWarehouseIn";//保存入库
    public static String getWarehouseInDetailList="storage/getWarehouseInDetailList";//入库详情
    public static String updateWarehouseIn="storage/updateWarehouseIn";//编辑入库
    public static String delWarehouseIn="storage/delWarehouseIn";//删除入库
    public static String auditWarehouseIn="storage/auditWarehouseIn";//入库审核登账
    public static String antiAuditWarehouseIn="storage/antiAuditWarehouseIn";//入库反审核反登
    /**
     * Summary totals come from two prefixes, statement/ for asset and warehouse totals and settle/
     * for fee totals, so related reports are not under one prefix.
     */
    public static String getLeaseAssetsTotalList="statement/getLeaseAssetsTotalList";//租赁资产合计
    public static String getTemporaryAssetsTotal="statement/getTemporaryAssetsTotal";//借调资产合计
    public static String getTransferAssetsTotalList="statement/getTransferAssetsTotalList";//调拨资产合计
    public static String getWarehouseTotalList="statement/getWarehouseTotalList";//出入库合计
    public static String leaseFeeTotal="settle/leaseFeeTotal";//租费合计
    public static String transFeeTotal="settle/transFeeTotal";//调拨费合计
    /**
     * Listing, switching and defaulting the merchant are root-level paths with no module prefix.
     */
    public static String getUserMerchantInfoList="getUserMerchantInfoList";//切换机构
    public static String changeMerchant="changeMerchant";//用户切换机构
    public static String setDefaultMerchant="setDefaultMerchant";//设置默认机构
    public static String getBannerList="banner/getBannerList";//查询公告轮播图列表
    public static String getCustomerList="customer/getCustomerList";//客户列表
    public static String saveCustomer="customer/saveCustomer";//保存客户信息
    public static String delCustomer="customer/delCustomer";//删除当前客户
    /**
     * Audit and anti-audit are separate paths; each anti-audit reverses the matching audit for the
     * same kind of record.
     */
    public static String auditCustomer="customer/auditCustomer";//客户审核
    public static String antiAuditCustomer="customer/antiAuditCustomer";//客户反审核
    public static String updateCustomer="customer/updateCustomer";//修改客户信息
    public static String getCompanyList="company/getCompanyList";//公司信息列表
    public static String saveCompany="company/saveCompany";//保存公司信息
    public static String delCompany="company/delCompany";//删除公司信息
    public static String getCompanyDetail="company/getCompanyDetail";//获取人员信息
    public static String saveCompanyDetail="company/saveCompanyDetail";//保存人员
    public static String delCompanyDetail="company/delCompanyDetail";//删除人员
    public static String merchantDepotList="merchant/merchantDepotList";//货柜列表
    public static String delDepot="merchant/delDepot";//删除货柜信息
    public static String saveDepot="merchant/saveDepot";//保存货柜信息
    /**
     * Depot audit paths are under merchant/ with the depot save and delete paths, not under a
     * separate depot prefix.
     */
    public static String auditDepot="merchant/auditDepot";//仓库审核
    public static String antiAuditDepot="merchant/antiAuditDepot";//仓库反审核
    public static String saveInvoiceApply="order/saveInvoiceApply";//开发票
    public static String getMaterialCategoryInfo="base/getMaterialCategoryInfo";//获取物料类别
    public static String getRepairListByCategoryId="merchant/getRepairListByCategoryId";//维修列表
    public static String saveRepairInfo="merchant/saveRepairInfo";//新增维修信息
    public static String updateRepairInfo="merchant/updateRepairInfo";//编辑维修信息
    public static String delRepairInfo="merchant/delRepairInfo";//删除维修信息
    public static String getAgreementList="agreement/getAgreementList";//基础服务列表
    public static String getSettleMaterialCategory="base/getSettleMaterialCategory";//获取结算物料类别
    public static String saveAgreement="agreement/saveAgreement";//新增基础服务列表
    public static String updateAgreement="agreement/updateAgreement";//编辑基础服务列表
    public static String getAgreementInfoDetails="agreement/getAgreementInfoDetails";//获取基础服务信息
    public static String auditAgreement="agreement/auditAgreement";//基础服务审核
    public static String antiAuditAgreement="agreement/antiAuditAgreement";//基础服务反审核
    /**
     * The agreement/ and contract/ groups each have a version-list path next to their create,
     * edit, detail, audit and anti-audit paths.
     */
    public static String getAgreementVersionList="agreement/getAgreementVersionList";//服务版本列表
    public static String getContractList="contract/getContractList";//期限服务列表
    public static String saveContract="contract/saveContract";//期限服务新增
    public static String updateContract="contract/updateContract";//期限服务编辑
    public static String getContractInfoDetails="contract/getContractInfoDetails";//期限服务详情
    public static String auditContract="contract/auditContract";//期限服务审核
    public static String antiAuditContract="contract/antiAuditContract";//期限服务反审核
    public static String getContractVersionList="contract/getContractVersionList";//期限服务版本
    public static String getEditBasePkMaterialList="base/getEditBasePkMaterialList";//获取物料信息
    public static String getTempMaterialBaseList="base/getTempMaterialBaseList";//临时物料列表
    public static String getTempMaterialDetails="base/getTempMaterialDetails";//临时物料详情
    public static String saveTempMaterial="base/saveTempMaterial";//临时物料增加
    public static String auditTempMaterial="base/auditTempMaterial";//临时物料审核
    public static String antiAuditTempMaterial="base/antiAuditTempMaterial";//临时物料反审核
    public static String updateTempMaterial="base/updateTempMaterial";//临时物料编辑
    public static String delTempMaterial="base/delTempMaterial";//删除临时物料
    /**
     * The only group here with a two-level prefix, contract/stop/, so a module prefix cannot be
     * assumed to be a single segment.
     */
    public static String getContractStopList="contract/stop/getContractStopList";//停止产生租费列表
    public static String saveContractStop="contract/stop/saveContractStop";//停产保存
    public static String delContractStop="contract/stop/delContractStop";//删除停产
    public static String updateContractStop="contract/stop/updateContractStop";//修改停产
    public static String auditContractStop="contract/stop/auditContractStop";//审核停产
    public static String antiAuditContractStop="contract/stop/antiAuditContractStop";//反审核停产
    /**
     * The compensation group has two detail paths, getCompensateDetailInfo and
     * getStockCompensateDetailList, beside its list path.
     */
    public static String getStockCompensateList="bill/getStockCompensateList";//账实赔偿列表
    public static String saveStockCompensate="bill/saveStockCompensate";//新增账实赔偿
    public static String updateStockCompensate="bill/updateStockCompensate";//编辑账实赔偿
    public static String delStockCompensate="bill/delStockCompensate";//删除账实赔偿
    public static String auditStockCompensate="bill/auditStockCompensate";//审核账实赔偿
    public static String antiAuditStockCompensate="bill/antiAuditStockCompensate";//反审核账实赔偿
    public static String getCompensateDetailInfo="bill/getCompensateDetailInfo";//赔偿单详情
    public static String getStockCompensateDetailList="bill/getStockCompensateDetailList";//赔偿单列表
    /**
     * Role paths are under adminRole/, while user-account paths are under admin/.
     */
    public static String getRoleList="adminRole/getRoleList";//角色列表
    public static String deleteRole="adminRole/deleteRole";//删除角色
    public static String getRoleDetail="adminRole/getRoleDetail";//角色详情
    public static String getRoleResDetail="adminRole/getRoleResDetail";//角色详情
    public static String saveRole="adminRole/saveRole";//新增角色
    public static String saveRoleRescource="adminRole/saveRoleRescource";//保存角色详情
    public static String updateRole="adminRole/updateRole";//修改角色名称
    /**
     * Accounts are disabled and re-enabled through separate paths, lockUser and unLockUser, not
     * through one toggle path.
     */
    public static String getUserList="admin/getUserList";//帐号列表
    public static String deleteUser="admin/deleteUser";//删除帐号
    public static String saveAppUser="admin/saveAppUser";//新增帐号
    public static String lockUser="admin/lockUser";//禁用
    public static String unLockUser="admin/unLockUser";//解除禁用
    public static String updateUser="admin/updateUser";//修改用户信息
    public static String getUserRoleList="admin/getUserRoleList";//用户角色列表
    public static String saveUserRoles="admin/saveUserRoles";//修改角色
    /**
     * Undoing a settlement is a separate settle/ path from settling materials.
     */
    public static String antiSettle="settle/antiSettle";//反结案
    public static String settleMaterial="settle/settleMaterial";//保存结账物料
    public static String getMaterialCategoryList="base/getMaterialCategoryList";//物料类别列表
    /**
     * Category and material enable/disable use separate paths, while updateMerchantSettingMaterial
     * is one path for both.
     */
    public static String saveMerchantMaterialCategory="base/saveMerchantMaterialCategory";//类别增删查改
    public static String delMerchantMaterialCategory="base/delMerchantMaterialCategory";
    public static String disableMaterialCategory="base/disableMaterialCategory";//禁用类别
    public static String enableMaterialCategory="base/enableMaterialCategory";//启用类别
    public static String updateMerchantSettingMaterial="base/updateMerchantSettingMaterial";//禁用启用物料
    public static String addSettlementMerchantCategory="base/addSettlementMerchantCategory";//新增结算物料类别
    public static String delSettlementMerchantCategory="base/delSettlementMerchantCategory";//删除结算物料类别
    public static String updateSettlementMerchantCategory="base/updateSettlementMerchantCategory";//修改结算物料类别
    public static String getMaterialInfoList="base/getMaterialInfoList";//基础层物料
    public static String disableMaterialInfo="base/disableMaterialInfo";//禁用物料
    public static String enableMaterialInfo="base/enableMaterialInfo";//启用物料
    public static String saveMerchantMaterialInfo="base/saveMerchantMaterialInfo";//保存物料
    public static String delMerchantMaterialInfo="base/delMerchantMaterialInfo";//删除物料
    public static String updateMerchantSettingMaterialInfo="base/updateMerchantSettingMaterialInfo";//修改物料
    /**
     * The homepage stats path is under settle/, not under a homepage prefix.
     */
    public static String getHomepageStats="settle/getHomepageStats";//首页统计
    /**
     * The inventory group has its update path at the end of the group, after the audit paths, so
     * do not rely on position to find a path.
     */
    public static String getStockInventoryList="bill/getStockInventoryList";//盘点单列表
    public static String delStockInventory="bill/delStockInventory";//删除盘点单
    public static String saveStockInventory="bill/saveStockInventory";//盘点录入
    public static String getStockInventoryDetailList="bill/getStockInventoryDetailList";//盘点单详情
    public static String auditStockInventory="bill/auditStockInventory";//审核盘点
    public static String antiAuditStockInventory="bill/antiAuditStockInventory";//反审核盘点
    public static String updateStockInventory="bill/updateStockInventory";//编辑盘点
}
