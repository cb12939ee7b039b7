package com.talnetra.body;

/**
 * requestTime, sign and ip start null. platform starts as ANDROID and the rest start empty.
 */
public class BaseBody {
    //请求时间戳
    public String requestTime;
    //签名
    public String sign;
    //APP版本
    public String appVersion = "";
    //纬度
    public String latitude = "";
    //经度
    public String longitude = "";
    //客户端类型
    public String platform = "ANDROID";
    //IP地址
    public String ip;
}
