package com.talnetra.body;

/**
 * Every field starts null. Only BaseBody supplies defaults.
 */
public class AuthUrlBody extends BaseBody{
    //身份证号
    public String idCardNo;

    // 姓名
    public String idCardName;

    //手机号
    public String mobile;

    // 人脸识别结果回调
    public String callbackUrl;

    //该参数由人脸认证SDK返回
    public String ticket;

    // 该参数由人脸认证SDK随机生成
    public String randstr;

    // 认证模式
    public String faceauthMode;
}
